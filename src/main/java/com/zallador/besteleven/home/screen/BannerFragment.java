/*
 * Builds one banner page as a plain View whose background is the banner image. The view takes the
 * container's layout params, so it matches the container's size. When arguments exist, it reads a
 * Banner under "banner_image" and a CupBattle under "cup_battle", then installs a
 * BannerFragmentClickListener carrying both. Without arguments it returns a blank view with no
 * click handling.
 */
package com.zallador.besteleven.home.screen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallador.besteleven.api.model.Banner;
import com.zallador.besteleven.api.model.CupBattle;
import com.zallador.besteleven.utils.Utils;

import unnamed.BannerFragmentClickListener;

public class BannerFragment extends Fragment {
    // Overridden methods -----------------------------------------------------
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        View child = new View(getActivity());
        // Requires a non-null container, since its layout params are copied onto the child.
        ViewGroup.LayoutParams parentParams = container.getLayoutParams();
        child.setLayoutParams(parentParams);
        Banner bannerImage = null;
        CupBattle cupBattle = null;
        
        if(getArguments() != null){
            Bundle args = getArguments();
            
            bannerImage = (Banner)args.getSerializable("banner_image");
            // getSerializable returns null for a missing key, so cupBattle reaches the listener as
            // null when it is not supplied.
            cupBattle = (CupBattle)args.getSerializable("cup_battle");
            
            Utils.displayBackground(bannerImage.getBannerImage(), child);
            
            child.setOnClickListener(new BannerFragmentClickListener(this,
                                                                     bannerImage,
                                                                     cupBattle));
        }
        
        return child;
    }
}
