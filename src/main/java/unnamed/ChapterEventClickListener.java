/*
 * Forwards a click on the event entry of the chapter list to the adapter's select listener as
 * onSelectEvent; with no listener set the click is ignored, and unlike a chapter click no sound is
 * played.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.home.screen.ChapterListAdapter;

public class ChapterEventClickListener implements View.OnClickListener {
    final ChapterListAdapter adapter;

    public ChapterEventClickListener(ChapterListAdapter chapterListAdapter) {
        this.adapter = chapterListAdapter;
    }

    @Override
    public void onClick(View view) {
        if (ChapterListAdapter.getSelectListener(this.adapter) != null) {
            ChapterListAdapter.getSelectListener(this.adapter).onSelectEvent();
        }
    }
}
