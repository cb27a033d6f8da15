/*
 * Shows one deck of an Encount as a pager page. The page index and the Encount travel in the
 * fragment arguments; onCreate reads them back, and onCreateView fills the deck card from the deck
 * at that index. The card shows name, level, formation, cost and game-point ratios with the first
 * number in red, and offence and defence values. A looping background cross-fade replaces the
 * plain background when a bonus applies. A banner marks the deck as locked by game points or
 * otherwise unselectable. ViewPagerDeckSelect creates one of these per deck index.
 */
package com.zallador.besteleven.inspection;

import android.animation.AnimatorSet;
import android.app.Fragment;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Encount;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;

import unnamed.ItemDialogClickListener;

public class SelectDeckFragment extends Fragment {

    public static final String ARG_PAGE = "page";
    private int page;
    private Encount encount;

    /**
     * Values go into the arguments Bundle rather than fields, so they are still there when the
     * system recreates the fragment. Storing the Encount with putSerializable requires it to be
     * Serializable.
     */
    public static SelectDeckFragment create(int pageNumber, Encount enc) {
        SelectDeckFragment fragment = new SelectDeckFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, pageNumber);
        args.putSerializable("encount", enc);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires the fragment to have been built through create; without arguments getArguments
        // returns null and this line throws.
        page = getArguments().getInt(ARG_PAGE);
        encount = (Encount) getArguments().getSerializable("encount");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.select_deck_item_large, container, false);

        // Scales the card frame against a portrait reference resolution, so the layout keeps its
        // proportions on other screens.
        LayoutHelperFactory.createPortraitLayoutHelper(Resolution.IPHONE_5)
                .scaleToFit(rootView.findViewById(R.id.inspSelectDeckFram), getActivity());

        TextView teamNameText = (TextView) rootView.findViewById(R.id.inspSelectDeckTeamName);
        TextView teamLevelText = (TextView) rootView.findViewById(R.id.inspSelectDeckTeamLv);
        TextView teamFormationText = (TextView) rootView.findViewById(R.id.inspSelectDeckFormationName);
        TextView costText = (TextView) rootView.findViewById(R.id.inspSelectDeckCost);
        TextView neededGamePointsText = (TextView) rootView.findViewById(R.id.inspSelectDeckGamePoint);
        TextView offenceText = (TextView) rootView.findViewById(R.id.inspSelectDeckOffence);
        TextView defenceText = (TextView) rootView.findViewById(R.id.inspSelectDeckDefence);
        TextView offenceBonusText = (TextView) rootView.findViewById(R.id.inspSelectDeckOffenceBonus);
        TextView defenceBonusText = (TextView) rootView.findViewById(R.id.inspSelectDeckDefenceBonus);
        TextView offenceTactics = (TextView) rootView.findViewById(R.id.inspSelectDeckSpecialTacticOff);
        TextView defenceTactics = (TextView) rootView.findViewById(R.id.inspSelectDeckSpecialTacticDef);

        View offenceTextNormalBackground = rootView.findViewById(R.id.offenceNormalBackground);
        View defenceTextNormalBackground = rootView.findViewById(R.id.defenceNormalBackground);
        View offenceTextBonusBackgroundFadeOut = rootView.findViewById(R.id.offenceEleBonusBackgroundFadeOut);
        View defenceTextBonusBackgroundFadeOut = rootView.findViewById(R.id.defenceEleBonusBackgroundFadeOut);
        View offenceTextBonusBackgroundFadeIn = rootView.findViewById(R.id.offenceEleBonusBackgroundFadeIn);
        View defenceTextBonusBackgroundFadeIn = rootView.findViewById(R.id.defenceEleBonusBackgroundFadeIn);

        // page must be a valid index into the deck list; every get(page) call below reads the same
        // deck.
        teamNameText.setText(encount.getDeckList().get(page).getDeckName());
        // The formation name is followed directly by "Lv." and the level, with no space.
        teamLevelText.setText(encount.getDeckList().get(page).getFormationName() + "Lv." + encount.getDeckList().get(page).getFormationLevel());
        teamFormationText.setText(encount.getDeckList().get(page).getTeamTypeName());

        String hasCost = String.valueOf(encount.getDeckList().get(page).getCostPoint());
        String maxCost = "/" + encount.getMaxCostPoint();
        Spannable costString = new SpannableString(hasCost + maxCost);
        ForegroundColorSpan redTextSpan = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.battleRedTextColor));
        // The span always starts at 0 and ends after the deck's own cost. For cost 12 and max 30
        // the text is "12/30", with only "12" in red. EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either edge uncoloured.
        costString.setSpan(redTextSpan, hasCost.length() - hasCost.length(), hasCost.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        costText.setText(costString);

        String neededGamePointsString = String.valueOf(encount.getDeckList().get(page).getNeedGamePoint());
        String hasGamePoints = "/" + encount.getHasGamePoint();
        Spannable neededGamePointsString2 = new SpannableString(neededGamePointsString + hasGamePoints + "pt");
        ForegroundColorSpan redTextSpan2 = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.battleRedTextColor));
        // Same pattern with the game points: needing 80 with 50 held gives "80/50pt", with only
        // "80" red.
        neededGamePointsString2.setSpan(redTextSpan2, neededGamePointsString.length() - neededGamePointsString.length(), neededGamePointsString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        neededGamePointsText.setText(neededGamePointsString2);

        offenceText.setText(Integer.toString(encount.getDeckList().get(page).getOffence()));
        defenceText.setText(Integer.toString(encount.getDeckList().get(page).getDefence()));
        defenceTactics.setText(encount.getDeckList().get(page).getDefenceTacticsName());
        offenceTactics.setText(encount.getDeckList().get(page).getOffenceTacticsName());

        // Looks up a drawable named "team_name_" plus the deck id. getIdentifier returns 0 when
        // none exists, and setBackgroundResource(0) then just clears the background.
        int nameResource = getActivity().getResources().getIdentifier("team_name_" + encount.getDeckList().get(page).getDeckId(), "drawable", getActivity().getPackageName());
        teamNameText.setBackgroundResource(nameResource);

        // The plain value is made INVISIBLE rather than GONE, so it keeps its layout space while
        // the "↑" bonus text shows over it.
        if (encount.getDeckList().get(page).isOffenceBonus()) {
            offenceBonusText.setText("↑" + encount.getDeckList().get(page).getOffence());
            offenceText.setVisibility(View.INVISIBLE);
            offenceBonusText.setVisibility(View.VISIBLE);

            // Any AnimatorSet kept in these views' tags is stopped before the new pair is stored
            // there. The tag always holds the set to stop on a later pass, which avoids two loops
            // running on one view.
            Utils.stopAnimatorSetFromTag(offenceTextBonusBackgroundFadeIn);
            Utils.stopAnimatorSetFromTag(offenceTextBonusBackgroundFadeOut);
            // The two layers fade in opposite directions, 0 → 1 and 1 → 0, over 1000 ms. Together
            // they cross-fade in a loop while the normal background is hidden.
            AnimatorSet offenceIn = AnimUtils.fadeInOutLoopAnim(offenceTextBonusBackgroundFadeIn, 0, 1, 1000);
            AnimatorSet offenceOut = AnimUtils.fadeInOutLoopAnim(offenceTextBonusBackgroundFadeOut, 1, 0, 1000);
            offenceTextBonusBackgroundFadeIn.setTag(offenceIn);
            offenceTextBonusBackgroundFadeOut.setTag(offenceOut);

            offenceTextBonusBackgroundFadeOut.setVisibility(View.VISIBLE);
            offenceTextBonusBackgroundFadeIn.setVisibility(View.VISIBLE);
            offenceTextNormalBackground.setVisibility(View.INVISIBLE);
        } else {
            // Without a bonus, both fade layers are stopped and removed from the layout with GONE,
            // and the plain value and normal background return.
            offenceText.setVisibility(View.VISIBLE);
            offenceBonusText.setVisibility(View.GONE);

            Utils.stopAnimatorSetFromTag(offenceTextBonusBackgroundFadeIn);
            Utils.stopAnimatorSetFromTag(offenceTextBonusBackgroundFadeOut);
            offenceTextBonusBackgroundFadeOut.setVisibility(View.GONE);
            offenceTextBonusBackgroundFadeIn.setVisibility(View.GONE);
            offenceTextNormalBackground.setVisibility(View.VISIBLE);
        }
        // Mirrors the offence branch for defence, with its own views and tags.
        if (encount.getDeckList().get(page).isDefenceBonus()) {
            defenceText.setVisibility(View.INVISIBLE);
            defenceBonusText.setText("↑" + encount.getDeckList().get(page).getDefence());
            defenceBonusText.setVisibility(View.VISIBLE);

            Utils.stopAnimatorSetFromTag(defenceTextBonusBackgroundFadeIn);
            Utils.stopAnimatorSetFromTag(defenceTextBonusBackgroundFadeOut);
            AnimatorSet defenceIn = AnimUtils.fadeInOutLoopAnim(defenceTextBonusBackgroundFadeIn, 0, 1, 1000);
            AnimatorSet defenceOut = AnimUtils.fadeInOutLoopAnim(defenceTextBonusBackgroundFadeOut, 1, 0, 1000);
            defenceTextBonusBackgroundFadeIn.setTag(defenceIn);
            defenceTextBonusBackgroundFadeOut.setTag(defenceOut);

            defenceTextBonusBackgroundFadeOut.setVisibility(View.VISIBLE);
            defenceTextBonusBackgroundFadeIn.setVisibility(View.VISIBLE);
            defenceTextNormalBackground.setVisibility(View.INVISIBLE);
        } else {
            defenceText.setVisibility(View.VISIBLE);
            defenceBonusText.setVisibility(View.GONE);

            Utils.stopAnimatorSetFromTag(defenceTextBonusBackgroundFadeIn);
            Utils.stopAnimatorSetFromTag(defenceTextBonusBackgroundFadeOut);
            defenceTextBonusBackgroundFadeOut.setVisibility(View.GONE);
            defenceTextBonusBackgroundFadeIn.setVisibility(View.GONE);
            defenceTextNormalBackground.setVisibility(View.VISIBLE);
        }

        // The game-point lock is checked first and wins over the cannot-select state. For example,
        // holding 50 points for a deck needing 80 shows the unlock banner on opaque black and a
        // button that opens the item dialog. When neither case applies, the banner stays as the
        // layout defines it.
        if (encount.getHasGamePoint() < encount.getDeckList().get(page).getNeedGamePoint()) {
            ImageView teamBannerImage = (ImageView) rootView.findViewById(R.id.inspSelectDeckStateImage);
            teamBannerImage.setImageResource(R.drawable.deck_select_battle_unlock_banner);
            teamBannerImage.setBackgroundColor(0xff000000);
            Button loadItemsButton = (Button) rootView.findViewById(R.id.inspSelectDeckStateButton);
            loadItemsButton.setVisibility(View.VISIBLE);
            loadItemsButton.setOnClickListener(new ItemDialogClickListener(this));
        } else if (!encount.getDeckList().get(page).isCanSelect()) {
            ImageView teamBannerImage = (ImageView) rootView.findViewById(R.id.inspSelectDeckStateImage);
            Utils.displayBackground(encount.getDeckList().get(page).getCannotSelectImage(), teamBannerImage);
        }

        return rootView;
    }

    /**
     * Returns the deck index this page was created with.
     */
    public int getPageNumber() {
        return page;
    }
}
