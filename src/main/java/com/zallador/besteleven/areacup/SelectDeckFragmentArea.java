/*
 * Shows one deck from the player's deck list as a single pager page. A create method stores a page
 * index plus either an area-game or a championship target in the fragment arguments. onCreate
 * reads the deck list, game points and max cost points from whichever target was supplied, and
 * onCreateView fills the layout from decks.get(page). Offence and defence bonus flags switch
 * between plain and looping animated bonus images. When the player's game points fall short of the
 * deck's need, a buy-game-point button is shown.
 */
package com.zallador.besteleven.areacup;

import android.animation.AnimatorSet;
import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AreaGameTargetUser;
import com.zallador.besteleven.api.model.ChampionshipTarget;
import com.zallador.besteleven.api.model.Deck;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;

import java.util.List;

import unnamed.SelectDeckItemClickListener;

public class SelectDeckFragmentArea extends Fragment {
    /**
     * Argument key for the page index, which is also the index into the deck list.
     */
    public static final String ARG_PAGE = "page";

    /**
     * maxCostPoint is -1 when the championship read throws; gamePoint is the player's current
     * points, compared against each deck's need.
     */
    private int page, maxCostPoint, gamePoint;
    private List<Deck> decks;


    /**
     * Stores the target under "area"; onCreate checks that key first, so this source wins if both
     * were present.
     */
    public static SelectDeckFragmentArea create(int pageNumber, AreaGameTargetUser areaGameTargetUser){
        SelectDeckFragmentArea fragment = new SelectDeckFragmentArea();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, pageNumber);
        args.putSerializable("area", areaGameTargetUser);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the target under "target", which onCreate reads only when "area" is absent.
     */
    public static SelectDeckFragmentArea create(int pageNumber, ChampionshipTarget championshipTargetUser){
        SelectDeckFragmentArea fragment = new SelectDeckFragmentArea();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, pageNumber);
        args.putSerializable("target", championshipTargetUser);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The index must lie within the deck list, or every decks.get(page) in onCreateView
        // throws.
        page = getArguments().getInt(ARG_PAGE);

        AreaGameTargetUser areaGameTargetUser = (AreaGameTargetUser)getArguments().getSerializable("area");

        // A null "area" argument selects the championship path, which reads the same three values
        // through a different chain of getters.
        if(areaGameTargetUser == null){
            ChampionshipTarget championshipTarget = (ChampionshipTarget)getArguments().getSerializable("target");

            decks = championshipTarget.getAppDataChampionshipTargetUser().getChampionshipUserInfo().getListDeck();
            gamePoint = championshipTarget.getAppDataChampionshipTargetUser().getChampionshipUserInfo().getGamePoint();

            // Only the championship max cost is guarded; if that read throws, -1 is stored and
            // later shown as "/-1" in the cost text.
            try{
                maxCostPoint = championshipTarget.getAppDataChampionshipTargetUser().getChampionshipUserInfo().getMaxCostPoint();
            }catch (Exception e){
                maxCostPoint = -1;
            }
        }else {
            decks = areaGameTargetUser.getAppData().getUserInfo().getListDeck();
            gamePoint = areaGameTargetUser.getAppData().getUserInfo().getGamePoint();
            maxCostPoint = areaGameTargetUser.getAppData().getUserInfo().getMaxCostPoint();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.fragment_select_deck_area, container, false);

        // Scales the player container to the current screen, using a portrait helper built for the
        // IPHONE_5 resolution constant.
        LayoutHelperFactory.createPortraitLayoutHelper(Resolution.IPHONE_5).scaleToFit(rootView.findViewById(R.id.playerLayoutContainer), getActivity());

