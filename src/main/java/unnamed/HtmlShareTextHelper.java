/*
 * Share-menu callback that points the menu item at a chooser built from the given intent builder
 * and turns text into HTML-safe share text. toShareText escapes the whole sequence in one pass
 * through appendEscaped, which writes markup characters as entities and keeps runs of spaces
 * visible.
 */
package unnamed;

import android.support.v4.app.ShareCompat.IntentBuilder;
import android.view.MenuItem;

public class HtmlShareTextHelper implements ShareMenuCallback {
		
	@Override
	public void configureShareMenuItem(MenuItem menuItem,
			IntentBuilder intentBuilder) {
        menuItem.setIntent(intentBuilder.createChooserIntent());
	}

	@Override
	public String toShareText(CharSequence stream) {

	    StringBuilder out = new StringBuilder();
	    appendEscaped(out, stream, 0, stream.length());
	    return out.toString();
	}
	
	/**
	 * Escapes s[i, end) as HTML. Characters outside ' '..'~' become numeric references, e.g. a tab
	 * gives "&#9;".
	 */
	private static void appendEscaped(StringBuilder out, CharSequence s, int i, int end) {
	    for (; i < end; i++) {
	      char c = s.charAt(i);
	      if (c == '<') {
	        out.append("&lt;");
	      } else if (c == '>') {
	        out.append("&gt;");
	      } else if (c == '&') {
	        out.append("&amp;");
	      } else if (c > '~' || c < ' ') {
	        int cp = c;
	        // A valid surrogate pair is joined into one code point and both chars are consumed,
	        // e.g. U+1F600 gives "&#128512;" rather than two references; a lone surrogate is
	        // written as its own char value.
	        if (Character.isHighSurrogate(c) && i + 1 < end && Character.isLowSurrogate(s.charAt(i + 1))) {
	          cp = Character.toCodePoint(c, s.charAt(++i));
	        }
	        out.append("&#").append(cp).append(";");
	      } else if (c == ' ') {
	        // For a run of n spaces this writes n-1 "&nbsp;" and then one plain space, e.g. "a
	        // b" becomes "a&nbsp;&nbsp; b", so HTML does not collapse the run.
	        while (i + 1 < end && s.charAt(i + 1) == ' ') {
	          out.append("&nbsp;");
	          i++;
	        }
	        out.append(' ');
	      } else {
	        out.append(c);
	      }
	    }
	  }

}
