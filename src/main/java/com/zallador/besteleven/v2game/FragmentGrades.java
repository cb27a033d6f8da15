/*
 * Lists player grades from a finished game in two columns: the evaluation list fills the first and
 * the target evaluation list fills the second. It reads the GameResult from the hosting
 * GameResultActivity, then inflates one grade row per entry showing the point value and player
 * name. Each row is scaled with the portrait layout helper and appended in list order.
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
import com.zallador.besteleven.api.model.Evaluation;
import com.zallador.besteleven.api.model.GameResult;
import com.zallador.layouthelper.LayoutHelper;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;

import java.util.List;

public class FragmentGrades extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_grades, container, false);
        LayoutHelper lHelper = LayoutHelperFactory.createPortraitLayoutHelper(Resolution.IPHONE_5);
        // The tab is looked up by the fragment_goals id inside fragment_grades, so the grades
        // layout needs a view with that id for it to be scaled.
        lHelper.scaleToFit(root.findViewById(R.id.fragment_goals_layout_tab), getActivity());
        LinearLayout layout1 = (LinearLayout) root.findViewById(R.id.fragment_grades_linear_layout);
        LinearLayout layout2 = (LinearLayout) root.findViewById(R.id.fragment_grades_linear_layout2);
        GameResult result = ((GameResultActivity)getActivity()).getGameResult();
        // Unlike the other two tabs, each list is null-checked on its own, so one missing list
        // empties only its column.
        if(result != null && result.getAppData() != null)
        {
            List<Evaluation> list1 = result.getAppData().getEvaluationList();
            List<Evaluation> list2 = result.getAppData().getTargetEvaluationList();
            if(list1 != null)
            {
                for(int i = 0; i < list1.size(); i++)
                {
                    // With a null parent the row is inflated on its own, and the addView call
                    // below attaches it.
                    View view = inflater.inflate(R.layout.item_grade, null, false);
                    lHelper.scaleToFit(view.findViewById(R.id.item_grades_layout_root), getActivity());
                    ((TextView)view.findViewById(R.id.item_grades_text_view_points)).setText(""+list1.get(i).getEvaluationPoint());
                    ((TextView)view.findViewById(R.id.item_grades_text_view_name)).setText(list1.get(i).getPlayerName());
                    layout1.addView(view);
                }
            }
            if(list2 != null)
            {
                for(int i = 0; i < list2.size(); i++)
                {
                    View view = inflater.inflate(R.layout.item_grade, null, false);
                    lHelper.scaleToFit(view.findViewById(R.id.item_grades_layout_root), getActivity());
                    ((TextView)view.findViewById(R.id.item_grades_text_view_points)).setText(""+list2.get(i).getEvaluationPoint());
                    ((TextView)view.findViewById(R.id.item_grades_text_view_name)).setText(list2.get(i).getPlayerName());
                    layout2.addView(view);
                }
            }
        }
        return root;
    }
}
