/*
 * Thin wrapper around Html.escapeHtml for escaping text for HTML.
 */
package unnamed;

import android.text.Html;

class HtmlUtils {

    public static String escapeHtml(CharSequence text) {
        return Html.escapeHtml(text);
    }
}
