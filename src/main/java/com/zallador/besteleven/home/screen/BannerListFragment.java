/*
 * Shows a scrollable vertical stack of banner images plus an optional Noah SDK banner. onAttach
 * stores the layout scale, and onCreateView finds the container, the scroll view and the Noah
 * layout; setBannerList relies on both. setBannerList rebuilds one ImageView per banner, each
 * placed by its top margin. animateIn and animateOut slide those views with translationY, using
 * the same constants and scale. bannerViews is the state that links list setup to animation.
 */
package com.zallador.besteleven.home.screen;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Banner;
import com.zallador.besteleven.api.model.CupBattle;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;

import jp.noahapps.sdk.Noah;

import unnamed.BannerListFragmentClickListener;
import unnamed.BannerListAnimationListener;

public class BannerListFragment extends Fragment
                                implements BannerListAnimate
{
    // Instance fields --------------------------------------------------------
    /** List of banners to show on screen. */
    private ArrayList<Banner> banners = new ArrayList<Banner>();
    /** List of banner image views added to the list for displaying. */
    private ArrayList<View> bannerViews = new ArrayList<View>();
    private FrameLayout bannerContainer;
    private ScrollView scrollView;
    private LinearLayout noahBannerLayout;
    /**
     * The layout scale factor, set in onAttach; until then it is 0, which would give every
     * computed size 0.
     */
    private float scale;
    
    // Public methods ---------------------------------------------------------
    public static FrameLayout getBannerContainer(BannerListFragment
                                                    bannerListFragment) 
    {
        // Static accessor that exposes the banner container to collaborators.
        return bannerListFragment.bannerContainer;
    }
    
    // Overridden methods -----------------------------------------------------
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.home_banner_list_fragment,
                                         container,
                                         false);
        
        /* set views */
        bannerContainer = (FrameLayout)rootView
                                                .findViewById
                                                (R.id.frame_banner_container);
        scrollView = (ScrollView)rootView.findViewById(R.id.scroll_view);
        noahBannerLayout = (LinearLayout)rootView
                                                .findViewById(R.id
                                                              .noah_banner);
        /* makes the ad frame clickable so it consumes clicks */
        rootView.findViewById(R.id.frame_banner_ad)
            .setOnClickListener(null);
        
        return rootView;
    }
    
    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        // onAttach runs before onCreateView, so scale is ready before any sizes are computed.
        scale = Utils.getLayoutHelper().getK(activity);
    }
    
    // Public methods ---------------------------------------------------------
    /**
     * Sets list of banners to be shown on screen.
     * 
     * @param banners List of banners to be set.
     * @param battle Passed to {@link BannerListFragmentClickListener} for this list.
     */
    public void setBannerList(Collection<Banner> banners,
                              CupBattle battle)
    {
        // Clearing both lists and the container makes each call replace the previous set instead
        // of appending to it; the scroll resets so the new list starts at the top.
        this.banners.clear();
        bannerViews.clear();
        
        bannerContainer.removeAllViews();
        scrollView.setScrollY(0);
        
        // The elements are copied into the fragment's own list, so later changes to the caller's
        // collection do not change the banners shown.
        this.banners.addAll(banners);
        
        int itemHeight = (int)(BANNER_LIST_ITEM_HEIGHT * scale);
        int bottontMargin = (int)(BANNER_LIST_ITEM_BOTTOM_MARGIN * scale);
        int topMargin = (int)(BANNER_LIST_ITEM_TOP_MARGIN * scale);
        
        // Children of a FrameLayout share one origin, so only the top margin places each image. At
        // scale 1 each view is 115 tall, and its top is at 220, 335, 450 and so on.
        for(int x = 0; x < this.banners.size(); x++) {
            ImageView bannerImage = new ImageView(getActivity());
            FrameLayout.LayoutParams imageParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                 (itemHeight +  bottontMargin));
            // The else formula also gives topMargin when x is 0, so both branches place the first
            // item the same way.
            if(x == 0) {
                imageParams.setMargins(0, topMargin,
                                       0, bottontMargin);
            } else {
                imageParams.setMargins(0,
                                       ((itemHeight + bottontMargin)
                                        * x + topMargin),
                                       0,
                                       bottontMargin);
            }
            
            Utils.displayImage(this.banners.get(x).getBannerImage(),
                               bannerImage);
        
            // Each image gets its own listener carrying its own banner and the shared battle.
            bannerImage.setOnClickListener(new BannerListFragmentClickListener
                                                (this, this.banners.get(x),
                                                 battle));
            
            bannerViews.add(bannerImage);
            bannerContainer.addView(bannerImage, imageParams);
        }
    }
    
    /** Slides banners over screen. */
    private void slideInBanners() {
        // The container is made visible first so the banners can be seen as they slide into place.
        bannerContainer.setVisibility(View.VISIBLE);
        
        int itemHeight = (int)(BANNER_LIST_ITEM_HEIGHT * scale);
        int itemStep = itemHeight + (int)(BANNER_LIST_ITEM_BOTTOM_MARGIN
                                          * scale);
        
        for(int x = 0; x < bannerViews.size(); x++) {
            // An item's layout top is 220 + 115·x at scale 1, and fromY is 880 − 115·x − 220, so
            // every item starts at the same line, 880, and moves to its own slot.
            float fromY = BANNER_LIST_ITEM_TOP_LOCATION * scale
                    - (x * itemStep)
                    - BANNER_LIST_ITEM_TOP_MARGIN * scale;
            float toY = 0;
            AnimUtils.translationY(bannerViews.get(x), fromY, toY,
                                   BANNER_LIST_ANIMATION_DURATION, null);
        }
    }
    
    /** Slides banners out of screen. */
    private void slideOutBanners() {
        int itemHeight = (int)(BANNER_LIST_ITEM_HEIGHT * scale);
        int itemStep = itemHeight + (int)(BANNER_LIST_ITEM_BOTTOM_MARGIN
                                          * scale);
        // Holds one target offset per banner view, not a count.
        int[] bannersCount = new int[bannerViews.size()];
        
        for(int x = 0; x < bannersCount.length; x++) {
            bannersCount[x] = (int)((BANNER_LIST_ITEM_TOP_LOCATION * scale)
                                    - (x * itemStep)
                                    - (BANNER_LIST_ITEM_TOP_MARGIN *
                                    scale) + scrollView.getScrollY());
        }
        
        for(int x = 0; x < bannerViews.size(); x++) {
            int toY = bannersCount[x];

            float fromY = 0;
            // Each view gets a new listener instance, so the listener fires once per banner at the
            // end of its animation.
            AnimUtils.translationY(bannerViews.get(x), fromY, toY,
                                   BANNER_LIST_ANIMATION_DURATION,
                                   new BannerListAnimationListener(this));
        }
    }
    
    /**
     * Displays the Noah banner in _this_ banner list fragment, or collapses
     * its layout when no banner is available.
     */
    public void showNoahBanner() {
        Noah.setBannerEffect(401);
        
        final View banner = Noah.getBanner(100);
        
       
        // With no Noah banner available, height 0 plus INVISIBLE collapses the layout so it takes
        // no space.
        if(banner == null) {
            ViewGroup.LayoutParams params = noahBannerLayout.getLayoutParams();
            params.height = 0;
            
            noahBannerLayout.setLayoutParams(params);
            noahBannerLayout.setVisibility(View.INVISIBLE);
        } else {            
            // A view that already has a parent cannot be added again without an exception, so
            // repeat calls reuse a banner view that is already attached.
            if(banner.getParent() == null) {
                noahBannerLayout.addView(banner);
            }
            
            ViewGroup.LayoutParams params = noahBannerLayout.getLayoutParams();
            // WRAP_CONTENT undoes an earlier collapse made by this method or by dismissNoahBanner.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            
            noahBannerLayout.setLayoutParams(params);
            noahBannerLayout.setVisibility(View.VISIBLE);
            banner.setVisibility(View.VISIBLE);
        }
    }
    
    /** Hides noah banner. */
    public void dismissNoahBanner() {
        // Uses the same collapse as the empty branch above; the banner view stays attached, so a
        // later showNoahBanner skips re-adding it.
        ViewGroup.LayoutParams params = noahBannerLayout.getLayoutParams();
        params.height = 0;
        
        noahBannerLayout.setLayoutParams(params);
        noahBannerLayout.setVisibility(View.INVISIBLE);
    }
    
    // Overridden methods -----------------------------------------------------
    @Override
    public void animateIn() {
        // animateIn moves the banners from their slots to the offset line and attaches the
        // animation listener; animateOut brings them back from that line.
        slideOutBanners();
    }
    
    @Override
    public void animateOut() {
        slideInBanners();
    }
}
