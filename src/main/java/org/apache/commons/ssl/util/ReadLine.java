package org.apache.commons.ssl.util;

import java.io.IOException;
import java.io.InputStream;

/**
 * Read lines from a <tt>{@link InputStream}</tt>. It neither uses nor needs a
 * {@link BufferedReader} by using an internal 8K buffer.
 * <p>
 * Carriage-return <tt>('\r')</tt> and line-feed <tt>('\n')</tt> are used as
 * end-of-line delimiters. The implementation handles single occurrences of one
 * or the other, as well as repetitions of <tt>CRLF</tt> sequences.
 * </p>
 * <p>
 * <em>Character encoding</em> in use is for most <tt>ASCII</tt> characters ({@link #next()}).
 * </p>
 */
public class ReadLine
{
    /**
     * Bytes read but not yet consumed stay in buffer between calls. position is the next unread
     * index. length is the count of valid bytes, or -1 once the stream reports end.
     */
    final InputStream input;

    final byte[] buffer = new byte[8192];

    int position = 0;

    int length = 0;

    /**
     * Constructs a ReadLine instance using the specified <tt>InputStream</tt>.
     * 
     * @param input <tt>InputStream</tt>
     */
    public ReadLine(InputStream input)
    {
        this.input = input;
    }

    /**
     * Reads and returns the next line from the <tt>InputStream</tt>.
     * 
     * @return <tt>String</tt> after removing any <tt>CR</tt> and <tt>LF</tt>
     *         characters
     */
    public String next()
    {
        // Asks for one non-blank line.
        return this.next(1);
    }

    /**
     * Reads and returns certain number of lines from the <tt>InputStream</tt>.
     * An <tt>IOException</tt> of the stream is rethrown without being declared.
     * 
     * @param linesNeeded Number of <em>non-blank</em> lines expected from the
     *            <tt>InputStream</tt>. <br>
     *            The number of <em>blank</em> lines in between each <em>non-blank</em>
     *            line is not limited to <tt>linesNeeded</tt> though: all available
     *            <em>blank</em> lines will be grouped into the return
     *            <tt>String</tt> together with the last <em>non-blank</em> line.
     * @return The <tt>String</tt> read, containing the required number of
     *         <em>non-blank</em> lines or <tt>null</tt> if none could be read.
     */
    public String next(int linesNeeded)
    {
        try
        {
            final String result;

            // Counts below 1 are treated as 1.
            if(linesNeeded < 1)
            {
                linesNeeded = 1;
            }

            // The capacity is only a size hint.
            StringBuffer rc = new StringBuffer(linesNeeded * 128);

            // Refills only when the buffer is used up, so bytes left over from the previous call
            // are read first.
            if(this.length <= 0 || this.position >= this.length)
            {
                this.position = 0;
                this.length = this.input.read(this.buffer);
            }
            // Only read returning -1 ends the loop. A read of 0 bytes loops again.
            outer: while(this.length >= 0)
            {
                while(this.position < length)
                {
                    // Only ASCII maps directly: a byte above 0x7F is sign-extended, so 0xE9
                    // becomes char 0xFFE9.
                    final char next = (char) buffer[this.position++];
                    switch(next)
                    {
                        case '\n':
                        case '\r':
                            // Each CR or LF uses up one needed line, but the call ends only once
                            // text has been collected. Lines are joined without separators:
                            // next(1) on "\n\nab\ncd" returns "ab", and next(2) on "ab\ncd\n"
                            // returns "abcd".
                            if (--linesNeeded < 1 && rc.length() > 0)
                            {
                                break outer;
                            }
                            else
                            {
                                // Leaves only the switch, so scanning continues.
                                break;
                            }
                        default:
                            rc.append(next);
                    }
                }
                // Not reached after break outer, so unread bytes stay buffered for the next call.
                this.position = 0;
                this.length = this.input.read(this.buffer);
            }
            // null both at end of stream and when only delimiters were read.
            result = rc.length() > 0 ? rc.toString() : null;

            return result;
        }
        catch(IOException e)
        {
            // Throws the IOException undeclared. Callers cannot name IOException in a catch around
            // next(), so they must catch Exception.
            throw sneakyThrow(e);
        }
    }

    /**
     * Reads and returns the next line from the <tt>InputStream</tt>.
     * 
     * @return a buffer holding the bytes read after removing any <tt>CR</tt>
     *         and <tt>LF</tt> characters
     */
    public byte[] nextAsBytes() throws IOException
    {
        return this.nextAsBytes(1);
    }

    /**
     * Reads and returns certain number of lines from the <tt>InputStream</tt>.
     * 
     * @param linesNeeded Number of <em>non-blank</em> lines expected from the
     *            <tt>InputStream</tt>. <br>
     *            The number of <em>blank</em> lines in between each <em>non-blank</em>
     *            line is not limited to <tt>linesNeeded</tt> though: all available
     *            <em>blank</em> lines will be grouped into the return
     *            buffer together with the last <em>non-blank</em> line.
     * @return A buffer holding the bytes read, containing the required number of
     *         <em>non-blank</em> lines or <tt>null</tt> if none could be read;
     *         the buffer may be longer than the data.
     */
    public byte[] nextAsBytes(int linesNeeded) throws IOException
    {
        if(linesNeeded < 1)
        {
            linesNeeded = 1;
        }
        // Starts at 8192 bytes and doubles whenever it fills, e.g. 8192 to 16384.
        byte[] rc = new byte[8192];

        if(this.length <= 0 || this.position >= this.length)
        {
            this.position = 0;
            this.length = this.input.read(this.buffer);
        }
        int pos = 0;
        outer: while(this.length >= 0)
        {
            while(this.position < length)
            {
                final byte next = buffer[this.position++];
                switch(next)
                {
                    case '\n':
                    case '\r':
                        if (--linesNeeded < 1 && pos > 0)
                        {
                            break outer;
                        }
                        else
                        {
                            break;
                        }
                    default:
                        if(pos >= rc.length)
                        {
                            byte[] next2 = new byte[rc.length * 2];
                            System.arraycopy(rc, 0, next2, 0, rc.length);
                            rc = next2;
                        }
                        rc[pos++] = next;
                }
            }
            this.position = 0;
            this.length = this.input.read(this.buffer);
        }

        // null when no non-delimiter byte was collected.
        if(pos <= 0)
        {
            rc = null;
        }

        return rc;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased, so the original exception object is thrown as-is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
