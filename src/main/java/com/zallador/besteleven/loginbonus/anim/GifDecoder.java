/*
 * Decodes a GIF stream by drawing each image onto one shared ARGB canvas the size of the logical
 * screen and taking a Bitmap of the canvas, so every frame is full-size and later frames build on
 * earlier ones. The graphic control fields describe the next image and are reset after it, while
 * the last* fields and savedCanvas keep what the following image's disposal needs. read must come
 * before complete on the same instance, since complete carries on from where read left the stream
 * and then closes it. Any IOException sets failed and stops decoding; frames already made stay
 * available.
 */
package com.zallador.besteleven.loginbonus.anim;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes a GIF stream into full-size frames with their delays in milliseconds. read takes the
 * header and the first frame; complete decodes the rest.
 */
public class GifDecoder {

    /**
     * The LZW table holds at most 4096 codes, the 12-bit limit that GIF sets.
     */
    private static final int MAX_CODES = 4096;

    private InputStream in;
    /**
     * Set on any IOException; readContents stops while it is set, so complete after a failed read
     * decodes nothing.
     */
    private boolean failed;
    private boolean finished;

    private int width;
    private int height;
    /**
     * Null when the stream has no global table; an image without its own table then draws nothing.
     */
    private int[] globalColors;
    /**
     * Packed ARGB, row-major, width times height; 0 is fully transparent, which is what disposal 2
     * writes.
     */
    private int[] canvas;

    // Graphic control of the next image
    private int dispose;
    private boolean transparency;
    private int transIndex;
    private int delay;

    // The previous image, for its disposal
    private int lastDispose;
    private int lastX, lastY, lastW, lastH;
    private int[] savedCanvas;

    /**
     * Holds one data sub-block; a sub-block is at most 255 bytes, so 256 is enough.
     */
    private final byte[] block = new byte[256];
    private final List<Bitmap> frames = new ArrayList<>();
    private final List<Integer> delays = new ArrayList<>();

    public void read(InputStream stream) {
        in = stream;
        try {
            readHeader();
            readContents(true);
        } catch (IOException e) {
            failed = true;
        }
    }

    public void complete() {
        try {
            readContents(false);
        } catch (IOException e) {
            failed = true;
        }
        try {
            in.close();
        } catch (IOException e) {
            // nothing more to read
        }
    }

    public int getFrameCount() {
        return frames.size();
    }

    public Bitmap getFrame(int index) {
        // Out-of-range indexes give null here and 0 from getDelay rather than throwing.
        return index >= 0 && index < frames.size() ? frames.get(index) : null;
    }

    public int getDelay(int index) {
        return index >= 0 && index < delays.size() ? delays.get(index) : 0;
    }

