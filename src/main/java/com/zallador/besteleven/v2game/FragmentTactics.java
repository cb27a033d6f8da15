/*
 * Builds the tactics panel of a game result screen. It inflates and scales a layout, then fills it
 * in one pass from the GameResult held by the hosting GameResultActivity. The panel shows both
 * teams' team-style images and their total offence and defence; a set bonus flag adds a red
 * up-arrow. It also shows team-style bonus values and sword icons, a break overlay with a result
 * image, home and away icons, and generic titles when the game is not the user's own. Nothing is
 * stored in fields, so each new view is rebuilt from the activity's current result.
 */
package com.zallador.besteleven.v2game;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.GameResult;
import com.zallador.besteleven.utils.Utils;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;

public class FragmentTactics extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View resultFragmentView = inflater.inflate(R.layout.fragment_tactics, container, false);
        // The frame view is scaled from a portrait layout sized for the Resolution.IPHONE_5
        // reference to fit the current activity's screen.
        LayoutHelperFactory.createPortraitLayoutHelper(Resolution.IPHONE_5)
                .scaleToFit(resultFragmentView.findViewById(R.id.RelativeLayoutTacticsFrame), getActivity());

        ImageView ivPlayerMyTeamStyle = (ImageView) resultFragmentView.findViewById(R.id.ivPlayerMyTeamStyle);
        ImageView ivPlayerTargetTeamStyle = (ImageView) resultFragmentView.findViewById(R.id.ivPlayerTargetTeamStyle);

        // The host must be a GameResultActivity, or this cast throws ClassCastException. The
        // returned result and its app data are dereferenced throughout without null checks.
        GameResult data = ((GameResultActivity) getActivity()).getGameResult();

        Utils.displayImage(data.getAppData().getTeamStyleImage(), ivPlayerMyTeamStyle);
        Utils.displayImage(data.getAppData().getTargetTeamStyleImage(), ivPlayerTargetTeamStyle);

        TextView tvPlayerTotalOffence = (TextView) resultFragmentView.findViewById(R.id.tvPlayerTotalOffence);
        TextView tvPlayerTargetTotalOffence = (TextView) resultFragmentView.findViewById(R.id.tvPlayerTargetTotalOffence);
        TextView tvPlayerTotalDefence = (TextView) resultFragmentView.findViewById(R.id.tvPlayerTotalDefence);
        TextView tvPlayerTargetTotalDefence = (TextView) resultFragmentView.findViewById(R.id.tvPlayerTargetTotalDefence);

        // Concatenating with "" turns each number into text. Plain values are set first so that
        // fields without a bonus keep the default colour; the bonus checks below overwrite only
        // the flagged ones.
        tvPlayerTotalOffence.setText("" + data.getAppData().getGameResultDetail().getTotalOffence());
        tvPlayerTotalDefence.setText("" + data.getAppData().getGameResultDetail().getTotalDefence());
        tvPlayerTargetTotalOffence.setText("" + data.getAppData().getGameResultDetail().getTargetTotalOfence());
        tvPlayerTargetTotalDefence.setText("" + data.getAppData().getGameResultDetail().getTargetTotalDefence());


        // Each of the four bonus flags is checked on its own. For example, a total offence of 120
        // with its flag set is shown as "↑120" in red, while a value without a flag stays plain.
        if(data.getAppData().getGameResultDetail().isTotalOffenceBonus()){

            tvPlayerTotalOffence.setText("↑" + data.getAppData().getGameResultDetail().getTotalOffence());
            tvPlayerTotalOffence.setTextColor(Color.RED);
        }

        if(data.getAppData().getGameResultDetail().isTotalDefenceBonus()){

            tvPlayerTotalDefence.setText("↑" + data.getAppData().getGameResultDetail().getTotalDefence());
            tvPlayerTotalDefence.setTextColor(Color.RED);
        }

        if(data.getAppData().getGameResultDetail().isTargetTotalOffenceBonus()){

            tvPlayerTargetTotalOffence.setText("↑" + data.getAppData().getGameResultDetail().getTargetTotalOfence());
            tvPlayerTargetTotalOffence.setTextColor(Color.RED);
        }

        if(data.getAppData().getGameResultDetail().isTargetTotalDefenceBonus()){

            tvPlayerTargetTotalDefence.setText("↑" + data.getAppData().getGameResultDetail().getTargetTotalDefence());
            tvPlayerTargetTotalDefence.setTextColor(Color.RED);
        }


        TextView tvPlayerOffenceTeamStyleBonus = (TextView) resultFragmentView.findViewById(R.id.tvPlayerOffenceTeamStyleBonusText);
        TextView tvPlayerOffenceTeamStyleBonusTarget = (TextView) resultFragmentView.findViewById(R.id.tvPlayerOffenceTeamStyleBonusTargetText);
        TextView tvPlayerDefenceTeamStyleBonus = (TextView) resultFragmentView.findViewById(R.id.tvPlayerDefenceTeamStyleBonusText);
        TextView tvPlayerDefenceTeamStyleBonusTarget = (TextView) resultFragmentView.findViewById(R.id.tvPlayerDefenceTeamStyleBonusTargetText);


        // Any non-zero bonus is shown with a "+" prefix, so 5 becomes "+5". A zero bonus is shown
        // as "-" rather than "+0".
        if(data.getAppData().getGameResultDetail().getOffenceTeamStyleBonus() != 0)
            tvPlayerOffenceTeamStyleBonus.setText("+" + data.getAppData().getGameResultDetail().getOffenceTeamStyleBonus());
        else
            tvPlayerOffenceTeamStyleBonus.setText("-");


        if(data.getAppData().getGameResultDetail().getTargetOffenceTeamStyleBonus() != 0)
            tvPlayerOffenceTeamStyleBonusTarget.setText("+" + data.getAppData().getGameResultDetail().getTargetOffenceTeamStyleBonus());
        else
            tvPlayerOffenceTeamStyleBonusTarget.setText("-");

        if(data.getAppData().getGameResultDetail().getDefenceTeamStyleBonus() != 0)
            tvPlayerDefenceTeamStyleBonus.setText("+" + data.getAppData().getGameResultDetail().getDefenceTeamStyleBonus());
        else
            tvPlayerDefenceTeamStyleBonus.setText("-");

        if(data.getAppData().getGameResultDetail().getTargetDefenceTeamStyleBonus() != 0)
            tvPlayerDefenceTeamStyleBonusTarget.setText("+" + data.getAppData().getGameResultDetail().getTargetDefenceTeamStyleBonus());
        else
            tvPlayerDefenceTeamStyleBonusTarget.setText("-");

        // Show the bonus icon only when the team style bonuses add up to more than zero

        ImageView ivSwordIconTarget = (ImageView)resultFragmentView.findViewById(R.id.ivSwordIconTarget);

        // A target offence bonus of 3 and defence bonus of 0 sum to 3, which makes the icon
        // visible. If both are 0, INVISIBLE hides the icon but keeps its space in the layout.
        if(data.getAppData().getGameResultDetail().getTargetOffenceTeamStyleBonus()
                + data.getAppData().getGameResultDetail().getTargetDefenceTeamStyleBonus()  > 0){
            ivSwordIconTarget.setVisibility(View.VISIBLE);
        }else{
            ivSwordIconTarget.setVisibility(View.INVISIBLE);
        }


        ImageView ivSwordIcon = (ImageView)resultFragmentView.findViewById(R.id.ivSwordIcon);

        if(data.getAppData().getGameResultDetail().getOffenceTeamStyleBonus()
           + data.getAppData().getGameResultDetail().getDefenceTeamStyleBonus()  > 0){
            ivSwordIcon.setVisibility(View.VISIBLE);
        }else{
            ivSwordIcon.setVisibility(View.INVISIBLE);
        }


        // The overlay and result image are changed only when both teams have a non-zero team style
        // id. Otherwise ivTeamStyleResult keeps whatever state the layout gives it.
        if(data.getAppData().getTeamStyleId() != 0 && data.getAppData().getTargetTeamStyleId() != 0){

            ImageView ivTeamStyleResult = (ImageView) resultFragmentView.findViewById(R.id.ivTeamStyleResult);

            switch (data.getAppData().getTeamStyleResult()){

                // The value 1 matches GameAnimConst.TeamStyleResult.TEAM_STYLE_BREAK_MY. It puts
                // the break overlay on the user's team style and shows the tactics_home image.
                case 1:{

                    ImageView overlay = (ImageView) resultFragmentView.findViewById(R.id.overlayMyTeamStyleBreak);
                    overlay.setVisibility(View.VISIBLE);

                    ivTeamStyleResult.setImageResource(R.drawable.tactics_home);
                    ivTeamStyleResult.setVisibility(View.VISIBLE);

                    break;
                }

                // The value 2 matches TEAM_STYLE_BREAK_TARGET. It puts the break overlay on the
                // opponent's style and shows the tactics_away image.
                case 2:{
                    ImageView overlay = (ImageView) resultFragmentView.findViewById(R.id.overlayTargetTeamStyleBreak);
                    overlay.setVisibility(View.VISIBLE);

                    ivTeamStyleResult.setImageResource(R.drawable.tactics_away);
                    ivTeamStyleResult.setVisibility(View.VISIBLE);
                    break;
                }

                // Other values, such as 3 for TEAM_STYLE_NO_BREAK, leave both overlays and the
                // result image untouched.
                default:
                    break;

            }

        }


        // When bet result info exists, the bet source area gets the tactics bet-result background;
        // otherwise the layout's own background stays.
        if(data.getAppData().getPlayersBetResultInfo() != null){

            View relativeLayoutBetSource = resultFragmentView.findViewById(R.id.relativeLayoutBetSource);
            relativeLayoutBetSource.setBackgroundResource(R.drawable.box_bet_result_tactics);

        }

        ImageView ivBetSuccessHomeIconMyBookie = (ImageView)resultFragmentView.findViewById(R.id.ivBetSuccessHomeIconMyBookie);
        ImageView ivBetSuccessHomeIcon = (ImageView)resultFragmentView.findViewById(R.id.ivBetSuccessHomeIcon);

        // A hidden home/away flag is treated like home: the user's side gets the home icon and the
        // opponent's side the away target icon.
        if(data.getAppData().isHiddenHomeOrAway() || data.getAppData().isHome()){

            ivBetSuccessHomeIconMyBookie.setImageResource(R.drawable.icon_control_home);
            ivBetSuccessHomeIcon.setImageResource(R.drawable.icon_control_away_target);

        }
        else{

            ivBetSuccessHomeIconMyBookie.setImageResource(R.drawable.icon_control_away);
            ivBetSuccessHomeIcon.setImageResource(R.drawable.icon_control_home_target);

        }


        // Arguments must have been set on the fragment, because getArguments() is used directly.
        // If the key is absent, the game counts as the user's own.
        boolean isMyGame = getArguments().getBoolean("isMyGame", true);
        // When viewing someone else's game, both style labels show the same generic team-style
        // title instead of the layout's texts.
        if(!isMyGame) {
            ((TextView)resultFragmentView.findViewById(R.id.tvMyTeamStyle)).setText(R.string.teamstyle_title);
            ((TextView)resultFragmentView.findViewById(R.id.tvOpponentsTeamStyle)).setText(R.string.teamstyle_title);
        }

        return resultFragmentView;
    }
}
