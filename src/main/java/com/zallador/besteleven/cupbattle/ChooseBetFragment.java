/*
 * Shows both starting elevens and the team-type matchup for a cup game, in one of two modes chosen
 * by the fragment arguments. onCreateView inflates the layout and caches the views that
 * onActivityCreated fills later. When a PlayersBet is passed, the bet panel gets a title and a
 * random result image, and the players come from the bet. Otherwise the game-result panel is shown
 * and the players come from the TournamentGameDetail. In both modes each side gets a type label
 * with a win or lose icon, and up to eleven players are bound to named slots.
 */
package com.zallador.besteleven.cupbattle;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.FormationDetailMiddle;
import com.zallador.besteleven.api.model.PlayersBet;
import com.zallador.besteleven.api.model.TeamInfoPlayersBet;
import com.zallador.besteleven.api.model.TeamInfoTournament;
import com.zallador.besteleven.api.model.TournamentGameDetail;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.Utils;

import java.util.List;
import java.util.Random;

import unnamed.BetOption;

public class ChooseBetFragment extends Fragment {

    /**
     * A null value selects the tournament mode, and onActivityCreated tests it again at each step
     * that differs between the modes.
     */
    private PlayersBet playersBet;
    /**
     * Read only in tournament mode, when playersBet is null.
     */
    private TournamentGameDetail tournamentGameDetail;

    private TextView titleText;
    private ImageView resultImage;
    private LinearLayout homeFormationLayout, awayFormationLayout;
    private RelativeLayout homeResultLayout, awayResultLayout, betLayout, gameResultLayout;

    /**
     * Filled by loadLabels and read by getLabel, so they are null until loadLabels has run.
     */
    private String superiorLabel, normalLabel, inferiorLabel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the returned view is attached by the fragment machinery,
        // not by this call.
        View rootView = inflater.inflate(R.layout.fragment_bet_choose, container, false);

        scaleView(rootView.findViewById(R.id.content_layout));

        // Cached here because onActivityCreated, which runs after onCreateView, fills these views.
        titleText = (TextView) rootView.findViewById(R.id.text_title);
        resultImage = (ImageView) rootView.findViewById(R.id.image_result);

        homeFormationLayout = (LinearLayout) rootView.findViewById(R.id.layout_home_formation);
        awayFormationLayout = (LinearLayout) rootView.findViewById(R.id.layout_away_formation);

        homeResultLayout = (RelativeLayout) rootView.findViewById(R.id.layout_home_result);
        awayResultLayout = (RelativeLayout) rootView.findViewById(R.id.layout_away_result);
        betLayout = (RelativeLayout) rootView.findViewById(R.id.layout_bet);
        gameResultLayout = (RelativeLayout) rootView.findViewById(R.id.layout_game_result);

        betLayout.setBackgroundResource(R.drawable.common_bg_elem_1);
        rootView.findViewById(2131560079).setBackgroundResource(R.drawable.bet_choose_bg_score3);
        rootView.findViewById(2131560094).setBackgroundResource(R.drawable.bet_choose_bg_score4);

