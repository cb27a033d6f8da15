/*
 * Plays a one-shot frame animation with a sound when time is up. onActivityCreated runs a
 * TimesUpCleanupTask, given this fragment; the static accessors at the end give such helpers the
 * bitmap manager, the finish listener, buildFrames and playAnimation. buildFrames turns every
 * bitmap in the manager's mTimesUpBitmap array into a 35 ms frame, and playAnimation shows the
 * drawable as the background of animationFrame, starts it and attaches a TimesUpFinishListener.
 * clearAnimation stops it and posts a TimesUpBackgroundClearer to the UI thread. recycleAllBitmaps
 * frees the frames and drops the manager.
 */
package com.zallador.besteleven.v2game;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallador.besteleven.R;
import com.zallador.besteleven.application.BaseFragment;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;

import unnamed.TimesUpBackgroundClearer;
import unnamed.TimesUpCleanupTask;
import unnamed.TimesUpFinishListener;

public class TimesUpAnimationFragment extends BaseFragment {

	private CustomAnimationDrawable animationDrawable = new CustomAnimationDrawable();
	private BitmapManager bitmapManager = new BitmapManager();
	private CustomGameAnimListener finishListener;

	/**
	 * Create and return the view hierarchy associated with the fragment.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view;
		view = inflater.inflate(R.layout.fragment_times_up_animation,
				container, false);

		Utils.scaleToFit(getActivity(), view);

		return view;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		TimesUpCleanupTask tmpTask = new TimesUpCleanupTask(this);
		tmpTask.execute();

	}

	public void setFinishListener(CustomGameAnimListener listener) {
		finishListener = listener;
	}

	private void buildFrames() {
		// Frames are only built while the view exists; without it the drawable stays empty.
		if (getView() != null) {
			// Total length is the frame count times 35 ms, e.g. 20 bitmaps give 700 ms.
			for (int i = 0; i < bitmapManager.mTimesUpBitmap.length; i++) {
				animationDrawable.addFrame(
						new BitmapDrawable(getResources(),
								bitmapManager.mTimesUpBitmap[i]), 35);
				// One-shot: the animation plays once and holds the last frame instead of looping.
				animationDrawable.setOneShot(true);
			}
		}
	}

	private void playAnimation() {
		if (getView() != null) {
			Utils.setBackgroundToView(
					getView().findViewById(R.id.animationFrame),
					animationDrawable);
			animationDrawable.start();

			SoundManager.playSound(63, 1f);
			animationDrawable
					.setAnimationFinishListener(new TimesUpFinishListener(this));
		}
	}

	public void clearAnimation() {
		if (animationDrawable != null) {
			animationDrawable.stop();
		}

		// Posting through runOnUiThread lets this be called off the UI thread; with no activity
		// the background is left as it is.
		if (getActivity() != null) {
			getActivity().runOnUiThread(new TimesUpBackgroundClearer(this));
		}

	}

	public void recycleAllBitmaps() {

		LogCS.d("LOG", "start recycilng times up");

		bitmapManager.recycleTimesUp();
		// After this getBitmapManager returns null, and a second call would throw
		// NullPointerException, so call it once.
		bitmapManager = null;
		LogCS.d("LOG", "end recycilng times up");
	}

	// Static accessors used by the listeners and runnables of this class.
	public static BitmapManager getBitmapManager(TimesUpAnimationFragment f) { return f.bitmapManager; }
	public static CustomGameAnimListener getFinishListener(TimesUpAnimationFragment f) { return f.finishListener; }
	public static void buildFramesOf(TimesUpAnimationFragment f) { f.buildFrames(); }
	public static void playAnimationOf(TimesUpAnimationFragment f) { f.playAnimation(); }
}
