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

    @Override
    public CharSequence filter(final CharSequence charSequence, final int n, final int n2, final Spanned spanned, final int n3, final int n4) {
        // Checks only the inserted range [n, n2); text already in spanned is not checked. An empty
        // insertion passes.
        for (int position = n; position < n2; ++position) {
            if (!Character.isLetterOrDigit(charSequence.charAt(position))) {
                // "" drops the whole insertion. Pasting "ab!" inserts nothing.
                return "";
            }
        }
        // null keeps the insertion unchanged.
        return null;
    }
}
