/*
 * Input filter for a text field that lets an edit through only when every inserted character is a
 * letter or a digit.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.zallador.besteleven.DataTransferActivity;

public class AlphanumericInputFilter implements InputFilter {

	final DataTransferActivity activity;
	
	public AlphanumericInputFilter(DataTransferActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		// Returning "" drops the whole insertion, so pasting "ab-c" inserts nothing rather than
		// "abc". Returning null accepts the source unchanged. A deletion has an empty range, skips
		// the loop and is accepted.
		for (int i = start; i < end; ++i) {
			if (!Character.isLetterOrDigit(source.charAt(i))) {
				return "";
			}
		}
		return null;
	}

}
