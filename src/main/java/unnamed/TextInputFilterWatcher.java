/*
 * Text watcher for TextInputDialog. When emoji checking is on, it removes every character outside
 * the pattern's allowed ranges and writes the result back after a delay.
 */
package unnamed;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.zallador.besteleven.dialog.TextInputDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextInputFilterWatcher
    implements TextWatcher
{
    final TextInputDialog dialog;
    public TextInputFilterWatcher(TextInputDialog dialog)
    {
        this.dialog = dialog;
    }
    public void afterTextChanged(Editable s)
    {
    }
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        if(TextInputDialog.getCheckForEmoji(dialog))
        {
            // Characters that match this negated class are deleted; ASCII 0x00 to 0x7F is one of
            // the kept ranges.
            Pattern pattern = Pattern.compile("[^\u4e00-\u9fbf|\u3040-\u309f|\u30a0-\u30ff|\uff00-\uffef|\\x00-\\x7F]", 66);
            Matcher matcher = pattern.matcher(s);
            String sMod = matcher.replaceAll("");
            // Only a changed string triggers an update: "ab" plus one disallowed character becomes
            // "ab", which is then written back.
            if(!String.valueOf(s).equals(sMod))
            {
                Handler thisHandler = new Handler();
                // The write is posted 100 ms later rather than made inside this callback. A new
                // Handler is created on each change and is bound to the current thread's looper.
                thisHandler.postDelayed(new TextInputFilterUpdater(this, sMod), 100L);
            }
        }
    }
}
