/*
 * Plays a one-shot kick-off frame animation with a sound. Once the activity is created, a
 * KickOffBitmapLoadTask is executed with this fragment. loadFrames fills the drawable from the
 * BitmapManager's kick-off bitmaps, and playKickOff sets the drawable as the kick-off view's
 * background, starts it and installs a KickOffFinishListener. Both steps are reachable through the
 * static wrappers, and loadFrames must run first or the drawable has no frames.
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

import unnamed.KickOffFinishListener;
import unnamed.KickOffBitmapLoadTask;

public class KickOffAnimationFragment extends BaseFragment {

	private CustomAnimationDrawable animationDrawable = new CustomAnimationDrawable();

	private BitmapManager bitmapManager = new BitmapManager();

	private CustomGameAnimListener finishListener;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(2130903253, container, false);
		Utils.scaleToFit(getActivity(), rootView);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		KickOffBitmapLoadTask kickOffBitmapLoadTask = new KickOffBitmapLoadTask(this);
		kickOffBitmapLoadTask.execute();
	}

	public void setFinishListener(CustomGameAnimListener listener) {
		this.finishListener = listener;
	}

	private void loadFrames() {
		// Both steps do nothing when the view is gone, so a call after the view is destroyed has
		// no effect.
		if (getView() != null) {
			int numberOfFrames = bitmapManager.mKickOffBitmaps.length;
			for (int i = 0; i < numberOfFrames; i++) {
				animationDrawable.addFrame(new BitmapDrawable(getResources(),
						bitmapManager.mKickOffBitmaps[i]), 35);
				// Each frame lasts 35 ms, so for example 40 frames take 1.4 seconds.
				animationDrawable.setOneShot(true);
			}
		}
	}

	private void playKickOff() {
		if (getView() != null) {
			View kickOffView = getView().findViewById(R.id.kickOffImageView);
			Utils.setBackgroundToView(kickOffView, animationDrawable);
			animationDrawable.start();
			SoundManager.playSound(62, 1.0F);
			animationDrawable.setAnimationFinishListener(new KickOffFinishListener(this));
		}
	}

	public void clearAnimation() {
		if (animationDrawable != null) {
			animationDrawable.stop();
		}
	}

	/**
	 * The manager is nulled after recycling, so this must follow loadFrames; afterwards
	 * getBitmapManager returns null and loadFrames would dereference null.
	 */
	public void recycleAllBitmaps() {
		LogCS.d("LOG", "start recycilng kick off");
		bitmapManager.recycleKickOff();
		bitmapManager = null;
		LogCS.d("LOG", "end recycilng kick off");

	}

	// Static accessors used by the listeners and runnables of this class.
	public static BitmapManager getBitmapManager(KickOffAnimationFragment f) { return f.bitmapManager; }
	public static CustomGameAnimListener getFinishListener(KickOffAnimationFragment f) { return f.finishListener; }
	public static void loadFramesFor(KickOffAnimationFragment f) { f.loadFrames(); }
	public static void playKickOffFor(KickOffAnimationFragment f) { f.playKickOff(); }
}
