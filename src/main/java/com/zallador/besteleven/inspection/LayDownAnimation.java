/*
 * Runs the lay-down sequence on the inspection screen's overlay: it shows the overlay and the
 * lay-down text, schedules a fade-in for when the text is fully written, builds a grow-and-settle
 * scale set, and wires the home, shop and item-image clicks. The helper listener classes receive
 * this instance and reach its private state only through the static accessors. That is how the
 * fade, the scale set, the item dialog and the shop callback are reached. setDown must run before
 * any of those helpers fire, because it fills every view field the accessors return.
 */
package com.zallador.besteleven.inspection;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.Item;
import com.zallador.besteleven.dialog.ItemDialog;
import com.zallador.besteleven.view.AnimatedTextView;

import unnamed.AlphaStartRunnable;
import unnamed.LayDownAnimationListener;
import unnamed.LayDownSetFinishListener;
import unnamed.HomeClickListener;
import unnamed.ShopClickListener;
import unnamed.LayDownClickListener;
import unnamed.LayDownItemDialogFinishListener;
import unnamed.ItemDialogDismissListener;

public class LayDownAnimation {

    /**
     * The code here never invokes this callback itself; it is only stored and handed out through
     * getFinishListener.
     */
    public interface OnFinishAnimationLayDown {
        public void onFinish();
    }

    /**
     * Invoked only from startShop, which the listener classes reach through callStartShop.
     */
    public interface OnStartShopActivityListener {
        public void onStart();
    }

    private Context context;
    private RelativeLayout overlayLayout;
    private AnimatedTextView animatedText;
    private ImageView itemImage;
    private OnFinishAnimationLayDown finishListener;
    private OnStartShopActivityListener shopStartListener;
    private LinearLayout infoLayout;
    private Item item;
    private Runnable delayedRunnable;
    /**
     * Created with the object, so it binds to the Looper of the constructing thread; the delayed
     * fade runs on that thread.
     */
    private Handler myHandler = new Handler();

    // accessors used by the listener classes
    public static Context getContext(LayDownAnimation a) { return a.context; }
    public static LinearLayout getInfoLayout(LayDownAnimation a) { return a.infoLayout; }
    public static ImageView getItemImage(LayDownAnimation a) { return a.itemImage; }
    public static OnFinishAnimationLayDown getFinishListener(LayDownAnimation a) { return a.finishListener; }
    public static void callShowItemDialog(LayDownAnimation a) { a.showItemDialog(); }
    public static void callStartShop(LayDownAnimation a) { a.startShop(); }

    /**
     * The context must be an InspectionMainActivity, because of the cast, and its layout must hold
     * every id looked up here. Home and back are disabled here, and this method never turns them
     * back on.
     */
    public void setDown(Context con, Item itemToUse) {
        this.context = con;
        item = itemToUse;
        ((InspectionMainActivity) context).disableHomeAndBack(true);

        // layout
        overlayLayout = (RelativeLayout) ((Activity) context).findViewById(R.id.overlayLayout);
        overlayLayout.setVisibility(View.VISIBLE);
        animatedText = (AnimatedTextView) ((Activity) context).findViewById(R.id.animatedText);
        animatedText.setVisibility(View.VISIBLE);
        ((Activity) context).findViewById(R.id.shadowAppearingText).setVisibility(View.VISIBLE);
        ((Activity) context).findViewById(R.id.shadowAppearingText).setClickable(true);
        String animatedTextContent = context.getResources().getString(R.string.you_lay_down);
        // The same string is passed below to getAnimationDuration, so the delay matches exactly
        // the text that is being written out.
        animatedText.animateText(animatedTextContent);
        AlphaAnimation textShadowFadeInAnim = new AlphaAnimation(0, 1);
        textShadowFadeInAnim.setDuration(400);

        infoLayout = (LinearLayout) ((Activity) context).findViewById(R.id.infoLayout);
        AlphaAnimation textAnim = new AlphaAnimation(0, 1);
        textAnim.setDuration(400);
        // The runnable is handed the fade rather than a view, so which view fades in is up to
        // AlphaStartRunnable.
        delayedRunnable = new AlphaStartRunnable(this, textAnim);
        // start the fade-in once the animated text has been written out
        myHandler.postDelayed(delayedRunnable, animatedText.getAnimationDuration(animatedTextContent));

        AnimationSet animSet = new AnimationSet(true);
        // Grows from 10% to 120% about the image centre over 400 ms. The shrink waits until 400 ms
        // and holds 1.0 before then, so it has no effect during the grow.
        ScaleAnimation grow = new ScaleAnimation(0.1f, 1.2f, 0.1f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        grow.setDuration(400);
        // Scales in a set multiply, so the image settles at 1.2 × 0.85 = 1.02 of its size after
        // 600 ms, giving a slight overshoot then settle.
        ScaleAnimation shrink = new ScaleAnimation(1.0f, 0.85f, 1.0f, 0.85f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        shrink.setStartOffset(400);
        shrink.setDuration(200);
        animSet.addAnimation(grow);
        animSet.addAnimation(shrink);
        itemImage = (ImageView) ((Activity) context).findViewById(R.id.itemImage);

        // The scale set is not started in this method; it is handed to the fade's listener, so
        // nothing scales until that listener acts.
        textAnim.setAnimationListener(new LayDownAnimationListener(this, animSet));

        animSet.setAnimationListener(new LayDownSetFinishListener(this));

        // buttons
        Button homeButton = (Button) ((Activity) context).findViewById(R.id.homeButton);
        homeButton.setOnClickListener(new HomeClickListener(this));

        Button shopButton = (Button) ((Activity) context).findViewById(R.id.shopButton);
        shopButton.setOnClickListener(new ShopClickListener(this));

        ((ImageView) ((Activity) context).findViewById(R.id.itemImage)).setOnClickListener(new LayDownClickListener(this));
    }

    private void showItemDialog() {
        // Re-reads the item from the activity, replacing the one given to setDown, so the dialog
        // reflects the activity's current state.
        item = ((InspectionMainActivity) context).getItemForLayDown();
        ItemDialog itemDialog;
        // A null item or a count of 0 takes the fallback branch; for example, a count of 3 shows
        // the item dialog and 0 shows the fixed image.
        if (item != null && item.getHasItemNum() > 0) {
            itemDialog = new ItemDialog(context, item);
            itemDialog.setListener(new LayDownItemDialogFinishListener(this, itemDialog));
            itemDialog.show();
        } else {
            // The fallback dialog gets a dismiss listener instead of the finish listener used for
            // a real item.
            Image itemImg = new Image("item/150_150/1.png", "234", "2013-09-12T17:30:33.7458794+09:00");
            itemDialog = new ItemDialog(context, itemImg);
            itemDialog.setOnDismissListener(new ItemDialogDismissListener(this));
            itemDialog.show();
        }
    }

    public void setListenerOnFinish(OnFinishAnimationLayDown listener) {
        finishListener = listener;
    }

    public void setOnStartShopActivityListener(OnStartShopActivityListener listener) {
        shopStartListener = listener;
    }

    /**
     * A no-op when no listener was set, so a shop click before setOnStartShopActivityListener does
     * nothing.
     */
    private void startShop() {
        if (shopStartListener != null) {
            shopStartListener.onStart();
        }
    }
}