        return rootView;
    }

    private void scaleView(View view) {
        Utils.getLayoutHelper().scaleToFit(view, getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments nothing is filled, and the layout stays as inflated.
        Bundle args = getArguments();

        if (args != null) {
            int homeTeamType, awayTeamType;
            String title;

            playersBet = (PlayersBet) args.getSerializable("PlayersBetAll");
            tournamentGameDetail = (TournamentGameDetail) args.getSerializable("TournamentDetail");

            // In this branch tournamentGameDetail must be present and list at least two teams.
            // Index 0 is home and index 1 is away, the same order used by the fill methods.
            if (playersBet == null) {
                title = "";
                homeTeamType = tournamentGameDetail.getAppData().getTeamInfoList().get(0).getTeamTypeId();
                awayTeamType = tournamentGameDetail.getAppData().getTeamInfoList().get(1).getTeamTypeId();

            } else {
                title = playersBet.getAppData().getNaviText();
                homeTeamType = playersBet.getAppData().getTeamInfoList().get(0).getTeamTypeId();
                awayTeamType = playersBet.getAppData().getTeamInfoList().get(1).getTeamTypeId();
            }

            // Must run before showMatchResult, because getLabel reads the labels this sets.
            loadLabels(getActivity());

            if (playersBet == null) {
                showGameResult();

            } else {
                titleText.setText(title);
                // Always 2, so the picture is one of normal_1 to normal_3.
                setResultImage(2);
            }

            showMatchResult(homeTeamType, awayTeamType);

            if (playersBet == null) {
                fillTournamentPlayers(0);
                fillTournamentPlayers(1);

            } else {
                fillBetPlayers(0);
                fillBetPlayers(1);
            }
        }
    }

    /**
     * Hides the bet panel but keeps its space (INVISIBLE), and shows the game result converted to
     * text.
     */
    private void showGameResult() {
        betLayout.setVisibility(View.INVISIBLE);
        gameResultLayout.setVisibility(View.VISIBLE);

        TextView text = (TextView) gameResultLayout.findViewById(R.id.text);
        text.setText(String.valueOf(tournamentGameDetail.getAppData().getGameResult()));
    }

    /**
     * Picks one of three variants of the named result image: 1 gives superior, 3 gives inferior,
     * and any other value gives normal. For example, resultType 3 with nextInt(3) returning 1
     * gives index 2, so the name is "inferior_2". The drawable is then looked up by that name.
     */
    private void setResultImage(int resultType) {
        // Create image name.
        Resources r = getActivity().getResources();
        Random generator = new Random();
        int imageIndex = generator.nextInt(3) + 1;
        String resultName;

        switch (resultType) {
            case 1:
                resultName = "superior_" + String.valueOf(imageIndex);
                break;

            case 2:
            default:
                resultName = "normal_" + String.valueOf(imageIndex);
                break;

            case 3:
                resultName = "inferior_" + String.valueOf(imageIndex);
                break;
        }

        int drawableId = r.getIdentifier(resultName, "drawable",
                getActivity().getPackageName());

        resultImage.setImageResource(drawableId);
    }

    /**
     * Binds the first eleven formation entries of one team from the bet to the slots
     * player_position1 to player_position11. A single BetOption is reused for every entry, and
     * bindPlayerSlot reads it before the next iteration overwrites it. Its fields carry the
     * position id (amount), the captain flag (selected), the shortened name (title) and the rank
     * (subtitle).
     */
    private void fillBetPlayers(int teamIndex) {
        BetOption betOption = new BetOption(this, null);
        int positionCounter = 1;

        List<FormationDetailMiddle> betPlayerInfos;

        betPlayerInfos = playersBet.getAppData().getTeamInfoList().get(teamIndex).getFormationDetailList();

        for (FormationDetailMiddle betInfo : betPlayerInfos) {
            // Entries past the eleventh are ignored; the break ends the loop at the first of them.
            if (positionCounter <= 11)  {
                betOption.amount = betInfo.getPositionId();
                betOption.selected = betInfo.isCaptain();
                betOption.title = betInfo.getPlayerNameShorten();
                betOption.subtitle = betInfo.getRank();

                // Slot views are found by resource name, so the third player goes to
                // "player_position3".
                String playerSlot = "player_position" + String.valueOf(positionCounter);
                int playerLayoutId = getResources().getIdentifier(playerSlot, "id",
                        getActivity().getPackageName());

                RelativeLayout playerLayout;

                // teamIndex 0 is the home side; any other value uses the away formation.
                if (teamIndex == 0) {
                    playerLayout = (RelativeLayout) homeFormationLayout.findViewById(playerLayoutId);

                } else {
                    playerLayout = (RelativeLayout) awayFormationLayout.findViewById(playerLayoutId);
                }

                bindPlayerSlot(playerLayout, betOption);
                positionCounter++;
            } else {
                break;
            }
        }
    }

    /**
     * Same slot binding as fillBetPlayers, but it reads the formation lists from
     * tournamentGameDetail.
     */
    private void fillTournamentPlayers(int teamIndex) {
        BetOption betOption = new BetOption(this, null);
        int positionCounter = 1;

        List<FormationDetailMiddle> tournamentPlayerInfos;

        tournamentPlayerInfos = tournamentGameDetail.getAppData().getTeamInfoList().get(teamIndex).getFormationDetailList();

        for (FormationDetailMiddle betInfo : tournamentPlayerInfos) {
            if (positionCounter <= 11)  {
                betOption.amount = betInfo.getPositionId();
                betOption.selected = betInfo.isCaptain();
                betOption.title = betInfo.getPlayerNameShorten();
                betOption.subtitle = betInfo.getRank();

                String playerSlot = "player_position" + String.valueOf(positionCounter);
                int playerLayoutId = getResources().getIdentifier(playerSlot, "id",
                        getActivity().getPackageName());

                RelativeLayout playerLayout;

                if (teamIndex == 0) {
                    playerLayout = (RelativeLayout) homeFormationLayout.findViewById(playerLayoutId);

                } else {
                    playerLayout = (RelativeLayout) awayFormationLayout.findViewById(playerLayoutId);
                }

                bindPlayerSlot(playerLayout, betOption);
                positionCounter++;
            } else {
                break;
            }
        }
    }

    /**
     * Sets the position icon, captain badge, shortened name and rarity icon of one slot. The slot
     * must contain all four child views, or the casts and calls here fail.
     */
    private void bindPlayerSlot(RelativeLayout playerLayout, BetOption betOption) {
        ImageView image = (ImageView) playerLayout.findViewById(R.id.image_position_main);

        setPositionIcon(image, betOption.amount);

        image = (ImageView) playerLayout.findViewById(R.id.image_captain);

        // Non-captains get INVISIBLE rather than GONE, so the slot layout keeps the badge's space.
        if (betOption.selected) {
            image.setVisibility(View.VISIBLE);
            image.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_isCaptain@2x.png"));

        } else {
            image.setVisibility(View.INVISIBLE);
        }

        TextView text = (TextView) playerLayout.findViewById(R.id.text_player_name);
        text.setText(betOption.title);

        image = (ImageView) playerLayout.findViewById(R.id.image_position_sub);

        setRarityIcon(image, betOption.subtitle);
    }

    /**
     * Maps a position id to an icon asset. Pairs such as 21 or 22, 32 or 33, and 41 or 42 share
     * one icon. An id not listed here leaves the image as it was.
     */
    private void setPositionIcon(ImageView positionIcon, int amount) {
        if (amount == 10) {
            positionIcon.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_positionGK@2x.png"));
        }
        else if ((amount == 21) || (amount == 22)) {
            positionIcon.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_positionSB@2x.png"));
        }
        else if (amount == 20) {
            positionIcon.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_positionCB@2x.png"));
        }
        else if (amount == 31) {
            positionIcon.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_positionDMF@2x.png"));
        }
        else if (amount == 30) {
            positionIcon.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_positionOME@2x.png"));
        }
        else if ((amount == 32) || (amount == 33)) {
            positionIcon.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_positionSMF@2x.png"));
        }
        else if (amount == 34) {
            positionIcon.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_positionCMF@2x.png"));
        }
        else if (amount == 40) {
            positionIcon.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_positionCF@2x.png"));
        }
        else if ((amount == 41) || (amount == 42)) {
            positionIcon.setImageBitmap(ResourceManager.getBitmapFromResource("anime_game/game/game_positionWG@2x.png"));
        }
    }

    /**
     * The rank is lowercased and prefixed to form a drawable name; for example, "SR" becomes
     * "rarity_n_sr". A null rank fails at toLowerCase.
     */
    private void setRarityIcon(ImageView rarityIcon, String rarity) {
        String resultName;
        rarity = rarity.toLowerCase();
        resultName = "rarity_n_" + rarity;

        int drawableId = getResources().getIdentifier(resultName, "drawable",
                getActivity().getPackageName());

        rarityIcon.setImageResource(drawableId);
    }

    private void showMatchResult(int homeTeamType, int awayTeamType) {
        TextView homeText, awayText;
        ImageView homeImage, awayImage;

        homeText = (TextView) homeResultLayout.findViewById(R.id.header_text);
        awayText = (TextView) awayResultLayout.findViewById(R.id.header_text);

        homeImage = (ImageView) homeResultLayout.findViewById(R.id.icon);
        awayImage = (ImageView) awayResultLayout.findViewById(R.id.icon);

        homeText.setText(getLabel(homeTeamType));
        awayText.setText(getLabel(awayTeamType));

        // Team types beat each other in a cycle: 1 over 2, 2 over 3, 3 over 1.
        switch ((homeTeamType - awayTeamType + 3) % 3) {
            // A remainder of 1 means home is beaten by away. For example, home 3 and away 2 give
            // (3 - 2 + 3) % 3 = 1, and 2 beats 3.
            case 1:
                homeImage.setImageResource(R.drawable.lose);
                awayImage.setImageResource(R.drawable.win);
                break;

            case 2:
                homeImage.setImageResource(R.drawable.win);
                awayImage.setImageResource(R.drawable.lose);
                break;

            // Equal types give 0, and both sides show lose. The +3 keeps differences of -1 and -2
            // non-negative, but types outside 1 to 3 can give other results, for example home 1
            // and away 5 give -1, which also lands here.
            default:
                homeImage.setImageResource(R.drawable.lose);
                awayImage.setImageResource(R.drawable.lose);
                break;
        }
    }

    private void loadLabels(Activity activity) {
        superiorLabel = activity.getString(R.string.superior);
        normalLabel = activity.getString(R.string.normal);
        inferiorLabel = activity.getString(R.string.inferior);
    }

    /**
     * Type 1 gives superior, 2 normal and 3 inferior; unknown types get an empty label.
     */
    private String getLabel(int teamType) {
        String label;

        switch (teamType) {
            case 1:
                label = superiorLabel;
                break;

            case 2:
                label = normalLabel;
                break;

            case 3:
                label = inferiorLabel;
                break;

            default:
                label = "";
                break;
        }

        return label;
    }

}
