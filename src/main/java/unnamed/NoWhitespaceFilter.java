/*
 * Text input filter that rejects any inserted chunk containing a space character.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class NoWhitespaceFilter implements InputFilter
{
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if(Character.isSpaceChar(source.charAt(i)) || source.charAt(i) == '\u3000') {
                // Returning empty drops the whole insertion, so pasting "a b" adds nothing rather
                // than "ab". Returning null keeps the input as typed. Deletions have start equal
                // to end, so the loop never runs for them.
                return "";
            }
        }
        return null;
    }
}
