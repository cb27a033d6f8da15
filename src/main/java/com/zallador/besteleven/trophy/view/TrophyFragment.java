/*
 * Renders one pager page of up to twelve trophy slots. onActivityCreated reads the page number,
 * user id, display type and full trophy list from the arguments, then binds slot i to list entry
 * pageNum * 12 + i. Slot views are found by composed resource names. Each filled slot gets a click
 * listener that, through the static accessors, can use the display type to open either the
 * server-backed or the local detail dialog. Favorite-change listeners are kept in a deduplicated
 * list and notified together by invokeListener.
 */
package com.zallador.besteleven.trophy.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AppDataUserTrophy;
import com.zallador.besteleven.api.model.TargetTrophy;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.friend.OnFavoriteTrophyChangeListener;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.TrophyDetailDismissListener;
import unnamed.TrophyFragmentClickListener;

public class TrophyFragment extends Fragment {

    private int pageNum;
    private ViewGroup rootView;
    private List<TargetTrophy> trophies;
    private List<OnFavoriteTrophyChangeListener> favoriteListeners;
    private int displayType;

    /**
     * True only when the user_id argument matches the logged-in user; it becomes the detail
     * dialog's editable flag.
     */
    private boolean ownTrophy = false;

    // Accessors used by the listener classes
    public static int getDisplayType(TrophyFragment fragment) {
        return fragment.displayType;
    }

    public static void showDetailDialog(TrophyFragment fragment, TargetTrophy trophy) {
        fragment.showDetailDialog(trophy);
    }

    public static void showLocalDetailDialog(TrophyFragment fragment, TargetTrophy trophy) {
        fragment.showLocalDetailDialog(trophy);
    }

    /**
     * The framework re-creates fragments through a public no-argument constructor, so all data
     * comes from the arguments bundle.
     */
    public TrophyFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_trophy_set,
                container, false);
        Utils.scaleToFit(getActivity(), rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments, no slot is bound and each keeps its layout defaults.
        if (getArguments() != null) {
            pageNum = getArguments().getInt("PageNum");
            // A missing user_id reads as 0 from the Bundle before the comparison.
            ownTrophy = getArguments().getLong("user_id") == BestElevenApp
                    .getPreferences().getUserId();
            displayType = getArguments().getInt("DisplayType");
            AppDataUserTrophy userTrophy = (AppDataUserTrophy) getArguments()
                    .getSerializable("UserTrophy");
            trophies = userTrophy.getTargetTrophyList();

            // For example, page 2, slot 5 maps to index 29. With 25 trophies, page 2 fills slot 0
            // with index 24 and hides slots 1 to 11.
            for (int i = 0; i < 12; i++) {
                bindTrophyView(i, pageNum * 12 + i);
            }
        }
    }

    public void setOnFavoriteTrophyChangedListener(
            OnFavoriteTrophyChangeListener favoriteListener) {
        if (favoriteListeners == null) {
            favoriteListeners = new ArrayList<OnFavoriteTrophyChangeListener>();
        }

        // contains uses equals, so a listener registered twice is still notified only once.
        if (!favoriteListeners.contains(favoriteListener))
            favoriteListeners.add(favoriteListener);
    }

    public void invokeListener() {
        // With no registered listeners, the call does nothing.
        if (favoriteListeners != null) {
            for (OnFavoriteTrophyChangeListener listener : favoriteListeners) {
                listener.onFavoriteTrophyChanged();
            }
        }
    }

    private void bindTrophyView(int ins, int index) {
        String resName = "view_trophy" + String.valueOf(ins);
        // getIdentifier returns 0 when no view named view_trophy plus the slot number exists, and
        // the slot is then skipped entirely.
        int idRes = getResources().getIdentifier(resName, "id",
                getActivity().getPackageName());
        if (idRes != 0) {
            View myView = rootView.findViewById(idRes);
            // Slots past the end of the list are made invisible and get no click listener.
            if (index < trophies.size()) {
                final TargetTrophy trophy = trophies.get(index);
                Utils.displayBackground(trophy.getTrophyImage(), myView);
                String trophyNumResId = "frame_layout_trophy_num" + ins;
                int trophyNumId = getResources().getIdentifier(trophyNumResId,
                        "id", getActivity().getPackageName());
                if (trophyNumId != 0) {
                    FrameLayout trophyNum = (FrameLayout) rootView
                            .findViewById(trophyNumId);
                    int num = trophy.getTrophyCount();
                    // The count badge shows only for counts above 1; a count of 0 or 1 hides it
                    // while keeping its space.
                    if (num > 1) {
                        TextView tv = (TextView) trophyNum
                                .findViewById(R.id.tv_number);
                        tv.setText(String.valueOf(num));
                        trophyNum.setVisibility(View.VISIBLE);
                    } else {
                        trophyNum.setVisibility(View.INVISIBLE);
                    }
                }
                myView.setOnClickListener(new TrophyFragmentClickListener(this, trophy));
            } else {
                myView.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void showDetailDialog(TargetTrophy trophy) {
        TrophyDetailDialog dialog = new TrophyDetailDialog(getActivity(),
                trophy, ownTrophy);
        dialog.show();
        // The dismiss listener is attached after show and also holds this fragment.
        dialog.setOnDismissListener(new TrophyDetailDismissListener(this));
    }

    private void showLocalDetailDialog(TargetTrophy appData) {
        // The local variant has no editable flag and no dismiss listener.
        TrophyLocalDetailDialog dialog = new TrophyLocalDetailDialog(
                getActivity(), appData);
        dialog.show();
    }
}
