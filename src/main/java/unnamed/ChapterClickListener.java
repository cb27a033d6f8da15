/*
 * Handles a click on one chapter row by playing a sound effect and forwarding the bound chapter to
 * the adapter's select listener, if one is registered.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.Chapter;
import com.zallador.besteleven.home.screen.ChapterListAdapter;
import com.zallador.besteleven.sound.SoundManager;

public class ChapterClickListener implements View.OnClickListener {
    final Chapter chapter;
    final ChapterListAdapter adapter;

    public ChapterClickListener(ChapterListAdapter chapterListAdapter, Chapter chapter) {
        this.adapter = chapterListAdapter;
        this.chapter = chapter;
    }

    @Override
    public void onClick(View view) {
        // The sound plays before the null check, so it is heard even when no select listener is
        // set and the click otherwise does nothing.
        SoundManager.playSound(21, 1.0f);
        if (ChapterListAdapter.getSelectListener(this.adapter) != null) {
            ChapterListAdapter.getSelectListener(this.adapter).onSelectChapter(this.chapter);
        }
    }
}