        TextView deckNameTextView = (TextView)rootView.findViewById(R.id.deckNameTextView);
        TextView formationTextView = (TextView)rootView.findViewById(R.id.formation_txt);
        TextView teamTypeTextView = (TextView)rootView.findViewById(R.id.playerType);
        TextView costPointTextView = (TextView)rootView.findViewById(R.id.costPointTxt);
        TextView needGamePointTextView = (TextView)rootView.findViewById(R.id.needGamePointTxt);
        TextView offenceTextView = (TextView)rootView.findViewById(R.id.offenceTxt);
        TextView defenceTextView = (TextView)rootView.findViewById(R.id.defenceTxt);
        TextView offenceBonusTextView = (TextView)rootView.findViewById(R.id.offenceTxtBonus);
        TextView defenceBonusTextView = (TextView)rootView.findViewById(R.id.defenceTxtBonus);
        TextView offenceTacticsTextView = (TextView)rootView.findViewById(R.id.offence_tactics_txt);
        TextView defenceTacticsTextView = (TextView)rootView.findViewById(R.id.defence_tactics_txt);

        View offenceNormalImg = rootView.findViewById(R.id.offenceImg);
        View defenceNormalImg = rootView.findViewById(R.id.defenceImg);

        View offenceBonusOff = rootView.findViewById(R.id.offenceImgBonusOff);
        View offenceBonusOn = rootView.findViewById(R.id.offenceImgBonusOn);
        View defenceBonusOff = rootView.findViewById(R.id.defenceImgBonusOff);
        View defenceBonusOn = rootView.findViewById(R.id.defenceImgBonusOn);

        deckNameTextView.setText(decks.get(page).getDeckName());
        // Name and level are joined with no space, e.g. name "4-4-2" at level 3 shows "4-4-2Lv.3".
        formationTextView.setText(decks.get(page).getFormationName() + "Lv." + decks.get(page).getFormationLevel());

        teamTypeTextView.setText(decks.get(page).getTeamTypeName());

