/*
 * Stand-in for the game's server, which is not rebuilt here. It answers every host that the game's
 * clients name (the build's hosts file, target/hosts, maps them to 127.0.0.1) on port 80, and on
 * port 443 over TLS with the build's certificate for those hosts (target/standin.p12, which the
 * tests' trust store holds), so that the clients' https addresses reach it as they are: a request
 * for /some/path is answered with the data file stubs/server/data/<host>/some/path(.json) or
 * stubs/server/data/some/path(.json), which holds the JSON that the client's model reads (or the HTML
 * page that a web view shows, sent as text/html whatever the path ends with); an image path gets a
 * plain placeholder image; anything else is a 404. It runs inside the JVM that starts it.
 * A file named path@k=v&k2=v2.json answers first when the request's query (or JSON body) carries each k=v.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class GameServer {

    private static HttpServer server;
    /**
     * One list for the JVM: each Robolectric sandbox loads this class anew, so the server and its
     * log are kept in the system properties, which all class loaders share.
     */
    @SuppressWarnings("unchecked")
    private static final List<String> requests = (List<String>) System.getProperties()
            .computeIfAbsent("standin.requests", k -> Collections.synchronizedList(new ArrayList<String>()));

    private GameServer() {
    }

    /** Starts the server once per JVM; later calls do nothing. */
    public static void start() throws IOException {
        synchronized (requests) {
            if (server == null && System.getProperties().get("standin.server") == null) {
                System.getProperties().put("standin.server", serve());
            }
        }
    }

    private static HttpServer serve() throws IOException {
        int port = Integer.getInteger("standin.port", 80);
        final File data = new File(System.getProperty("standin.data", "stubs/server/data"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        listen(server, data);
        String keyStore = System.getProperty("standin.keystore");
        if (keyStore != null) {
            HttpsServer tls = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                    Integer.getInteger("standin.tlsPort", 443)), 0);
            tls.setHttpsConfigurator(new HttpsConfigurator(tlsContext(keyStore)));
            listen(tls, data);
            // one handshake before the game's first request, so that it does not pay the TLS set-up
            try (SSLSocket socket = (SSLSocket) SSLSocketFactory.getDefault().createSocket(
                    InetAddress.getLoopbackAddress(), tls.getAddress().getPort())) {
                socket.startHandshake();
            }
        }
        return server;
    }

    private static void listen(HttpServer s, final File data) {
        s.createContext("/", exchange -> answer(exchange, data));
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "game-server-stand-in");
            t.setDaemon(true);
            return t;
        }));
        s.start();
    }

    /** The server's side of TLS: the key and certificate the build made (password "standin"). */
    private static SSLContext tlsContext(String keyStore) throws IOException {
        char[] password = "standin".toCharArray();
        try (InputStream in = Files.newInputStream(new File(keyStore).toPath())) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, password);
            SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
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
        byte[] reply = variant(new File(data, host + path), query, body);
        if (reply == null) {
            reply = variant(new File(data, path), query, body);
        }
        String type = "application/json; charset=utf-8";
        for (File f : reply != null ? new File[0] : new File[] { new File(data, host + path + ".json"), new File(data, host + path),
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
            type = new String(reply, "UTF-8").trim().toLowerCase().matches("(?s)(<!doctype html|<html).*")
                    ? "text/html; charset=utf-8" : "application/octet-stream";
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

    /** The data file base@k=v&....json whose pairs all stand in the query or the JSON body, if any. */
    private static byte[] variant(File base, String query, String body) throws IOException {
        File[] files = base.getParentFile() == null ? null : base.getParentFile().listFiles();
        String q = "&" + (query == null ? "" : query) + "&";
        String b = body.replaceAll("[\\s\"{}\\[\\]]", "").replace(':', '=').replace(',', '&');
        for (File f : files == null ? new File[0] : files) {
            String n = f.getName();
            if (!n.startsWith(base.getName() + "@") || !n.endsWith(".json")) {
                continue;
            }
            boolean all = true;
            for (String pair : n.substring(base.getName().length() + 1, n.length() - 5).split("&")) {
                all &= q.contains("&" + pair + "&") || ("&" + b + "&").contains("&" + pair + "&");
            }
            if (all) {
                return Files.readAllBytes(f.toPath());
            }
        }
        return null;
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
