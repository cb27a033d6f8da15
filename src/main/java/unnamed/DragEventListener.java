/*
 * Callback for a change in drag state, which receives the event and the view it concerns.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.team.management.DragState$Event;

public interface DragEventListener {
    void onDragEventChanged(DragState$Event event, View view);
}