        // カードポイントの文字を色をオレンジ色
        String costPoitStr = String.valueOf(decks.get(page).getCostPoint());
        // Example: cost 45 with maxCostPoint 60 builds "45/60".
        String costPoitStrMax = "/" + maxCostPoint;
        Spannable colorSpan = new SpannableString(costPoitStr+costPoitStrMax);
        // The span runs from 0 to the length of the deck's own cost, so in "45/60" only "45" turns
        // orange.
        colorSpan.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.orange)), 0, costPoitStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        costPointTextView.setText(colorSpan);

        // 必要ゲームポイント
        String needCostPoitStr = String.valueOf(decks.get(page).getNeedGamePoint());
        // Example: need 10 with gamePoint 25 builds "10/25pt", and the span below colours only
        // "10".
        String costPoitStrMax1 = "/" + gamePoint;
        Spannable colorSpan1 = new SpannableString(needCostPoitStr + costPoitStrMax1+"pt");
        colorSpan1.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.orange)), 0, needCostPoitStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        needGamePointTextView.setText(colorSpan1);

        offenceTextView.setText(Integer.toString(decks.get(page).getOffence()));
        defenceTextView.setText(Integer.toString(decks.get(page).getDefence()));
        defenceTacticsTextView.setText(decks.get(page).getDefenceTacticsName());
        offenceTacticsTextView.setText(decks.get(page).getOffenceTacticsName());
        // The drawable is looked up by the name "team_name_" plus the deck id; if no such drawable
        // exists, getIdentifier returns 0 and the background is cleared.
        deckNameTextView.setBackgroundResource(getActivity().getResources().getIdentifier("team_name_" + decks.get(page).getDeckId(), "drawable", getActivity().getPackageName()));

        // With a bonus, an arrow-prefixed copy of the offence value replaces the plain text, and
        // the bonus image pair replaces the normal image.
        if (decks.get(page).isOffenceBonus()) {
            offenceBonusTextView.setText("↑" + decks.get(page).getOffence());
            offenceTextView.setVisibility(View.INVISIBLE);
            offenceBonusTextView.setVisibility(View.VISIBLE);

            // Any animator set held in these views' tags is passed to the stop helper before the
            // tags are overwritten with new sets.
            Utils.stopAnimatorSetFromTag(offenceBonusOn);
            Utils.stopAnimatorSetFromTag(offenceBonusOff);

            // The two bonus images get opposite 0-to-1 and 1-to-0 ranges with the same 1000
            // argument, so one fades in as the other fades out.
            AnimatorSet animatorSetIn = AnimUtils.fadeInOutLoopAnim(offenceBonusOn, 0, 1, 1000);
            AnimatorSet animatorSetOut = AnimUtils.fadeInOutLoopAnim(offenceBonusOff, 1, 0, 1000);

            // Keeping each set in its view's tag lets the stop helper reach it on a later pass.
            offenceBonusOn.setTag(animatorSetIn);
            offenceBonusOff.setTag(animatorSetOut);

            offenceBonusOff.setVisibility(View.VISIBLE);
            offenceBonusOn.setVisibility(View.VISIBLE);
            offenceNormalImg.setVisibility(View.INVISIBLE);

        } else {
            // Without a bonus, the bonus text and both bonus images are set to GONE, so they take
            // no layout space.
            offenceTextView.setVisibility(View.VISIBLE);
            offenceBonusTextView.setVisibility(View.GONE);

            Utils.stopAnimatorSetFromTag(offenceBonusOn);
            Utils.stopAnimatorSetFromTag(offenceBonusOff);

            offenceBonusOff.setVisibility(View.GONE);
            offenceBonusOn.setVisibility(View.GONE);
            offenceNormalImg.setVisibility(View.VISIBLE);

        }
        // Mirrors the offence branch for defence, with its own views and animator sets.
        if (decks.get(page).isDefenceBonus()) {
            defenceTextView.setVisibility(View.INVISIBLE);
            defenceBonusTextView.setText("↑" + decks.get(page).getDefence());
            defenceBonusTextView.setVisibility(View.VISIBLE);

            Utils.stopAnimatorSetFromTag(defenceBonusOn);
            Utils.stopAnimatorSetFromTag(defenceBonusOff);

            AnimatorSet animatorSetIn = AnimUtils.fadeInOutLoopAnim(defenceBonusOn, 0, 1, 1000);
            AnimatorSet animatorSetOut = AnimUtils.fadeInOutLoopAnim(defenceBonusOff, 1, 0, 1000);

            defenceBonusOn.setTag(animatorSetIn);
            defenceBonusOff.setTag(animatorSetOut);

            defenceBonusOff.setVisibility(View.VISIBLE);
            defenceBonusOn.setVisibility(View.VISIBLE);
            defenceNormalImg.setVisibility(View.INVISIBLE);

        } else {
            defenceTextView.setVisibility(View.VISIBLE);
            defenceBonusTextView.setVisibility(View.GONE);

            Utils.stopAnimatorSetFromTag(defenceBonusOn);
            Utils.stopAnimatorSetFromTag(defenceBonusOff);

            defenceBonusOff.setVisibility(View.GONE);
            defenceBonusOn.setVisibility(View.GONE);
            defenceNormalImg.setVisibility(View.VISIBLE);

        }
        // Only a strict shortfall counts. Example: gamePoint 8 and need 10 greys the hand image
        // and shows the button, while gamePoint 10 and need 10 leaves the page unchanged.
        if(gamePoint < decks.get(page).getNeedGamePoint()){
            ImageView imageView = (ImageView)rootView.findViewById(R.id.handImg);
            imageView.setImageResource(R.drawable.btn_tab_gray);
            imageView.setBackgroundColor(Color.BLACK);
            Button button = (Button)rootView.findViewById(R.id.buyGamePointBtn);
            button.setVisibility(View.VISIBLE);
            // The listener receives this fragment, whose getPageNumber tells which deck's button
            // was pressed.
            button.setOnClickListener(new SelectDeckItemClickListener(this));
        }

        return rootView;
    }

    /**
     * Returns the index read from the arguments in onCreate.
     */
    public int getPageNumber() {
        return page;
    }
}
