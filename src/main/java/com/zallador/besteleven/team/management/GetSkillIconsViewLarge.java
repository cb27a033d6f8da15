/*
 * Draws a row of skill icon slots and sets each slot's state from a card's skill counts: acquired,
 * available but not yet taken, locked up to the card's maximum, and hidden beyond it. The
 * FieldPlayer overload works out the three counts from the user card and passes them to the int
 * overload, which walks the inflated container's children.
 */
package com.zallador.besteleven.team.management;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zallador.besteleven.R;

public class GetSkillIconsViewLarge extends LinearLayout {

    public GetSkillIconsViewLarge(Context context) {
        super(context);
        initView();
    }

    public GetSkillIconsViewLarge(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GetSkillIconsViewLarge(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_get_skill_icons_large, this, true);
    }

    public void setSkillCount(FieldPlayer fp) {
        int total = fp.userCard.getMaxAcquirableSkillCount();
        int used = fp.userCard.getAcquiredSkillCount();
        // This is acquirable minus already acquired, so it counts the slots the card could take
        // but has not; for example acquirable 3 and acquired 1 gives 2.
        int acquired = fp.userCard.getAcquirableSkillCount() - used;
        setSkillCount(used, acquired, total);
    }

    public void setSkillCount(int used, int acquired, int total) {
        // The first child of the inflated layout must be the LinearLayout that holds one view per
        // icon slot.
        LinearLayout container = (LinearLayout) getChildAt(0);
        for (int i = 0; i < container.getChildCount(); i++) {
            View v = container.getChildAt(i);
            // Visibility is reset first so that a slot hidden by an earlier call shows again when
            // the counts grow.
            v.setVisibility(View.VISIBLE);
            // Example with used 1, acquired 2, total 4 and six children: index 0 is enabled and
            // activated, 1 and 2 are enabled but not activated, 3 is disabled, and 4 and 5 are
            // invisible.
            if (i < used) {
                v.setEnabled(true);
                v.setActivated(true);
            } else if (i < used + acquired) {
                v.setEnabled(true);
                v.setActivated(false);
            } else if (i < total) {
                v.setEnabled(false);
            } else {
                v.setVisibility(View.INVISIBLE);
            }
        }
    }
}
