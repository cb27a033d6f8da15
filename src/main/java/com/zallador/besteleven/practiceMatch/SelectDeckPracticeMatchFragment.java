/*
 * Renders one page of the deck pager: the deck at index pageNumber in the user's deck list. The
 * page shows the deck's name banner, formation and level, team type, cost and game points against
 * the user's limits, offence and defence values, and tactic names. create packs the page index and
 * the whole practice match into the fragment arguments, onCreate reads them back, and onCreateView
 * builds the view from them. Every page is drawn in the unselected state, with its selection
 * animations stopped and hidden.
 */
package com.zallador.besteleven.practiceMatch;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AppDataDeckInfo;
import com.zallador.besteleven.api.model.AppDataPracticeMatch;
import com.zallador.besteleven.utils.Utils;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;

public class SelectDeckPracticeMatchFragment extends Fragment {
    /**
     * Argument key for the page index; the match data is stored under the literal key appData.
     */
    public static final String ARG_PAGE = "page";
    private int pageNumber;

    private AppDataPracticeMatch practiceMatch;

    /**
     * Both values go into the arguments rather than fields, so they are restored when the system
     * recreates the fragment through its no-argument constructor.
     */
    public static SelectDeckPracticeMatchFragment create(int pageNumber, AppDataPracticeMatch appData) {
        SelectDeckPracticeMatchFragment fragment = new SelectDeckPracticeMatchFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, pageNumber);
        args.putSerializable("appData", appData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pageNumber indexes getDeckList(), so it must be below the page count that
        // ViewPagerDeckSelectPracticeMatch reports.
        pageNumber = getArguments().getInt(ARG_PAGE);
        practiceMatch = (AppDataPracticeMatch) getArguments().getSerializable("appData");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(
                R.layout.frag_practice_match,
                container,
                false);

        // Scales the page root to fit the screen, measured against the portrait reference
        // resolution given to the factory.
        LayoutHelperFactory.createPortraitLayoutHelper(Resolution.IPHONE_5)
                .scaleToFit(layout.findViewById(2131558530), getActivity());

        TextView deckName = (TextView) layout.findViewById(R.id.textview_practice_match_user_deck_name);
        TextView teamType = (TextView) layout.findViewById(R.id.textview_practice_match_user_team_type_text);
        TextView teamType22 = (TextView) layout.findViewById(R.id.textView_practice_match_team_type);
        TextView costPoint = (TextView) layout.findViewById(R.id.textview_practice_match_user_cost_point);
        TextView gamePoint = (TextView) layout.findViewById(R.id.textview_practice_match_game_point);

        TextView offence = (TextView) layout.findViewById(2131558582);
        TextView defence = (TextView) layout.findViewById(2131558583);

        TextView offenceLabel = (TextView) layout.findViewById(R.id.textview_practice_match_user_offence_rank_label);
        TextView defenceLabel = (TextView) layout.findViewById(R.id.textview_practice_match_user_defence_rank_label);

        TextView offenseUpText = (TextView) layout.findViewById(R.id.textview_practice_match_user_offence_text);
        TextView defenseUpText = (TextView) layout.findViewById(R.id.textview_practice_match_user_defence_text);

        View offenceCircle = layout.findViewById(R.id.imageview_practice_match_offence_corp);
        View defenceCircle = layout.findViewById(R.id.imageview_practice_match_defence_corp);

        View offenceCircleSelectedAnim = layout.findViewById(R.id.imageview_practice_match_user_offence_cor_selected);
        View defenceCircleSelectedAnim = layout.findViewById(R.id.imageview_practice_match_user_defence_cor_selected);

        View offenceCircleSelectedAnim2 = layout.findViewById(R.id.imageview_practice_match_user_offence_cor_selected_animation);
        View defenceCircleSelectedAnim2 = layout.findViewById(R.id.imageview_practice_match_user_defence_cor_selected_animation);

        deckName.setText(practiceMatch.getUserInfo().getDeckList().get(pageNumber).getDeckName());
        // The formation name and level are joined with no space, so level 3 shows as the name
        // directly followed by Lv.3.
        teamType.setText(practiceMatch.getUserInfo().getDeckList().get(pageNumber).getFormationName() + "Lv." + practiceMatch.getUserInfo().getDeckList().get(pageNumber).getFormationLevel());
        teamType22.setText(practiceMatch.getUserInfo().getDeckList().get(pageNumber).getTeamTypeName());
        // Cost reads current/maximum, and only the current number is colored. Example: cost 45
        // with maximum 60 gives 45/60, and the span covers the two characters of 45.
        String value = String.valueOf(practiceMatch.getUserInfo().getDeckList().get(pageNumber).getCostPoint());
        String maxValue = "/" + practiceMatch.getUserInfo().getMaxCostPoint();
        Spannable sp = new SpannableString(value + maxValue);
        sp.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.dark_slate_gray)), 0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        costPoint.setText(sp);

        // Game points follow the same pattern with a pt suffix. Example: need 3 with 10 available
        // gives 3/10pt, and only the 3 is colored.
        String value2 = String.valueOf(practiceMatch.getUserInfo().getDeckList().get(pageNumber).getNeedGamePoint());
        String maxValue2 = "/" + practiceMatch.getUserInfo().getGamePoint();
        Spannable sp2 = new SpannableString(value2 + maxValue2 + "pt");
        sp2.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.dark_slate_gray)), 0, value2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        gamePoint.setText(sp2);

        offence.setText(Integer.toString(practiceMatch.getUserInfo().getDeckList().get(pageNumber).getOffence()));
        defence.setText(Integer.toString(practiceMatch.getUserInfo().getDeckList().get(pageNumber).getDefence()));

        defenseUpText.setText(practiceMatch.getUserInfo().getDeckList().get(pageNumber).getDefenceTacticsName());
        offenseUpText.setText(practiceMatch.getUserInfo().getDeckList().get(pageNumber).getOffenceTacticsName());

        // Looks up a drawable named team_name_ plus the deck id. getIdentifier returns 0 when no
        // such drawable exists, and setBackgroundResource(0) then clears the background.
        int resourceId = getActivity().getResources().getIdentifier("team_name_" +
                        practiceMatch.getUserInfo().getDeckList().get(pageNumber).getDeckId(),
                "drawable", getActivity().getPackageName());

        deckName.setBackgroundResource(resourceId);

        // Forces the unselected look on the offence side. The numeric value is shown, the rank
        // label is removed, both selection views have their animation stopped through
        // Utils.stopAnimatorSetFromTag and are hidden, and the plain circle is shown. The defence
        // side below repeats the same steps.
        offence.setVisibility(View.VISIBLE);
        offenceLabel.setVisibility(View.GONE);
        Utils.stopAnimatorSetFromTag(offenceCircleSelectedAnim2);
        Utils.stopAnimatorSetFromTag(offenceCircleSelectedAnim);
        offenceCircleSelectedAnim.setVisibility(View.GONE);
        offenceCircleSelectedAnim2.setVisibility(View.GONE);

        offenceCircle.setVisibility(View.VISIBLE);

        defence.setVisibility(View.VISIBLE);
        defenceLabel.setVisibility(View.GONE);
        Utils.stopAnimatorSetFromTag(defenceCircleSelectedAnim2);
        Utils.stopAnimatorSetFromTag(defenceCircleSelectedAnim);
        defenceCircleSelectedAnim.setVisibility(View.GONE);
        defenceCircleSelectedAnim2.setVisibility(View.GONE);

        defenceCircle.setVisibility(View.VISIBLE);

        return layout;
    }

    /**
     * Returns the page index this fragment was created for.
     */
    public int getPageNumber() {
        return pageNumber;
    }
}
