/*
 * Plays the substitution sequence described by the Substitution argument. startedAnimation must be
 * called first: it receives the BitmapManager, builds the frame animations from it and slides the
 * team and user bars in. Listener and runnable classes then drive the chain through the static
 * accessors at the end of the class. chooseSubstitution shows the user's changes if there are any,
 * otherwise the target's, otherwise slides the bars out. Each change fills one of the rows llRow0
 * to llRow2, which are found by resource name, and each row gets an arrow animation.
 * clearAnimation stops the drawables and removeAnimation detaches them and drops the references.
 */
package com.zallador.besteleven.v2game;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Substitution;
import com.zallador.besteleven.api.model.UserSubstitution;
import com.zallador.besteleven.application.BaseFragment;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.BitmapUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.SimpleAutoFitTextView;

import java.util.List;

import unnamed.SubstitutionCheckListener;
import unnamed.TeamsSlideContinueListener;
import unnamed.SubstitutionEndListener;
import unnamed.SubstitutionFinishListener;
import unnamed.SubstitutionHideListener;
import unnamed.SubstitutionRunnable;
import unnamed.SubstitutionTargetListListener;
import unnamed.SubstitutionUserListListener;

public class SubstitutionFragment extends BaseFragment
{

	private Substitution substitution;
	private CustomAnimationDrawable changeAnimation = new CustomAnimationDrawable();
	/**
	 * One arrow drawable per row, indexed like llRow0 to llRow2, so at most three rows can
	 * animate.
	 */
	private CustomAnimationDrawable arrowAnimations[] = new CustomAnimationDrawable[3];
	/**
	 * These use the same frames as arrowAnimations but carry the red-to-blue colour filter for the
	 * target side.
	 */
	private CustomAnimationDrawable redArrowAnimations[] = new CustomAnimationDrawable[3];
	/**
	 * Supplied by startedAnimation and not recycled here; prepareAnimations needs it to be set.
	 */
	private BitmapManager bitmapManager;

	/**
	 * Stays null until setTurnFinishListener is called, and is read back through
	 * getFinishListener.
	 */
	private TurnAnimationFinishListener turnFinishListener;

	private View animationRoot;
	private FrameLayout bottomLayout;

