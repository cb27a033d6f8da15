/*
 * Lists gifts from a NewBoxActivity in item_gift rows, up to 10, and animates a row out when a
 * gift is removed. getView binds the image, date, title and comment, and gives the exchange button
 * a GiftClickListener built with the gift, the row view and its position. Removal plays a
 * slide-out animation carrying a GiftHideViewsAnimationListener that wraps a
 * GiftRemoveAnimationListener; collapseView shrinks a view with a CollapseAnimation. Handler
 * classes reach these private steps, and the adapter's activity, fragment and list, through the
 * static invoke and get methods.
 */
package com.zallador.besteleven.newbox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.NewBoxClient;
import com.zallador.besteleven.api.model.Gift;
import com.zallador.besteleven.api.model.NewBoxRequest;
import com.zallador.besteleven.api.model.NewBoxRequest.Type;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.utils.DateUtils;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.CollapseAnimation;
import unnamed.GiftClickListener;
import unnamed.GiftHideViewsAnimationListener;
import unnamed.GiftNewBoxListener;
import unnamed.GiftRemoveAnimationListener;
import unnamed.GiftViewHolder;

public class GiftAdapter extends ArrayAdapter<Gift> {

    private NewBoxActivity activity;
    private GiftFragment fragment;
    /**
     * The same list handed to ArrayAdapter and exposed through getGifts; getView reads it
     * directly.
     */
    private List<Gift> gifts;

    // Accessors used by the listener classes
    public static NewBoxActivity getActivity(GiftAdapter adapter) {
        return adapter.activity;
    }

    public static GiftFragment getFragment(GiftAdapter adapter) {
        return adapter.fragment;
    }

    public static List<Gift> getGifts(GiftAdapter adapter) {
        return adapter.gifts;
    }

    public static void invokeRemoveAt(GiftAdapter adapter, View view, int position) {
        adapter.removeGiftAt(view, position);
    }

    public static void invokeCollapse(GiftAdapter adapter, View view, Animation.AnimationListener listener) {
        adapter.collapseView(view, listener);
    }

    public GiftAdapter(NewBoxActivity activity, GiftFragment fragment, List<Gift> gifts) {
        // The int fills ArrayAdapter's resource parameter, which only ArrayAdapter's own getView
        // would use; rows are inflated by the getView below.
        super(activity, R.id.gift_item_text, gifts);
        this.activity = activity;
        this.gifts = gifts;
        this.fragment = fragment;
    }

    @Override
    public Gift getItem(int position) {
        // Delegates with the position reduced by one, so getItem(3) returns the element at index
        // 2.
        return super.getItem(position - 1);
    }

    @Override
    public int getCount() {
        // Caps the row count at 10: 15 gifts give 10 rows, 3 give 3, and a null list gives 0.
        if (gifts == null) {
            return 0;
        }
        else if (gifts.size() <= 10) {
            return gifts.size();
        }
        else {
            return 10;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GiftViewHolder holder;

        // There are three cases: no view to recycle, a recycled view whose holder is flagged
        // removed, and an ordinary recycled view. A flagged view is not reused; a new row is
        // inflated and tagged in its place.
        if(convertView==null){
            LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_gift, null, false);
            Utils.scaleToFit(activity, convertView);
            
            holder = new GiftViewHolder(this);
            
            holder.image = (ImageView)convertView.findViewById(R.id.gift_image_view);
            holder.nameText = (TextView)convertView.findViewById(R.id.gift_title_text);
            holder.teamText = (TextView)convertView.findViewById(R.id.gift_item_text);
            holder.timeText = (TextView)convertView.findViewById(R.id.gift_date_text);
            holder.actionButton = (Button)convertView.findViewById(R.id.gift_exchange_button);
            holder.progressBar = (ProgressBar)convertView.findViewById(R.id.gift_transaction_progress);
            holder.container = convertView.findViewById(R.id.gift_item_layout);
            // Every new holder starts with removed set to false, so a freshly inflated row can be
            // recycled normally.
            holder.removed = false;
            
            convertView.setTag(holder);
        }
        else if (((GiftViewHolder)convertView.getTag()).removed) {
            LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_gift, null, false);
            Utils.scaleToFit(activity, convertView);

            holder = new GiftViewHolder(this);

            holder.image = (ImageView)convertView.findViewById(R.id.gift_image_view);
            holder.nameText = (TextView)convertView.findViewById(R.id.gift_title_text);
            holder.teamText = (TextView)convertView.findViewById(R.id.gift_item_text);
            holder.timeText = (TextView)convertView.findViewById(R.id.gift_date_text);
            holder.actionButton = (Button)convertView.findViewById(R.id.gift_exchange_button);
            holder.progressBar = (ProgressBar)convertView.findViewById(R.id.gift_transaction_progress);
            holder.container = convertView.findViewById(R.id.gift_item_layout);
            holder.removed = false;

            convertView.setTag(holder);
        }
        else{
            holder = (GiftViewHolder)convertView.getTag();
        }

