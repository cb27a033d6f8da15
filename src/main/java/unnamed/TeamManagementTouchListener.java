/*
 * Turns a touch on a card layout into a drag. Down records the start point, and moves within the
 * threshold keep the gesture going. A larger move starts a plain-text drag whose label and item
 * are the view's tag, with the view itself as local state. Up reports the view to the activity and
 * resets the start point.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.utils.OnSmartTouchListener;

public class TeamManagementTouchListener extends OnSmartTouchListener
{
    final TeamManagementActivity activity;
    
    /**
     * Start point of the current touch in view coordinates: set on down and reset to zero on up.
     */
    private float touchStartX;
    private float touchStartY;
    
    public TeamManagementTouchListener(TeamManagementActivity activity, int touchEffectMode)
    {
        super(touchEffectMode);
        
        this.activity = activity;
    }
    
    @Override
    public boolean onSmartTouch(View v, MotionEvent event)
    {
        switch(event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                {
                    // Records where the finger went down; each move is measured from this point.
                    this.touchStartX = event.getX();
                    this.touchStartY = event.getY();
                    return true;
                }
            case MotionEvent.ACTION_MOVE:
                {
                    // start dragging only once the finger has moved far enough on either axis
                    float currentX = event.getX();
                    float currentY = event.getY();
                    // Either axis must exceed 15. Moving 20 right and 10 down starts a drag, and so
                    // does a purely horizontal move.
                    if(Math.abs(currentX - this.touchStartX) > 15.0f || Math.abs(currentY - this.touchStartY) > 15.0f)
                    {
                        // Only a view group with at least one child can be dragged. An empty
                        // layout returns false and starts nothing.
                        if(v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0)
                        {
                            ClipData.Item setupItem = new ClipData.Item(String.valueOf(v.getTag()));
                            String[] mimeType = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                            ClipData setupData = new ClipData(String.valueOf(v.getTag()), mimeType, setupItem);
                            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
                            // The view itself goes in as local state, and startDrag's result
                            // becomes the return value.
                            return v.startDrag(setupData, shadowBuilder, v, 0);
                        }
                        else
                        {
                            return false;
                        }
                    }
                    else
                    {
                        return true;
                    }
                }
            case MotionEvent.ACTION_UP:
                {
                    // Up passes true as the dragging flag, while TeamManagementDropRunnable passes
                    // false after a drop.
                    TeamManagementActivity.setPlayerDragging(this.activity, v, true);
                    this.touchStartX = 0.0f;
                    this.touchStartY = 0.0f;
                    return true;
                }
        }
        return false;
    }
}
