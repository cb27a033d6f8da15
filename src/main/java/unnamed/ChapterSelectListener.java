/*
 * Callback for the chapter list: either a chosen chapter or the separate event entry.
 */
package unnamed;

import com.zallador.besteleven.api.model.Chapter;

public interface ChapterSelectListener {
    void onSelectChapter(Chapter chapter);

    void onSelectEvent();
}
