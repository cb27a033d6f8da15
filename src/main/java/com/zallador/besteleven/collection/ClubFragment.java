/*
 * Renders one page of the club collection grid, with nine club slots per page whose layout ids are
 * named club0 to club8. onCreateView reads the page number, inflates and scales the page, and
 * caches the host activity. onActivityCreated then reads the ClubList from the arguments and binds
 * each slot to the club at its absolute position. The fragment lifecycle runs onCreateView before
 * onActivityCreated, which is the order these two methods need, because binding uses rootView and
 * collectionActivity.
 */
package com.zallador.besteleven.collection;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.ClubList;
import com.zallador.besteleven.api.model.UserClub;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.AutoFitTextView;

import java.util.List;

import unnamed.ClubItemClickListener;

public class ClubFragment extends Fragment {

    private int pageNumber;
    private ViewGroup rootView;
    private CollectionActivity collectionActivity;
    private List<UserClub> clubList;

    // Accessors used by the listener classes outside this package
    public static CollectionActivity getCollectionActivity(ClubFragment fragment) {
        return fragment.collectionActivity;
    }

    public static List getClubList(ClubFragment fragment) {
        return fragment.clubList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        pageNumber = getArguments().getInt("PageNumber");
        rootView = (ViewGroup)inflater.inflate(R.layout.club_page_item, container, false);

        Utils.scaleToFit(getActivity(), rootView.findViewById(R.id.main_layout));
        // The host must be a CollectionActivity; any other activity makes this cast throw.
        collectionActivity = (CollectionActivity) getActivity();

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);

        ClubList collection = (ClubList)getArguments().getSerializable("ClubCollection");
        clubList = collection.getAppData().getClubList();

        for ( int i = 0; i < 9; i++ ){

            // Maps a slot to a position in the whole list: page 2, slot 4 gives 2 * 9 + 4 = 22.
            int clubIndex = pageNumber * 9 + i;

            // When the host reference is null, no slot is bound and the page keeps its inflated
            // defaults.
            if(collectionActivity != null) {
                bindClub(i, clubIndex);
            }
        }
    }

    private void bindClub(int layoutIndex, int clubIndex){
        
        // The slot view is found by its resource name, for example club3; getIdentifier returns 0
        // when no id has that name.
        int viewId = getResources().getIdentifier("club" + String.valueOf(layoutIndex), "id", collectionActivity.getPackageName());
        final RelativeLayout clubLayout = (RelativeLayout) rootView.findViewById(viewId);

        // Positions past the end of the list hide the slot. With 20 clubs, page 2 covers positions
        // 18 to 26, so slots 0 and 1 are filled and slots 2 to 8 are made invisible.
        if ( clubIndex < clubList.size()) {

            UserClub item = clubList.get(clubIndex);

            // The listener gets the absolute position, not the slot number, so it can look up the
            // club in the full list.
            clubLayout.setOnClickListener(new ClubItemClickListener(this, clubIndex));

            AutoFitTextView textView = (AutoFitTextView)clubLayout.findViewById(R.id.club_name_view);
            textView.setText(item.getClubName());

            ImageView imageView = (ImageView)clubLayout.findViewById(R.id.club_image_view);
            Utils.displayImage(item.getClubImage(), imageView);

            LinearLayout hasPlayerLayout = (LinearLayout)clubLayout.findViewById(R.id.player_number_layout);
            LinearLayout blankPlayerLayout = (LinearLayout)clubLayout.findViewById(R.id.blank_layout);

            // A club with at least one owned player gets the active background and an owned/total
            // count; a club with zero gets greyed name text, the blank layout and the inactive
            // background.
            if ( item.getHasPlayerNum() > 0 ){
                clubLayout.setBackgroundResource(R.drawable.collection_club_active);
                hasPlayerLayout.setVisibility(View.VISIBLE);
                blankPlayerLayout.setVisibility(View.GONE);

                TextView hasNumberView = (TextView)clubLayout.findViewById(R.id.has_player_number_view);
                hasNumberView.setText(String.valueOf(item.getHasPlayerNum()));

                TextView allNumberView = (TextView)clubLayout.findViewById(R.id.player_number_view);
                allNumberView.setText(String.valueOf(item.getAllPlayerNum()) + getString(R.string.collection_club_player_unit));

            } else {
                textView.setTextColor(getResources().getColor(R.color.collection_club_inactive_text));
                blankPlayerLayout.setVisibility(View.VISIBLE);
                hasPlayerLayout.setVisibility(View.GONE);
                clubLayout.setBackgroundResource(R.drawable.collection_club_inactive);
            }

        } else {
            // INVISIBLE rather than GONE keeps the empty slot's space, so the remaining cells stay
            // in their grid positions.
            clubLayout.setVisibility(View.INVISIBLE);
        }
    }
}
