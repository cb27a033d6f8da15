/*
 * Draws a background image and puts one DutyClubIconLayout marker per club on an icon layer,
 * placed so that each pin tip lands on the club's relative map point. Each marker gets a
 * DutyClubIconClickListener that holds this fragment and its club. handleClubClick passes a club
 * on to the registered OnDutyClubSelectListener, if there is one. onCreateView must run before
 * setMapImage or setDutyClubList, because they use the views it stores.
 */
package com.zallador.besteleven.inspection;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.DutyClub;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.DutyClubIconClickListener;
import unnamed.OnDutyClubSelectListener;

public class DutyClubMapFragment extends Fragment  {
    private LayoutInflater layoutInflater;
    private FrameLayout backgroundLayout;
    private FrameLayout iconLayer;
    private OnDutyClubSelectListener selectListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View contentView = inflater.inflate(R.layout.fragment_duty_club_map, container, false);
        backgroundLayout = (FrameLayout)contentView.findViewById(R.id.duty_club_map_background);
        iconLayer = (FrameLayout)contentView.findViewById(R.id.duty_club_icon_layer);
        layoutInflater = inflater;
        return contentView;
    }

    public void setMapImage(Image image) {
        Utils.displayBackground(image, backgroundLayout);
    }

    public void setDutyClubList(List<DutyClub> dutyClubList) {
        // Removes the old markers first, so calling this again replaces them instead of adding
        // more; a null list throws in the loop.
        iconLayer.removeAllViews();

        for (DutyClub c : dutyClubList) {
            DutyClubIconLayout dutyClubMapIconLayout = createClubIcon(c, layoutInflater, iconLayer);
            // The marker is added before it is placed, and placing reads the layer's current size,
            // so a layer that is not laid out yet (size 0) puts every pin tip at its top-left
            // corner.
            iconLayer.addView(dutyClubMapIconLayout);
            positionIcon(dutyClubMapIconLayout, c.getCenterPointX(), c.getCenterPointY(), iconLayer);
        }
    }

    private DutyClubIconLayout createClubIcon(final DutyClub dutyClub, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DutyClubIconLayout dutyClubIconLayout = (DutyClubIconLayout)layoutInflater.inflate(R.layout.include_duty_club_icon, viewGroup, false);
        Utils.scaleToFit(getActivity(), dutyClubIconLayout);
        dutyClubIconLayout.setDutyClub(dutyClub);

        dutyClubIconLayout.setOnClickListener(new DutyClubIconClickListener(this, dutyClub));

        return dutyClubIconLayout;
    }

    // クラブのアイコン位置を決定する
    // centerPointX, centerPointYは0.0-1.0で表される親レイアウトの横幅/縦幅に対する比
    private void positionIcon(DutyClubIconLayout dutyClubMapIconLayout, float centerPointX, float centerPointY, FrameLayout parent) {
        int parentWidth = parent.getWidth();
        int parentHeight = parent.getHeight();

        // 画像座標で中心座標を設定
        int pointX = (int)(parentWidth * centerPointX);
        int pointY = (int)(parentHeight * centerPointY);

        // アイコンレイアウト内でのピン先端の座標を取得
        int viewX = dutyClubMapIconLayout.getPinTipX();
        int viewY = dutyClubMapIconLayout.getPinTipY();

        // Copies the inflated params so the marker keeps its width and height and only the margins
        // change.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dutyClubMapIconLayout.getLayoutParams());
        // Subtracting the tip offset puts the tip on the point instead of the marker's corner; a
        // tip at (30, 65) gives margins of (220, 235).
        layoutParams.setMargins(pointX - viewX, pointY - viewY, 0, 0);
        dutyClubMapIconLayout.setLayoutParams(layoutParams);
    }

    public void setOnSelectListener(OnDutyClubSelectListener l) {
        selectListener = l;
    }

    public static void handleClubClick(DutyClubMapFragment fragment, DutyClub dutyClub) {
        fragment.notifySelectListener(dutyClub);
    }

    private void notifySelectListener(DutyClub dutyClub) {
        if (selectListener != null) {
            selectListener.onSelect(dutyClub);
        }
    }

}
