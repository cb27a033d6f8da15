package org.apache.commons.ssl.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Read lines from a <tt>ByteArrayInputStream</tt>. It neither uses nor needs a {@link BufferedReader} by using an
 * internal 8K buffer.
 * 
 */
public class ByteArrayReadLine extends ReadLine
{
    /**
     * Constructs a ReadLine instance using the specified <tt>ByteArrayInputStream</tt>.
     * 
     * @param input ByteArrayInputStream
     */
    public ByteArrayReadLine(ByteArrayInputStream input)
    {
        // All reading goes through the buffer and position kept by ReadLine.
        super(input);
    }

    /**
     * Reads and returns the next line from the <tt>InputStream</tt>.
     * 
     * @return <tt>String</tt> after removing any <tt>CR</tt> and <tt>LF</tt> characters
     */
    @Override
    public String next()
    {
        // Asks for one non-blank line.
        return this.next(1);
    }

    /**
     * Reads and returns certain number of lines from the <tt>InputStream</tt>.
     * 
     * @param linesNeeded Number of <em>non-blank</em> lines expected from the <tt>InputStream</tt>. <br>
     *            The number of <em>blank</em> lines in between each <em>non-blank</em> line is not limited to
     *            <tt>linesNeeded</tt> though: all available <em>blank</em> lines will be grouped into the return
     *            <tt>String</tt> together with the last <em>non-blank</em> line.
     * @return The <tt>String</tt> read, containing the required number of <em>non-blank</em> lines or
     *         <tt>null</tt> if none could be read.
     */
    @Override
    public String next(int linesNeeded)
    {
        // The override declares no checked exception, so anything checked from super.next is
        // wrapped here.
        try
        {
            return super.next(linesNeeded);
        }
        catch(RuntimeException e)
        {
            // Runtime exceptions pass through unchanged. This catch must stay ahead of
            // catch(Exception) or they would be wrapped.
            throw e;
        }
        catch(Exception e)
        {
            // super.next rethrows an IOException without declaring it.
            // Can never happen: type is constrained on ByteArrayInputStream!
            throw new RuntimeException("impossible", e);
        }
    }

    /**
     * Reads and returns the next line from the <tt>InputStream</tt>.
     * 
     * @return a buffer holding the bytes read after removing any <tt>CR</tt> and <tt>LF</tt> characters
     */
    @Override
    public byte[] nextAsBytes()
    {
        // Asks for one non-blank line.
        return this.nextAsBytes(1);
    }

    /**
     * Reads and returns certain number of lines from the <tt>InputStream</tt>.
     * 
     * @param linesNeeded Number of <em>non-blank</em> lines expected from the <tt>InputStream</tt>. <br>
     *            The number of <em>blank</em> lines in between each <em>non-blank</em> line is not limited to
     *            <tt>linesNeeded</tt> though: all available <em>blank</em> lines will be grouped into the return
     *            buffer together with the last <em>non-blank</em> line.
     * @return A buffer holding the bytes read, containing the required number of <em>non-blank</em> lines or
     *         <tt>null</tt> if none could be read; the buffer may be longer than the data.
     */
    @Override
    public byte[] nextAsBytes(int linesNeeded)
    {
        try
        {
            // ReadLine.nextAsBytes declares IOException but this override does not, so it has to
            // be caught here.
            return super.nextAsBytes(linesNeeded);
        }
        catch(IOException e)
        {
            // Can never happen: type is constrained on ByteArrayInputStream!
            throw new RuntimeException("impossible", e);
        }
    }
    
}
