/*
 * Stand-in for the game's server, which is not rebuilt here. It answers every host that the game's
 * clients name (the build's hosts file, target/hosts, maps them to 127.0.0.1) on port 80: a request
 * for /some/path is answered with the data file stubs/server/data/<host>/some/path(.json) or
 * stubs/server/data/some/path(.json), which holds the JSON that the client's model reads; an image
 * path gets a plain placeholder image; anything else is a 404. It runs inside the JVM that starts it.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GameServer {

    private static HttpServer server;
    /** One server per JVM: each Robolectric sandbox loads this class anew, so the log and the "running" mark live in the JVM's properties. */
    private static final List<String> requests = shared();

    @SuppressWarnings("unchecked")
    private static List<String> shared() {
        synchronized (System.getProperties()) {
            Object list = System.getProperties().get("standin.requests");
            if (list == null) {
                list = Collections.synchronizedList(new ArrayList<String>());
                System.getProperties().put("standin.requests", list);
            }
            return (List<String>) list;
        }
    }

    private GameServer() {
    }

    /** Starts the server once per JVM; later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (server != null || System.getProperties().containsKey("standin.running")) {
            return;
        }
        int port = Integer.getInteger("standin.port", 80);
        final File data = new File(System.getProperty("standin.data", "stubs/server/data"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> answer(exchange, data));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "game-server-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        System.getProperties().put("standin.running", Boolean.TRUE);
    }

    /** The requests answered so far, each as "METHOD host/path?query body". */
    public static List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private static void answer(HttpExchange exchange, File data) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(readAll(exchange.getRequestBody()), "UTF-8");
        requests.add(exchange.getRequestMethod() + " " + host + path + (query == null ? "" : "?" + query)
                + (body.isEmpty() ? "" : " " + body));
        byte[] reply = null;
        String type = "application/json; charset=utf-8";
        for (File f : new File[] { new File(data, host + path + ".json"), new File(data, host + path),
                new File(data, path + ".json"), new File(data, path) }) {
            if (f.isFile()) {
                reply = Files.readAllBytes(f.toPath());
                break;
            }
        }
        if (reply == null && path.matches("(?i).*\\.(png|jpe?g|gif|webp)$")) {
            reply = placeholderPng(path);
            type = "image/png";
        } else if (reply != null && !path.endsWith(".json") && !looksLikeJson(reply)) {
            type = "application/octet-stream";
        }
        if (reply == null) {
            reply = "{}".getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(404, reply.length);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, reply.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static boolean looksLikeJson(byte[] b) {
        return b.length > 0 && (b[0] == '{' || b[0] == '[');
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A 16x16 PNG of one colour, taken from the path, so different images look different. */
    static byte[] placeholderPng(String path) throws IOException {
        int h = path.hashCode();
        byte[] rgb = { (byte) (64 + (h & 0x7f)), (byte) (64 + ((h >> 8) & 0x7f)), (byte) (64 + ((h >> 16) & 0x7f)) };
        int size = 16;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(rgb);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
        chunk(png, "IHDR", new byte[] { 0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0 });
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String tag, byte[] data) throws IOException {
        byte[] t = tag.getBytes("US-ASCII");
        png.write(new byte[] { (byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length });
        png.write(t);
        png.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        png.write(new byte[] { (byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c });
    }
}
