/*
 * Holds a reference to a ChapterListAdapter, set once at construction and final.
 */
package unnamed;

import com.zallador.besteleven.home.screen.ChapterListAdapter;

public class ChapterListHolder {
    final ChapterListAdapter adapter;

    public ChapterListHolder(ChapterListAdapter adapter) {
        this.adapter = adapter;
    }
}
