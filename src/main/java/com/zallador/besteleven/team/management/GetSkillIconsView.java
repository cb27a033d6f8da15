/*
 * Custom LinearLayout that inflates a row of skill icons into itself and sets each icon's state
 * from three counts. The FieldPlayer overload derives the counts from the player's card and passes
 * them on. The int overload then walks the icons of the first child in order.
 */
package com.zallador.besteleven.team.management;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zallador.besteleven.R;

/**
 * 獲得可能スキル数をアイコンで表すためのカスタムビュー
 */
public class GetSkillIconsView extends LinearLayout {

    public GetSkillIconsView(Context context) {
        super(context);
        inflateLayout();
    }

    public GetSkillIconsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public GetSkillIconsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout();
    }
    
    private void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.get_skill_icons_view, this, true);
    }
    
    public void setSkillCount(FieldPlayer user) {
        int max  = user.userCard.getMaxAcquirableSkillCount();
        int acquired = user.userCard.getAcquiredSkillCount();
        // Acquirable here means not yet acquired: 5 acquirable with 2 acquired gives 3.
        int acquirable  = user.userCard.getAcquirableSkillCount() - acquired;
        setSkillCount(acquired, acquirable, max);
    }

    /**
     * 獲得済み、獲得可能、スキル追加ができない数を指定してアイコンを設定する
     */
    public void setSkillCount(int acquired, int acquirable, int max) {
        // The first child must be a LinearLayout holding the icons. Counts beyond its child count
        // have no icon to show them.
        LinearLayout icons = (LinearLayout) getChildAt(0);
        
        View currentView = null;
        for (int i = 0; i < icons.getChildCount(); i++) {
            currentView = icons.getChildAt(i);
            // Every icon is made visible first, so icons hidden by an earlier call come back.
            currentView.setVisibility(View.VISIBLE);
            
            // With acquired 2, acquirable 3, max 6 and eight icons, icons 0 to 1 are enabled and
            // activated, 2 to 4 enabled only, 5 disabled, and 6 to 7 invisible.
            if (i < acquired) {   // 獲得済み
                currentView.setEnabled(true);
                currentView.setActivated(true);
            
            } else if (i < (acquirable + acquired)) {  // 獲得可能
                currentView.setEnabled(true);
                currentView.setActivated(false);
                
            } else if (i < max) {        // 追加できないけど開放済み設定
                // The activated flag is left as it was here.
                currentView.setEnabled(false);
                
            } else {                     // その他
                currentView.setVisibility(View.INVISIBLE);
            }
        }
    }

}
