/*
 * Escapes share text as HTML through HtmlUtils.escapeHtml, and never sets an intent on any menu
 * item.
 */
package unnamed;

import android.view.MenuItem;

public class TextSanitizingMenuCallback extends ShareMenuHandler {
  @Override public String toShareText(CharSequence text) {
    return HtmlUtils.escapeHtml(text);
  }

  @Override boolean shouldSetIntent(MenuItem item) {
    return false;
  }
}
