/*
 * Converts between Java strings and byte arrays, changes case for ASCII letters only, and splits
 * on a single char. fromUTF8ByteArray and toUTF8ByteArray map between UTF-8 bytes and UTF-16 chars
 * by hand, turning four-byte sequences into surrogate pairs and back; toByteArray keeps only the
 * low byte of each char. All methods are static and share no state.
 */
package org.apache.commons.ssl.asn1;

import java.io.ByteArrayOutputStream;
import java.util.Vector;

public final class Strings
{

    /**
     * Decodes a UTF-8 byte array into a string.
     */
    public static String fromUTF8ByteArray(byte[] bytes)
    {
        // The first pass only sizes the char array. Each lead byte counts as one char, and a
        // four-byte lead counts as two because it becomes a surrogate pair; the index jumps by the
        // sequence length that the lead byte announces.
        int i = 0;
        int length = 0;

        while(i < bytes.length)
        {
            length++;
            if((bytes[i] & 0xf0) == 0xf0)
            {
                length++;
                i += 4;
            }
            else if((bytes[i] & 0xe0) == 0xe0)
            {
                i += 3;
            }
            else if((bytes[i] & 0xc0) == 0xc0)
            {
                i += 2;
            }
            else
            {
                i += 1;
            }
        }

        char[] cs = new char[length];

        i = 0;
        length = 0;

        // The second pass decodes into cs. A lead byte whose continuation bytes run past the end
        // of the array causes an ArrayIndexOutOfBoundsException.
        while(i < bytes.length)
        {
            char ch;

            if((bytes[i] & 0xf0) == 0xf0)
            {
                int codePoint = ((bytes[i] & 0x03) << 18) | ((bytes[i + 1] & 0x3F) << 12)
                    | ((bytes[i + 2] & 0x3F) << 6) | (bytes[i + 3] & 0x3F);
                // The code point is split into a high and a low surrogate, and the low one is
                // stored by the shared write below. For F0 9F 98 80 the code point is 0x1F600, U
                // is 0xF600, W1 is 0xD83D and W2 is 0xDE00.
                int U = codePoint - 0x10000;
                char W1 = (char)(0xD800 | (U >> 10));
                char W2 = (char)(0xDC00 | (U & 0x3FF));
                cs[length++] = W1;
                ch = W2;
                i += 4;
            }
            else if((bytes[i] & 0xe0) == 0xe0)
            {
                ch = (char)(((bytes[i] & 0x0f) << 12) | ((bytes[i + 1] & 0x3f) << 6) | (bytes[i + 2] & 0x3f));
                i += 3;
            }
            else if((bytes[i] & 0xd0) == 0xd0)
            {
                ch = (char)(((bytes[i] & 0x1f) << 6) | (bytes[i + 1] & 0x3f));
                i += 2;
            }
            else if((bytes[i] & 0xc0) == 0xc0)
            {
                // Two-byte case: C3 A9 gives (0x03 << 6) | 0x29 = 0xE9.
                ch = (char)(((bytes[i] & 0x1f) << 6) | (bytes[i + 1] & 0x3f));
                i += 2;
            }
            else
            {
                // Single bytes, including continuation bytes met without a lead, become the char
                // of their unsigned value.
                ch = (char)(bytes[i] & 0xff);
                i += 1;
            }

            cs[length++] = ch;
        }

        return new String(cs);
    }

    /**
     * Encodes a string as UTF-8 bytes.
     */
    public static byte[] toUTF8ByteArray(String string)
    {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        char[] c = string.toCharArray();
        for(int i = 0; i < c.length; i++)
        {
            char ch = c[i];

            // Chars below 0x80 are written as one byte and chars below 0x800 as two; 0xE9 becomes
            // 0xC0 | 3 = 0xC3 and 0x80 | 0x29 = 0xA9.
            if(ch < 0x0080)
            {
                bOut.write(ch);
            }
            else if(ch < 0x0800)
            {
                bOut.write(0xc0 | (ch >> 6));
                bOut.write(0x80 | (ch & 0x3f));
            }
            // surrogate pair
            else if(ch >= 0xD800 && ch <= 0xDFFF)
            {
                // A surrogate must be a high surrogate (D800 to DBFF) followed by another char,
                // otherwise an IllegalStateException is thrown; this also rejects a high surrogate
                // at the end of the string.
                if(i + 1 >= c.length)
                {
                    throw new IllegalStateException("invalid UTF-16 codepoint");
                }
                char W1 = ch;
                ch = c[++i];
                char W2 = ch;
                if(W1 > 0xDBFF)
                {
                    throw new IllegalStateException("invalid UTF-16 codepoint");
                }
                int codePoint = (((W1 & 0x03FF) << 10) | (W2 & 0x03FF)) + 0x10000;
                bOut.write(0xf0 | (codePoint >> 18));
                bOut.write(0x80 | ((codePoint >> 12) & 0x3F));
                bOut.write(0x80 | ((codePoint >> 6) & 0x3F));
                bOut.write(0x80 | (codePoint & 0x3F));
            }
            else
            {
                bOut.write(0xe0 | (ch >> 12));
                bOut.write(0x80 | ((ch >> 6) & 0x3F));
                bOut.write(0x80 | (ch & 0x3F));
            }
        }

        return bOut.toByteArray();
    }

    /**
     * Only ASCII a to z are changed, and toLowerCase does the same for A to Z; if nothing changed,
     * the same String instance is returned.
     */
    public static String toUpperCase(String string)
    {
        boolean changed = false;
        char[] chars = string.toCharArray();

        for(int i = 0; i != chars.length; i++)
        {
            char ch = chars[i];
            if('a' <= ch && 'z' >= ch)
            {
                changed = true;
                chars[i] = (char)(ch - 'a' + 'A');
            }
        }

        if(changed)
        {
            return new String(chars);
        }

        return string;
    }

    public static String toLowerCase(String string)
    {
        boolean changed = false;
        char[] chars = string.toCharArray();

        for(int i = 0; i != chars.length; i++)
        {
            char ch = chars[i];
            if('A' <= ch && 'Z' >= ch)
            {
                changed = true;
                chars[i] = (char)(ch - 'A' + 'a');
            }
        }

        if(changed)
        {
            return new String(chars);
        }

        return string;
    }

    public static byte[] toByteArray(String string)
    {
        // Each char is cast to byte, which keeps its low eight bits, so only chars up to 0xFF come
        // through unchanged.
        byte[] bytes = new byte[string.length()];

        for(int i = 0; i != bytes.length; i++)
        {
            bytes[i] = (byte)string.charAt(i);
        }

        return bytes;
    }

    public static String[] split(String input, char delimiter)
    {
        Vector v = new Vector();
        boolean moreTokens = true;

        while(moreTokens)
        {
            int tokenLocation = input.indexOf(delimiter);
            // Only a delimiter past index 0 splits. One at index 0 ends the loop and the rest is
            // kept whole, so "a,,b" gives "a" and ",b", while "a," gives "a" and an empty string.
            if(tokenLocation > 0)
            {
                String subString = input.substring(0, tokenLocation);
                v.addElement(subString);
                input = input.substring(tokenLocation + 1);
            }
            else
            {
                moreTokens = false;
                v.addElement(input);
            }
        }

        String[] res = new String[v.size()];

        for(int i = 0; i != res.length; i++)
        {
            res[i] = (String)v.elementAt(i);
        }

        return res;
    }
}