	/**
	 * Utils.getK() multiplies the 61 and 680 slide distances, e.g. a factor of 1.5 gives -91.5 and
	 * 1020.
	 */
	private float scale;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.substitution_fragment, container, false);
		Utils.scaleToFit(getActivity(), view);
		substitution = (Substitution) getArguments().getSerializable("substitution");
		scale = Utils.getK();
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		animationRoot = findViewById(R.id.llAnimationRootView);
		bottomLayout = (FrameLayout) findViewById(R.id.flBottom);

	}

	private void prepareAnimations()
	{

		// Each frame lasts 35 ms and every drawable here is one-shot. Each call adds another set
		// of frames to changeAnimation.
		for (int i = 0; i < bitmapManager.mChangeAnimationBitmaps.length; i++)
			changeAnimation.addFrame(new BitmapDrawable(getResources(), bitmapManager.mChangeAnimationBitmaps[i]), 35);

		changeAnimation.setOneShot(true);

		for (int i = 0; i < arrowAnimations.length; i++)
		{
			arrowAnimations[i] = new CustomAnimationDrawable();
			redArrowAnimations[i] = new CustomAnimationDrawable();

			for (int s = 0; s < bitmapManager.mChangeArrowsBitmap.length; s++)
			{
				arrowAnimations[i].addFrame(new BitmapDrawable(getResources(), bitmapManager.mChangeArrowsBitmap[s]), 35);
				redArrowAnimations[i].addFrame(new BitmapDrawable(getResources(), bitmapManager.mChangeArrowsBitmap[s]), 35);
			}

			arrowAnimations[i].setOneShot(true);
			redArrowAnimations[i].setOneShot(true);
			redArrowAnimations[i].setColorFilter(BitmapUtils.getRedToBlueFilter());
		}
	}

	public void startedAnimation(BitmapManager bitmapManagerCur)
	{

		if (getView() == null)
			return;

		bitmapManager = bitmapManagerCur;

		prepareAnimations();

		findViewById(R.id.llTeams).setVisibility(View.VISIBLE);
		findViewById(R.id.llUsers).setVisibility(View.VISIBLE);
		findViewById(R.id.flForeground).setVisibility(View.VISIBLE);

		// The teams bar slides down from above and the users bar up from below, both over 300 ms.
		// Only the teams slide carries the end listener that continues the chain.
		AnimUtils.translateY(findViewById(R.id.llTeams), -(float) 61 * scale, 0, 300, new SubstitutionEndListener(this));
		AnimUtils.translateY(findViewById(R.id.llUsers), 680 * scale, 0, 300, null);
		AnimUtils.fadeSingleAnim(findViewById(R.id.flForeground), 0, 1, 300);

	}

	// ************************** ANIM 1 **************************//

	private void slideOutTeams()
	{

		if (getView() == null)
			return;

		// The reverse of the slides in startedAnimation; TeamsSlideContinueListener runs when the
		// teams bar has left.
		AnimUtils.translateY(findViewById(R.id.llTeams), 0, -(float) 61 * scale, 300, new TeamsSlideContinueListener(this));
		AnimUtils.translateY(findViewById(R.id.llUsers), 0, 680 * scale, 300, null);
		AnimUtils.fadeSingleAnim(findViewById(R.id.flForeground), 1, 0, 300);
		// The score bar shows both team names again for the turns that follow.
		((GameMatchAnimationActivity) getActivity()).visibleOffTeamsNameInActivity(View.VISIBLE, View.VISIBLE);

	}

	private void playChangeAnimation()
	{
		SoundManager.playSound(71, 1.0f);
		GameAnimHelper.startDrawableAnimationAndStopItAndWaitForListener(handler, animationRoot, changeAnimation, 67, -280, 35, new SubstitutionFinishListener(this));
	}

	private Handler handler = new Handler();

	private void chooseSubstitution()
	{

		// The user list takes priority. The target list is shown here only when the user list is
		// null or empty, and both empty skips straight to the slide-out.
		if (substitution.getUserSubstitutionList() != null && substitution.getUserSubstitutionList().size() > 0)
			showUserSubstitution();
		else if (substitution.getTargetSubstitutionList() != null && substitution.getTargetSubstitutionList().size() > 0)
			showTargetSubstitution();
		else
			slideOutTeams(); // next animation
	}

	// ************************** USER PART **************************//

	private void showUserSubstitution()
	{
		fillUserRows();
		bottomLayout.setVisibility(View.VISIBLE);

		// User Substitution Anim
		AnimUtils.fadeSingleAnim(bottomLayout, 0, 1, 175, new SubstitutionUserListListener(this));
	}

	// ************************** TARGET PART **************************//

	private void showTargetSubstitution()
	{
		fillTargetRows();
		bottomLayout.setVisibility(View.VISIBLE);

		// Target Substitution Anim
		AnimUtils.fadeSingleAnim(bottomLayout, 0, 1, 175, new SubstitutionTargetListListener(this));
	}

	/**
	 * row is the number of rows to animate and must not exceed 3. For example, 2 animates llRow0
	 * and llRow1, and after 1645 ms SubstitutionRunnable continues with the same side.
	 */
	private void startRowArrows(int row, boolean userSub)
	{
		if (getView() == null)
			return;

		for (int i = 0; i < row; i++)
		{
			final int id = getResources().getIdentifier("llRow" + i, "id", getActivity().getPackageName());
			LinearLayout rowHolder = (LinearLayout) findViewById(id);

			CustomAnimationDrawable anim;
			if (userSub)
				anim = arrowAnimations[i];
			else
			{
				anim = redArrowAnimations[i];
				// Child 1 is the arrow between the two player cells. For the target it is
				// mirrored, and the mirroring stays on the view.
				rowHolder.getChildAt(1).setScaleX(-1);
			}

			GameAnimHelper.startDrawableAnimationAndStopIt(handler, rowHolder.getChildAt(1), anim, 0, null);

		}

		handler.postDelayed(new SubstitutionRunnable(this, userSub), 1645);
	}

	private void finishUserSubstitution()
	{

		if (getView() == null)
			return;

		final GameMatchAnimationActivity activity = (GameMatchAnimationActivity) getActivity();
		// Both team names are hidden before the list fades out over 300 ms.
		activity.visibleOffTeamsNameInActivity(View.INVISIBLE, View.INVISIBLE);
		AnimUtils.fadeSingleAnim(bottomLayout, 1, 0, 300, new SubstitutionCheckListener(this)); // user
	}

	private void finishTargetSubstitution()
	{

		if (getView() == null)
			return;

		final GameMatchAnimationActivity activity = (GameMatchAnimationActivity) getActivity();
		activity.visibleOffTeamsNameInActivity(View.INVISIBLE, View.INVISIBLE);
		AnimUtils.fadeSingleAnim(bottomLayout, 1, 0, 300, new SubstitutionHideListener(this)); // target
	}

	// ************************** USER FILL ROWS **************************//

	private void fillUserRows()
	{

		if (getView() == null)
			return;

		fillRows(substitution.getUserSubstitutionList(), true);
		final GameMatchAnimationActivity activity = (GameMatchAnimationActivity) getActivity();
		activity.visibleOffTeamsNameInActivity(View.VISIBLE, View.INVISIBLE);

	}

	private void fillTargetRows()
	{

		if (getView() == null)
			return;

		fillRows(substitution.getTargetSubstitutionList(), false);
		final GameMatchAnimationActivity activity = (GameMatchAnimationActivity) getActivity();
		activity.visibleOffTeamsNameInActivity(View.INVISIBLE, View.VISIBLE);
	}

	private void fillRows(List<UserSubstitution> userSubstitutionList, boolean isUser)
	{

		if (getView() == null)
			return;

		// One entry hides the divider and the third spacer, two entries hide only the third
		// spacer, and three show both. An empty list shows no rows.
		if (userSubstitutionList.size() < 2)
		{
			findViewById(R.id.divLRows).setVisibility(View.GONE);
			findViewById(R.id.space_div_3).setVisibility(View.GONE);
		}
		else if (userSubstitutionList.size() < 3)
			findViewById(R.id.space_div_3).setVisibility(View.GONE);

		for (int i = 0; i < userSubstitutionList.size(); i++)
		{
			// The list must not hold more entries than there are llRow ids in the layout.
			final int id = getResources().getIdentifier("llRow" + i, "id", getActivity().getPackageName());
			LinearLayout rowHolder = (LinearLayout) findViewById(id);
			rowHolder.setVisibility(View.VISIBLE);

			if (isUser)
			{
				// In each cell, child 0 is the ImageView and child 1 the name. For the user the
				// left cell shows the outgoing player; the target branch swaps them, so the
				// incoming player is on the left.
				Utils.displayImage(userSubstitutionList.get(i).getOutPlayerImage(), (ImageView) ((ViewGroup) rowHolder.getChildAt(0)).getChildAt(0));
				SimpleAutoFitTextView tvPlayerName = (SimpleAutoFitTextView) ((ViewGroup) rowHolder.getChildAt(0)).getChildAt(1);

				tvPlayerName.setText(userSubstitutionList.get(i).getOutPlayerName());
				tvPlayerName.callOnMeasure();

				Utils.displayImage(userSubstitutionList.get(i).getInPlayerImage(), (ImageView) ((ViewGroup) rowHolder.getChildAt(2)).getChildAt(0));
				tvPlayerName = (SimpleAutoFitTextView) ((ViewGroup) rowHolder.getChildAt(2)).getChildAt(1);

				tvPlayerName.setText(userSubstitutionList.get(i).getInPlayerName());
				tvPlayerName.callOnMeasure();
			}
			else
			{
				Utils.displayImage(userSubstitutionList.get(i).getInPlayerImage(), (ImageView) ((ViewGroup) rowHolder.getChildAt(0)).getChildAt(0));

				SimpleAutoFitTextView tvPlayerName = (SimpleAutoFitTextView) ((ViewGroup) rowHolder.getChildAt(0)).getChildAt(1);

				tvPlayerName.setText(userSubstitutionList.get(i).getInPlayerName());
				tvPlayerName.callOnMeasure();

				Utils.displayImage(userSubstitutionList.get(i).getOutPlayerImage(), (ImageView) ((ViewGroup) rowHolder.getChildAt(2)).getChildAt(0));

				tvPlayerName = (SimpleAutoFitTextView) ((ViewGroup) rowHolder.getChildAt(2)).getChildAt(1);

				tvPlayerName.setText(userSubstitutionList.get(i).getOutPlayerName());
				tvPlayerName.callOnMeasure();
			}
		}
	}

	// ************************** INTERFACE METHODS **************************//

	public void setTurnFinishListener(TurnAnimationFinishListener listener)
	{
		turnFinishListener = listener;
	}

	/**
	 * Before prepareAnimations or after removeAnimation the arrays hold nulls. The resulting
	 * exception is caught and logged, and any loop after it is skipped.
	 */
	public void clearAnimation()
	{
		try
		{
			Log.d("LOG", "clear Animation");
			if (changeAnimation != null)
				changeAnimation.stop();

			for (CustomAnimationDrawable anim : redArrowAnimations)
				anim.stop();

			for (CustomAnimationDrawable anim : arrowAnimations)
				anim.stop();
			Log.d("LOG", "END TRY");
		}
		catch (Exception e)
		{
			Log.d("LOG", "CATCH");
		}
	}

	public void removeAnimation()
	{
		// Clearing the background stops animationRoot from holding changeAnimation after its
		// reference is dropped.
		Utils.setBackgroundNullWithCheck(animationRoot);

		changeAnimation = null;

		for (int i = 0; i < 3; i++)
		{
			int id = getResources().getIdentifier("llRow" + i, "id", getActivity().getPackageName());

			// When the view is gone the loop stops, and the remaining array entries keep their
			// drawables.
			if (getView() == null)
				break;

			LinearLayout rowHolder = (LinearLayout) findViewById(id);
			Utils.setBackgroundNullWithCheck(rowHolder.getChildAt(1));

			arrowAnimations[i] = null;
			redArrowAnimations[i] = null;
		}
	}

	@Override
	public void onDestroy()
	{
		Log.d("LOG", "ON DESTROY");
		super.onDestroy();
	}

	// Static accessors used by the listeners and runnables of this class.
	public static Substitution getSubstitution(SubstitutionFragment f) { return f.substitution; }
	/**
	 * Returns null until setTurnFinishListener has been called.
	 */
	public static TurnAnimationFinishListener getFinishListener(SubstitutionFragment f) { return f.turnFinishListener; }
	public static void invokeShowTargetSubstitution(SubstitutionFragment f) { f.showTargetSubstitution(); }
	public static void invokeSlideOutTeams(SubstitutionFragment f) { f.slideOutTeams(); }
	public static void invokePlayChangeAnimation(SubstitutionFragment f) { f.playChangeAnimation(); }
	public static void invokeChooseSubstitution(SubstitutionFragment f) { f.chooseSubstitution(); }
	public static void invokeFinishUserSubstitution(SubstitutionFragment f) { f.finishUserSubstitution(); }
	public static void invokeFinishTargetSubstitution(SubstitutionFragment f) { f.finishTargetSubstitution(); }
	public static void invokeStartRowArrows(SubstitutionFragment f, int row, boolean userSub) { f.startRowArrows(row, userSub); }
}
