/*
 * Holds at most one player view, centered with no margins, and moves views between slots. Placing
 * a view removes it from its old parent and, when that parent is another slot, empties that slot.
 * userCardId is set separately through setFieldPlayer and reset to 0 by clear.
 */
package com.zallador.besteleven.team.management;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PlayerSlotLayout extends FrameLayout{
    public boolean isEmpty = true;
    public long userCardId = 0;
    public PlayerSlotLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * When the slot is occupied, returns false and leaves the view where it is.
     */
    public boolean setView(View view) {
        if (isEmpty) {
            isEmpty = false;
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
                if(viewGroup instanceof PlayerSlotLayout){
                    ((PlayerSlotLayout)viewGroup).clear();
                }
            }
            addView(view);
            ((FrameLayout.LayoutParams)view.getLayoutParams()).setMargins(0, 0, 0, 0);
            ((FrameLayout.LayoutParams)view.getLayoutParams()).gravity = Gravity.CENTER;
            return true;
        }
        return false;
    }

    public void setFieldPlayer(long userCardId){
        this.userCardId = userCardId;
    }


    /**
     * Marks the slot empty, resets the card id and removes any child view.
     */
    public void clear() {
        isEmpty = true;
        userCardId = 0;
        if (getChildCount() > 0) {
            removeAllViewsInLayout();
            invalidate();
        }
    }
}
