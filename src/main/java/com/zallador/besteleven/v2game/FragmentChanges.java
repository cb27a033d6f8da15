/*
 * Shows a finished game's substitutions in two columns, first half and everything else, reusing
 * the goal screen's page and row layouts. It reads the GameResult from the hosting
 * GameResultActivity and sorts its change details by half type. It then inflates one row per
 * change, scales it with the portrait layout helper and appends it to the matching column. Rows
 * for the user's own side fill the left name field and hide the right one, and the opponent's rows
 * do the reverse.
 */
package com.zallador.besteleven.v2game;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.ChangeDetail;
import com.zallador.besteleven.api.model.GameResult;
import com.zallador.layouthelper.LayoutHelper;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;

import java.util.ArrayList;
import java.util.List;

public class FragmentChanges extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_goals, container, false);
        // One helper built for Resolution.IPHONE_5 scales both the tab strip and every row, so
        // they all share the same reference size.
        LayoutHelper lHelper = LayoutHelperFactory.createPortraitLayoutHelper(Resolution.IPHONE_5);
        lHelper.scaleToFit(root.findViewById(R.id.fragment_goals_layout_tab), getActivity());
        // Because fragment_goals is shared with FragmentGoals, only this fragment recolours its
        // divider with line_orange.
        root.findViewById(R.id.fragement_goals_view_line).setBackgroundResource(R.drawable.line_orange);
        LinearLayout layout1 = (LinearLayout) root.findViewById(R.id.fragment_goals_linear_layout);
        LinearLayout layout2 = (LinearLayout) root.findViewById(R.id.fragment_goals_linear_layout2);
        // The cast assumes the host is GameResultActivity; any other host throws
        // ClassCastException here.
        GameResult result = ((GameResultActivity)getActivity()).getGameResult();
        List<ChangeDetail> list1 = new ArrayList<ChangeDetail>();
        List<ChangeDetail> list2 = new ArrayList<ChangeDetail>();
        // If the result, its app data or the change list is null, the root is returned with both
        // columns empty.
        if(result != null && result.getAppData() != null && result.getAppData().getChangeDetailList() != null)
        {
            for(ChangeDetail changeDetail : result.getAppData().getChangeDetailList())
            {
                // Only half type 1 goes to the first column; every other value, such as 0 or 2,
                // lands in the second, and each list keeps the source order.
                if(changeDetail.getHalfType() == 1)
                {
                    list1.add(changeDetail);
                }
                else
                {
                    list2.add(changeDetail);
                }
            }
            for(int i = 0; i < list1.size(); i++)
            {
                // With a null parent the row is inflated on its own, and the addView call below
                // attaches it.
                View view = inflater.inflate(R.layout.item_goal, null, false);
                lHelper.scaleToFit(view.findViewById(R.id.item_goal_layout), getActivity());
                ((TextView)view.findViewById(R.id.item_goal_text_view)).setText(list1.get(i).getChangeTime());
                // Names are joined as before⇔after, so a change from A to B reads "A⇔B"; the
                // unused side is set to GONE so it takes no space.
                if(list1.get(i).isMine())
                {
                    ((TextView)view.findViewById(R.id.item_goal_text_view_player_name_left)).setText(list1.get(i).getChangeBeforePlayerName()+"⇔"+list1.get(i).getChangeAfterPlayerName());
                    ((TextView)view.findViewById(R.id.item_goal_text_view_player_name_right)).setVisibility(View.GONE);
                }
                else
                {
                    ((TextView)view.findViewById(R.id.item_goal_text_view_player_name_right)).setText(list1.get(i).getChangeBeforePlayerName()+"⇔"+list1.get(i).getChangeAfterPlayerName());
                    ((TextView)view.findViewById(R.id.item_goal_text_view_player_name_left)).setVisibility(View.GONE);
                }
                layout1.addView(view);
            }
            // Second column, built row by row exactly like the first.
            for(int i = 0; i < list2.size(); i++)
            {
                View view = inflater.inflate(R.layout.item_goal, null, false);
                lHelper.scaleToFit(view.findViewById(R.id.item_goal_layout), getActivity());
                ((TextView)view.findViewById(R.id.item_goal_text_view)).setText(list2.get(i).getChangeTime());
                if(list2.get(i).isMine())
                {
                    ((TextView)view.findViewById(R.id.item_goal_text_view_player_name_left)).setText(list2.get(i).getChangeBeforePlayerName()+"⇔"+list2.get(i).getChangeAfterPlayerName());
                    ((TextView)view.findViewById(R.id.item_goal_text_view_player_name_right)).setVisibility(View.GONE);
                }
                else
                {
                    ((TextView)view.findViewById(R.id.item_goal_text_view_player_name_right)).setText(list2.get(i).getChangeBeforePlayerName()+"⇔"+list2.get(i).getChangeAfterPlayerName());
                    ((TextView)view.findViewById(R.id.item_goal_text_view_player_name_left)).setVisibility(View.GONE);
                }
                layout2.addView(view);
            }
        }
        return root;
    }
}
