/*
 * A fragment for one pager page that lays out twelve trophy slots and fills them from the trophy
 * list for its page number. onActivityCreated reads the page number, the owner's user ID and the
 * UserTrophy from the arguments. It then binds slot i to trophy pageNum × 12 + i; slots beyond the
 * end of the list are hidden. Tapping a filled slot goes to a TrophySlotClickListener, and the
 * static accessors let that class read ownProfile and get or set the detail dialog. Listeners
 * added through setOnFavoriteTrophyChangedListener are called in the order they were added by
 * invokeListener.
 */
package com.zallador.besteleven.friend;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.TargetTrophy;
import com.zallador.besteleven.api.model.UserTrophy;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.TrophySlotClickListener;

public class TrophyFragment extends Fragment
{
    private ViewGroup rootView;

    /** トロフィーのリスト */
    private List<TargetTrophy> trophies;

    private int pageNum;

    /** この人のトロフィー画面か否か */
    private boolean ownProfile = false;

    /** Trophy詳細ダイアログ */
    private TrophyDetailDialog detailDialog;

    /**
     * This list is created on the first registration and stays null until then.
     */
    private List<OnFavoriteTrophyChangeListener> listeners;

    public static TrophyDetailDialog setDetailDialog(TrophyFragment fragment, TrophyDetailDialog value) {
        fragment.detailDialog = value;
        return value;
    }

    public static boolean isOwnProfile(TrophyFragment fragment) {
        return fragment.ownProfile;
    }

    public static TrophyDetailDialog getDetailDialog(TrophyFragment fragment) {
        return fragment.detailDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated without attaching it to the container; the framework attaches the
        // returned view itself.
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_trophy,container,false);

        // Scales the page to the current screen before it is returned.
        Utils.scaleToFit(getActivity(), rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // Without arguments no slot is bound, and every slot keeps its layout defaults.
        if (getArguments() != null) {

            pageNum = getArguments().getInt("PageNum");

            // The profile counts as the signed-in user's own when the user_id argument equals the
            // stored user ID.
            ownProfile = getArguments().getLong( "user_id") == BestElevenApp.getPreferences().getUserId();

            UserTrophy userTrophy = (UserTrophy) getArguments().getSerializable( "UserTrophy");

            trophies = userTrophy.getAppData().getTargetTrophyList();

            for (int i = 0; i < TrophyActivity.TROPHY_PER_PAGE; i++) {

                // For example, page 1 maps slots 0–11 to trophies 12–23. Page 0 with 5 trophies
                // fills slots 0–4 and hides slots 5–11.
                bindTrophySlot(i, pageNum * TrophyActivity.TROPHY_PER_PAGE + i);

            }

        }
    }

    public void setOnFavoriteTrophyChangedListener(OnFavoriteTrophyChangeListener listener) {

        if (listeners == null)  listeners = new ArrayList<OnFavoriteTrophyChangeListener>();

        // A listener that is already registered is ignored, so it is never notified twice.
        if (listeners.contains(listener))   return;

        listeners.add(listener);

    }

    public void invokeListener() {

        // Calling this before any listener has been registered does nothing.
        if (listeners == null)  return;

        for (OnFavoriteTrophyChangeListener listener : listeners) {

            listener.onFavoriteTrophyChanged();

        }

    }

    /**
     * トロフィーをスロットに表示する
     * @param slotNum
     * @param trophyNum
     */
    private void bindTrophySlot(int slotNum, int trophyNum) {
        // The slot view's ID is looked up by name, for example "view_trophy3". getIdentifier
        // returns 0 when no such ID exists, and then the slot is skipped.
        int viewId = getResources().getIdentifier("view_trophy" + String.valueOf(slotNum), "id", getActivity().getPackageName());
        if (viewId != 0) {
            // A slot index that does not exist in the trophy list gets this view hidden with
            // INVISIBLE, so it keeps its space in the grid.
            View button = rootView.findViewById(viewId);

            // 存在する限りにおいて処理する
            if (trophyNum < trophies.size()) {

                TargetTrophy trophy = trophies.get(trophyNum);


                Utils.displayBackground(trophy.getTrophyImage(), button);

                // 個数を表す部分の処理
                int numberId = getResources().getIdentifier("frame_layout_trophy_num" + slotNum, "id", getActivity().getPackageName());
                if (numberId != 0) {

                    FrameLayout trophyCountLayout = (FrameLayout) rootView.findViewById(numberId);
                    int trophyCount = trophy.getTrophyCount();

                    // The count badge is shown only for trophies held more than once; a count of 1
                    // or less hides it.
                    if(trophyCount > 1) {
                        TextView trophyCountText = (TextView) trophyCountLayout.findViewById(R.id.trophy_count);
                        trophyCountText.setText(String.valueOf(trophyCount));

                        trophyCountLayout.setVisibility(View.VISIBLE);
                    } else {
                        trophyCountLayout.setVisibility(View.INVISIBLE);
                    }
                }

                // トロフィーをタッチした時はダイアログを出す
                button.setOnClickListener(new TrophySlotClickListener(this, trophy));

            }else{

                // 存在しないときは非表示とする
                button.setVisibility(View.INVISIBLE);
            }


        }
    }
}
