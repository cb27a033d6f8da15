/*
 * Lists a finished game's goals in two columns, first half and everything else, using the same
 * page and row layouts as FragmentChanges. It pulls the GameResult from the hosting
 * GameResultActivity, splits its goal details by half type, then inflates and scales one row per
 * goal and appends it to that half's column. Each row shows the score time and a name label. The
 * label goes on the left for the user's own goals and on the right for the opponent's, with the
 * other label hidden.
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
import com.zallador.besteleven.api.model.GameResult;
import com.zallador.besteleven.api.model.GoalDetail;
import com.zallador.layouthelper.LayoutHelper;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;

import java.util.ArrayList;
import java.util.List;

public class FragmentGoals extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_goals, container, false);
        // One helper built for Resolution.IPHONE_5 scales the tab strip and every row, so they all
        // share the same reference size.
        LayoutHelper lHelper = LayoutHelperFactory.createPortraitLayoutHelper(Resolution.IPHONE_5);
        lHelper.scaleToFit(root.findViewById(R.id.fragment_goals_layout_tab), getActivity());
        LinearLayout layout1 = (LinearLayout) root.findViewById(R.id.fragment_goals_linear_layout);
        LinearLayout layout2 = (LinearLayout) root.findViewById(R.id.fragment_goals_linear_layout2);
        // The cast assumes the host is GameResultActivity; any other host throws
        // ClassCastException here.
        GameResult result = ((GameResultActivity)getActivity()).getGameResult();
        List<GoalDetail> list1 = new ArrayList<GoalDetail>();
        List<GoalDetail> list2 = new ArrayList<GoalDetail>();
        // If the result, its app data or the goal list is null, the root is returned with both
        // columns empty.
        if(result != null && result.getAppData() != null && result.getAppData().getGoalDetailList() != null)
        {
            for(GoalDetail goalDetail : result.getAppData().getGoalDetailList())
            {
                // Only half type 1 goes to the first column; every other value lands in the
                // second, and each list keeps the source order.
                if(goalDetail.getHalfType() == 1)
                {
                    list1.add(goalDetail);
                }
                else
                {
                    list2.add(goalDetail);
                }
            }
            for(int i = 0; i < list1.size(); i++)
            {
                // With a null parent the row is inflated on its own, and the addView call below
                // attaches it.
                View view = inflater.inflate(R.layout.item_goal, null, false);
                lHelper.scaleToFit(view.findViewById(R.id.item_goal_layout), getActivity());
                ((TextView)view.findViewById(R.id.item_goal_text_view)).setText(list1.get(i).getScoreTime());
                if(list1.get(i).isMine())
                {
                    String name = list1.get(i).getScorePlayerName();
                    // When an assist name exists it is put in front with an arrow: assist A and
                    // scorer B give "A→B", while a null assist leaves just "B".
                    if(list1.get(i).getAssistPlayerName() != null)
                    {
                        name = list1.get(i).getAssistPlayerName()+"→"+name;
                    }
                    ((TextView)view.findViewById(R.id.item_goal_text_view_player_name_left)).setText(name);
                    ((TextView)view.findViewById(R.id.item_goal_text_view_player_name_right)).setVisibility(View.GONE);
                }
                else
                {
                    // The label is built the same way as in the own-goal branch, but it is shown
                    // in the right field and the left one is hidden.
                    String name = list1.get(i).getScorePlayerName();
                    if(list1.get(i).getAssistPlayerName() != null)
                    {
                        name = list1.get(i).getAssistPlayerName()+"→"+name;
                    }
                    ((TextView)view.findViewById(R.id.item_goal_text_view_player_name_right)).setText(name);
                    ((TextView)view.findViewById(R.id.item_goal_text_view_player_name_left)).setVisibility(View.GONE);
                }
                layout1.addView(view);
            }
            // Second column, built with the same per-row logic as the first.
            for(int i = 0; i < list2.size(); i++)
            {
                View view = inflater.inflate(R.layout.item_goal, null, false);
                lHelper.scaleToFit(view.findViewById(R.id.item_goal_layout), getActivity());
                ((TextView)view.findViewById(R.id.item_goal_text_view)).setText(list2.get(i).getScoreTime());
                if(list2.get(i).isMine())
                {
                    String name = list2.get(i).getScorePlayerName();
                    if(list2.get(i).getAssistPlayerName() != null)
                    {
                        name = list2.get(i).getAssistPlayerName()+"→"+name;
                    }
                    ((TextView)view.findViewById(R.id.item_goal_text_view_player_name_left)).setText(name);
                    ((TextView)view.findViewById(R.id.item_goal_text_view_player_name_right)).setVisibility(View.GONE);
                }
                else
                {
                    String name = list2.get(i).getScorePlayerName();
                    if(list2.get(i).getAssistPlayerName() != null)
                    {
                        name = list2.get(i).getAssistPlayerName()+"→"+name;
                    }
                    ((TextView)view.findViewById(R.id.item_goal_text_view_player_name_right)).setText(name);
                    ((TextView)view.findViewById(R.id.item_goal_text_view_player_name_left)).setVisibility(View.GONE);
                }
                layout2.addView(view);
            }
        }
        return root;
    }
}