    private void readHeader() throws IOException {
        StringBuilder signature = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            signature.append((char) readByte());
        }
        // Only the first three bytes are checked; the version bytes are read and ignored.
        if (!signature.toString().startsWith("GIF")) {
            throw new IOException("not a GIF stream");
        }
        // Logical screen size, little-endian; the canvas is allocated from it.
        width = readShort();
        height = readShort();
        int packed = readByte();
        readByte(); // background colour index
        readByte(); // pixel aspect ratio
        if ((packed & 0x80) != 0) {
            // The low three bits give the table size as 2 << n: 7 gives 256 entries, 0 gives 2.
            globalColors = readColors(2 << (packed & 7));
        }
        canvas = new int[width * height];
    }

    /**
     * Reads blocks until the trailer, or until one frame has been added when only the first is
     * wanted.
     */
    private void readContents(boolean firstOnly) throws IOException {
        while (!finished && !failed) {
            // 0x2C starts an image and 0x21 an extension whose label follows; labels other than
            // 0xF9 are skipped sub-block by sub-block.
            int code = readByte();
            if (code == 0x2C) {
                readImage();
                // Returning right after the image leaves the stream at the next block, where
                // complete resumes.
                if (firstOnly) {
                    return;
                }
            } else if (code == 0x21) {
                if (readByte() == 0xF9) {
                    readGraphicControl();
                } else {
                    skipBlocks();
                }
            } else {
                // 0x3B is the trailer; anything else is taken as the end of usable data
                finished = true;
            }
        }
    }

    private void readGraphicControl() throws IOException {
        readByte(); // block size
        int packed = readByte();
        // Bits 2 to 4 hold the disposal method and bit 0 the transparency flag.
        dispose = (packed & 0x1C) >> 2;
        transparency = (packed & 1) != 0;
        // The delay is stored in hundredths of a second, so 5 becomes 50 ms.
        delay = readShort() * 10;
        transIndex = readByte();
        readByte(); // block terminator
    }

    private void readImage() throws IOException {
        int x = readShort();
        int y = readShort();
        int w = readShort();
        int h = readShort();
        int packed = readByte();
        // A local table replaces the global one for this image only.
        int[] colors = (packed & 0x80) != 0 ? readColors(2 << (packed & 7)) : globalColors;
        boolean interlace = (packed & 0x40) != 0;
        // Indexes come in stored row order, which for interlaced images is not top to bottom.
        byte[] pixels = decodePixels(w * h);

        // Undo the previous image as its disposal asks
        if (lastDispose == 2) {
            // Disposal 2 clears the previous image's rectangle to transparent, clipped to the
            // canvas; disposal 3 restores the snapshot taken before that image was drawn.
            for (int row = lastY; row < lastY + lastH && row < height; row++) {
                for (int col = lastX; col < lastX + lastW && col < width; col++) {
                    canvas[row * width + col] = 0;
                }
            }
        } else if (lastDispose == 3 && savedCanvas != null) {
            System.arraycopy(savedCanvas, 0, canvas, 0, canvas.length);
        }
        // The snapshot is taken before this image is drawn, so the next image can bring back the
        // canvas as it was.
        if (dispose == 3) {
            savedCanvas = canvas.clone();
        }

        // Interlaced rows are stored in four passes: every 8th row from 0, every 8th from 4, every
        // 4th from 2, then every 2nd from 1. For h = 10 the rows come as 0, 8, 4, 2, 6, 1, 3, 5,
        // 7, 9.
        int pass = 0;
        int step = interlace ? 8 : 1;
        int line = 0;
        for (int i = 0; i < h; i++) {
            while (interlace && line >= h && pass < 3) {
                pass++;
                line = pass == 1 ? 4 : pass == 2 ? 2 : 1;
                step = pass == 1 ? 8 : pass == 2 ? 4 : 2;
            }
            // i counts stored rows and indexes pixels; row is the canvas row it belongs to, offset
            // by the image's top.
            int row = (interlace ? line : i) + y;
            line += step;
            // Rows and columns past the canvas edge are dropped, not wrapped.
            if (row >= height) {
                continue;
            }
            for (int col = 0; col < w && x + col < width; col++) {
                int index = pixels[i * w + col] & 0xFF;
                // Skipped pixels keep what the canvas already holds, so transparent areas show the
                // earlier frame.
                if ((transparency && index == transIndex) || colors == null || index >= colors.length) {
                    continue;
                }
                canvas[row * width + x + col] = colors[index];
            }
        }

        // createBitmap copies the canvas, so later images keep drawing on it without changing this
        // frame.
        frames.add(Bitmap.createBitmap(canvas, width, height, Bitmap.Config.ARGB_8888));
        delays.add(delay);

        lastDispose = dispose;
        lastX = x;
        lastY = y;
        lastW = w;
        lastH = h;
        // After the reset, an image without its own control block gets disposal 0, no transparency
        // and a delay of 0.
        dispose = 0;
        transparency = false;
        delay = 0;
    }

    /**
     * LZW-decodes the image data into colour indexes; missing data leaves the rest at 0.
     */
    private byte[] decodePixels(int count) throws IOException {
        byte[] pixels = new byte[count];
        int minCodeSize = readByte();
        // With a minimum code size of 8, clear is 256, end is 257, the first free code is 258, and
        // codes start 9 bits wide.
        int clear = 1 << minCodeSize;
        int end = clear + 1;
        int codeSize = minCodeSize + 1;
        int codeMask = (1 << codeSize) - 1;
        int available = clear + 2;
        short[] prefix = new short[MAX_CODES];
        byte[] suffix = new byte[MAX_CODES];
        byte[] stack = new byte[MAX_CODES + 1];
        for (int code = 0; code < clear && code < MAX_CODES; code++) {
            suffix[code] = (byte) code;
        }

        int oldCode = -1;
        int first = 0;
        int top = 0;
        int datum = 0;
        int bits = 0;
        int blockSize = 0;
        int blockIndex = 0;
        boolean terminated = false;
        int p = 0;
        // Each pass of the loop either pulls a byte into datum, reads a code, or emits one index
        // from the stack; top is 0 when a new code is needed.
        while (p < count) {
            if (top == 0) {
                if (bits < codeSize) {
                    if (blockIndex == blockSize) {
                        blockSize = readBlock();
                        blockIndex = 0;
                        if (blockSize <= 0) {
                            terminated = true;
                            break;
                        }
                    }
                    // Bytes are packed least significant bit first, so new bits go above those
                    // still in datum.
                    datum |= (block[blockIndex++] & 0xFF) << bits;
                    bits += 8;
                    continue;
                }
                int code = datum & codeMask;
                datum >>= codeSize;
                bits -= codeSize;
                // A code above the next free one cannot be valid, so decoding stops there just as
                // at the end code.
                if (code == end || code > available) {
                    break;
                }
                if (code == clear) {
                    codeSize = minCodeSize + 1;
                    codeMask = (1 << codeSize) - 1;
                    available = clear + 2;
                    oldCode = -1;
                    continue;
                }
                // The first code after a clear is a plain index and only seeds oldCode and first.
                if (oldCode == -1) {
                    stack[top++] = suffix[code];
                    oldCode = code;
                    first = code;
                    continue;
                }
                int inCode = code;
                // A code equal to the next free one is not yet in the table; it stands for the
                // previous string plus that string's first index.
                if (code == available) {
                    stack[top++] = (byte) first;
                    code = oldCode;
                }
                // Walks the prefix chain pushing suffixes, so the string comes off the stack in
                // forward order.
                while (code > clear) {
                    stack[top++] = suffix[code];
                    code = prefix[code];
                }
                first = suffix[code] & 0xFF;
                stack[top++] = (byte) first;
                // The new entry is the previous string plus this string's first index; once the
                // table is full, no entries are added and codes stay 12 bits wide.
                if (available < MAX_CODES) {
                    prefix[available] = (short) oldCode;
                    suffix[available] = (byte) first;
                    available++;
                    // The width grows when available reaches the next power of two: at 512 with
                    // mask 511, the size becomes 10 and the mask 1023.
                    if ((available & codeMask) == 0 && available < MAX_CODES) {
                        codeSize++;
                        codeMask += available;
                    }
                }
                oldCode = inCode;
            }
            pixels[p++] = stack[--top];
        }
        // If decoding stopped for any reason other than a zero-length block, the remaining
        // sub-blocks, terminator included, are consumed so the stream sits at the next block.
        if (!terminated) {
            skipBlocks();
        }
        return pixels;
    }

    private int[] readColors(int count) throws IOException {
        int[] colors = new int[count];
        for (int i = 0; i < count; i++) {
            int r = readByte();
            int g = readByte();
            int b = readByte();
            // Each entry is three bytes, stored as opaque ARGB.
            colors[i] = 0xFF000000 | (r << 16) | (g << 8) | b;
        }
        return colors;
    }

    private int readBlock() throws IOException {
        // A size of 0 is the block terminator and reads nothing more.
        int size = readByte();
        for (int n = 0; n < size; n++) {
            block[n] = (byte) readByte();
        }
        return size;
    }

    private void skipBlocks() throws IOException {
        while (readBlock() > 0) {
            // data sub-blocks that are not used
        }
    }

    private int readShort() throws IOException {
        // Little-endian: the bytes 0x40 then 0x01 give 320.
        return readByte() | (readByte() << 8);
    }

    private int readByte() throws IOException {
        int value = in.read();
        // The end of the stream throws instead of returning -1, so a truncated file ends decoding
        // through the failed flag.
        if (value < 0) {
            throw new IOException("unexpected end of GIF stream");
        }
        return value;
    }
}
