package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * This class is used to provide view containing effect for displaying reward.
 */
public class RewardEffectView {
	/**
	 * Values for setDirection. Any value other than REWARD_EFFECT_UP slides from above.
	 */
	public static final int REWARD_EFFECT_DOWN = 400;
	public static final int REWARD_EFFECT_UP = 401;

	/** Reward amount. */
	private int rewardAmount = 0;

	/** Whether it is already shown or not. */
	private boolean shown = false;

	/** Direction of the effection. */
	private int direction = REWARD_EFFECT_UP;

	/** Reward text. */
	private String rewardText = null;

	/**
	 * Constructor.
	 */
	public RewardEffectView() {
		rewardAmount = 0;
	}

	/**
	 * Returns reward amount.
	 * @return Reward amount.
	 */
	public int getRewardAmount() {
		return rewardAmount;
	}

	/**
	 * Set reward amount.
	 * Use only for SDK system. Don't use for common apps.
	 * @param rewardAmount
	 */
	protected void setRewardAmount(final int rewardAmount) {
		this.rewardAmount = rewardAmount;
	}

	/**
	 * Set reward text.
	 * Use only for SDK system. Don't use for common apps.
	 * @param text
	 */
	protected void setRewardText(final String text) {
		NoahLogger.v(false, "SET REWARD TEXT:" + text);
		this.rewardText = text;
	}

	/**
	 * Set flag for already-shown.
	 * @param isShown Whether the effection is already shown.
	 */
	protected void setShown(boolean isShown) {
		this.shown = isShown;
	}

	/**
	 * Set the direction of the effection.
	 * @param dir The direction.
	 * This parameter must be a value of REWARD_EFFECT_DOWN or REWARD_EFFECT_UP.
	 */
	public void setDirection(int dir) {
		this.direction = dir;
	}

	/**
	 * Whether effect is already shown in the client or not.
	 * @return True if the effect is already shown.
	 */
	public boolean isShown() {
		return this.shown;
	}

	/**
	 * Clears this instance.
	 */
	public void clear(){
		this.rewardText = null;
		System.gc();
	}

	/**
	 * Returns a view placed effect for displaying the reward..
	 * @param context
	 * @return View object with effect.
	 */
	public FrameLayout getRewardView(Context context) {
		FrameLayout frameView = new FrameLayout(context);

		/* View Size */
		int Width = 240;
		// The bitmap is drawn at 240x48 pixels and converted to dips further down.
		int Height = 48;
		int hidden = 0;

		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager)
				context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(dm);

		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(Color.WHITE);
		p.setTextSize(16f);

		/* Set reward text */
		NoahResourceManager resourceManager = NoahResourceManager.getInstance(context);
		// rewardText overrides the lang.txt text. One of the two must be set, or replace throws
		// NullPointerException.
		String notifyReward = resourceManager.getText(NoahResourceManager.TEXT_NOTIFY_REWARD);
		if(this.rewardText != null){
			notifyReward = this.rewardText;
		}
		// Every "#" becomes the amount, e.g. "Got # coins" with 50 gives "Got 50 coins".
		notifyReward = notifyReward.replace("#", String.valueOf(this.rewardAmount));

		float strlen = p.measureText(notifyReward);
		Bitmap canvasImage = Bitmap.createBitmap(Width, Height, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(canvasImage);
		// Needs the reward image loaded by loadResourceFile.
		canvas.drawBitmap(resourceManager.getImage(NoahResourceManager.IMG_REWARD), 0, 0, p);
		// The text is centered. With strlen 100, x = (240 - 100) / 2 = 70, and the baseline is y =
		// 48 - 18 = 30.
		canvas.drawText(notifyReward, (Width - strlen) / 2, Height - 18, p);

		// From here, Width and Height hold the pixelToDip results, used for the resize, the slide
		// distance and the layout size.
		Height = (int) BitmapUtils2.pixelToDip(dm, Height);
		Width = (int) BitmapUtils2.pixelToDip(dm, Width);
		canvasImage = BitmapUtils2.resizeBitmap(canvasImage, Width, Height);

		ImageView view = new ImageView(context);
		view.setImageBitmap(canvasImage);

		TranslateAnimation tran1 = null;
		TranslateAnimation tran2 = null;

		if(direction == this.REWARD_EFFECT_UP){
			// Both slides move by the converted Height, starting or ending just outside the view's
			// own box.
			tran1 = new TranslateAnimation(0, 0, Height, hidden);
			tran2 = new TranslateAnimation(0, 0, hidden, Height);
		}else{
			tran1 = new TranslateAnimation(0, 0, -Height, hidden);
			tran2 = new TranslateAnimation(0, 0, hidden, -Height);
		}

		tran1.setStartOffset(0);
		tran1.setDuration(500);
		// Timeline: slide in over 0-500 ms, hold until 2500 ms, slide out until 3000 ms. fillAfter
		// keeps the view at its final, hidden position.
		tran2.setStartOffset(2500);
		tran2.setDuration(500);

		AnimationSet set = new AnimationSet(true);

		set.addAnimation(tran1);
		set.addAnimation(tran2);
		set.setFillAfter(true);

		LinearLayout layout = new LinearLayout(context);

		layout.setLayoutParams(new LinearLayout.LayoutParams(Width, Height));
		layout.addView(view);
		layout.clearAnimation();
		layout.startAnimation(set);
		frameView.removeAllViews();
		frameView.setLayoutParams(new LinearLayout.LayoutParams(Width, Height));
		frameView.addView(layout);

		return frameView;
	}

}