        if (position < gifts.size()) {
            convertView.setVisibility(View.VISIBLE);
            Gift gift = gifts.get(position);
            Utils.displayImage(gift.getGiftImage(), holder.image);
            // Note the mapping: nameText receives the date formatted by DateUtils, teamText the
            // title and timeText the comment.
            holder.nameText.setText(DateUtils.getJapaneseDateTimeString(gift.getDateTime()));
            holder.teamText.setText(gift.getTitle());
            holder.timeText.setText(gift.getComment());

            // Captures the gift, the row view and the position at bind time; a recycled row gets a
            // new listener on its next bind.
            GiftClickListener listener = new GiftClickListener(this,gift,convertView,position);

            holder.actionButton.setOnClickListener(listener);

        } else {
            convertView.setVisibility(View.INVISIBLE);
        }

        // Applied on every path, including invisible rows, to switch off the default click sound
        // for the button.
        holder.actionButton.setSoundEffectsEnabled(false);
        
        return convertView;
    }

    public void updateNewBoxInBackground(){
        NewBoxRequest request = new NewBoxRequest(0, 10, NewBoxRequest.Type.All);

        // Uses the loading mode without tips; the response is handled by a GiftNewBoxListener
        // bound to this adapter.
        new NewBoxClient(activity, Client$Loading.WITHOUT_TIPS, new GiftNewBoxListener(this)).runClient(request);
    }


    private void removeGiftAt(final View view, final int position) {
        Animation.AnimationListener listener = new GiftRemoveAnimationListener(this,position,view);
        // listener2 receives listener, and only listener2 is attached to the slide animation; what
        // runs after the slide depends on those two listener classes.
        Animation.AnimationListener listener2 = new GiftHideViewsAnimationListener(this,view,listener);
        playSlideAnimation(view,listener2);
    }

    private void collapseView(View view, Animation.AnimationListener listener) {
        // The view is hidden first so its content is not drawn while the height shrinks; the
        // height comes from the last measure pass.
        view.setVisibility(View.INVISIBLE);

        int collapseHeight = view.getMeasuredHeight();

        Animation a = new CollapseAnimation(this,view,collapseHeight);
        // Fill-after keeps the collapsed end state applied once the 100 ms animation finishes,
        // instead of snapping back.
        a.setFillEnabled(true);
        a.setFillAfter(true);
        // A null listener is allowed, and the animation then runs without one.
        if (listener != null)
            a.setAnimationListener(listener);
        a.setDuration(100);

        view.startAnimation(a);
    }

    private void playSlideAnimation(View view, Animation.AnimationListener listener) {
        Animation slideAnimation =
                AnimationUtils.loadAnimation(activity, R.anim.slide_out_left);
        if (listener != null) {
            slideAnimation.setAnimationListener(listener);
        }
        // Waits 250 ms and then runs for 350 ms, so the slide ends about 600 ms after this call.
        slideAnimation.setStartOffset(250);
        slideAnimation.setDuration(350);
        view.startAnimation(slideAnimation);
    }
}
