/*
 * Shows a set of star images from an inflated layout and marks or animates single stars. Every
 * constructor runs init, which inflates the layout once into contentView. fillWithStars,
 * setGoldStar and animateStars then find a star ImageView through the resource id named "star"
 * plus its position, and change its image. animateStars puts a copy beside the star, brings the
 * star to the front, and scales and fades it in, passing the copy, its parent and the delegate to
 * a StarRemoveListener.
 */
package com.zallador.besteleven.loginbonus.anim;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;

import unnamed.StarRemoveListener;

public class StarsView extends RelativeLayout {
	
	/**
	 * Used as the duration for both the scale and the fade in animateStars, so the two effects end
	 * together.
	 */
	public static final int STAR_ANIMATE_DURATION = 500;
	private View contentView;

	public StarsView(Context context) {
		super(context);
		init(context);
	}
	
	public StarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
	
	public StarsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context){
		// Clipping is off so that a star scaled up to ten times its size can draw outside its
		// container.
		setClipChildren(false);
		setClipToPadding(false);
		inflateContent(context);
	}
	
	private void inflateContent(Context context){
		LayoutInflater inflater = LayoutInflater.from(context);
		// attachToRoot is false, so the inflated root is returned, scaled, and then added by hand.
		contentView = inflater.inflate(2130903307, this, false);
		// The context must be an Activity, or this cast throws.
		Activity activity = (Activity)context;
		Utils.scaleToFit(activity, contentView);
		addView(contentView);
	}
	
	public void fillWithStars(int quantity, Context context){
		// Example: quantity 45 sets stars 1 to 30; zero or a negative value sets none.
		if(quantity > 30) quantity = 30;
		
		String resourceString = null;
		
		// loop star view , starting id is star1, all star image count is 30.
		for(int i = 1; i <= quantity; i ++){
			
			resourceString = "star" + i;
			
			int resourceId = context.getResources().getIdentifier(
			        resourceString, 
			        "id", 
			        context.getPackageName());
			
			View view = contentView.findViewById(resourceId);
			
			// plain star image
			((ImageView)view).setImageResource(2130838986);
			
		}
		
	}
	
	
	public void setGoldStar(int pos, Context context){
		
		// Positions above 30 are ignored.
		if(pos <= 30){
			String resourceString = "star" + pos;
			
			int resourceId = context.getResources().getIdentifier(
			        resourceString, 
			        "id", 
			        context.getPackageName());
			
			View view = contentView.findViewById(resourceId);
			
			// golden star image
			((ImageView)view).setImageResource(2130838988);
		}

	}
	
	
	public void animateStars(int pos, boolean isMax, Context context, StarAnimate delegate){
		
		if(pos <= 30){
			
			String resourceString = "star" + pos;
			
			int resourceId = context.getResources().getIdentifier(
			        resourceString, 
			        "id", 
			        context.getPackageName());
			
			final ImageView view = (ImageView)contentView.findViewById(resourceId);
			
			View viewCopy = createStarCopy(context, view);
			
			RelativeLayout parent = (RelativeLayout)view.getParent();
			// The copy joins the star's own container, using the same placement rules.
			if(parent != null) parent.addView(viewCopy);
			
			// Puts the star in front of the copy that was just added.
			view.bringToFront();
			
			int imageForSet = isMax ? 2130838988 : 2130838986;
			view.setImageResource(imageForSet);
			
			View viewContainer = (View)view.getParent();
			// Lifts the whole container above its siblings so the enlarged star is not hidden.
			viewContainer.bringToFront();
			
			// begin animation
			final int durationTime = STAR_ANIMATE_DURATION;
			
			AnimUtils.scaleShape(view, 10.0F, 1.0F, durationTime, 0, new StarRemoveListener(this, parent, viewCopy, delegate));
			
			float fromAlpha = 0.2f;
			float toAlpha = 1.0f;
			
			AnimUtils.fadeSingleAnim(view, fromAlpha, toAlpha, durationTime);
			
		}
	
	}
	
	
	private View createStarCopy(Context context, View view){
		RelativeLayout.LayoutParams old = (RelativeLayout.LayoutParams) view.getLayoutParams();
		// only width and height are taken over here; the rules are copied below
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((ViewGroup.LayoutParams) old);
		
		// Each index is a rule verb and each value is its anchor; re-adding every pair keeps the
		// copy placed like the star.
		int[] cs = old.getRules();
		for (int i = 0; i < cs.length; i++) {
			int c = cs[i];
			params.addRule(i, c);
		}
		
		ImageView image = new ImageView(context);
		image.setImageResource(2130838987);
		image.setLayoutParams(params);
		return image;
	}

	public interface StarAnimate {
		
		void onFinishStarAnimate();
		
	}

}
