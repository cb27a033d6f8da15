/*
 * An Android InputFilter for a title-screen text field. The framework calls filter on every edit,
 * and the result decides whether the inserted text goes in unchanged or not at all.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.zallador.besteleven.TitleActivity;

// Rejects the whole input as soon as it contains a character that is neither a letter nor a digit
public class TitleAlphanumericInputFilter implements InputFilter {

    final TitleActivity activity;

    public TitleAlphanumericInputFilter(TitleActivity activity) {
        this.activity = activity;
    }

    /**
     * dstart and dend, the range being replaced, are not read. Replacing a selection is judged
     * only by the new text, and a pure deletion always passes.
     */
    @Override
    public CharSequence filter(final CharSequence charSequence, final int start, final int end, final Spanned spanned, final int dstart, final int dend) {
        // Checks only the inserted range [start, end); text already in spanned is not checked. An
        // empty insertion passes.
        for (int position = start; position < end; ++position) {
            // isLetterOrDigit is Unicode-aware, so letters of any script and non-ASCII digits
            // pass, while a space, a dash or an emoji surrogate fails.
            if (!Character.isLetterOrDigit(charSequence.charAt(position))) {
                // "" drops the whole insertion. Pasting "ab!" inserts nothing.
                return "";
            }
        }
        // null keeps the insertion unchanged.
        return null;
    }
}
