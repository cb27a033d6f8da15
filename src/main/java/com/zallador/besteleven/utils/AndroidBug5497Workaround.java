/*
 * Once set up, a global-layout listener on the frame's first child calls onGlobalLayout.
 * onGlobalLayout measures the visible window frame and resizes the child when the visible height
 * has changed. usableHeightPrevious starts at 0, so the first layout pass always sets a height.
 */
package com.zallador.besteleven.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.BugWorkaroundLayoutListener;

/**
 * In full screen the window does not shrink for the soft keyboard (Android issue 5497), so input
 * fields end up under it. This resizes the first child of the given frame to the height left
 * visible whenever that height changes.
 */
public class AndroidBug5497Workaround {

	private final View childOfContent;
	private int usableHeightPrevious;

	public static void assistActivity(Activity activity, FrameLayout content) {
		new AndroidBug5497Workaround(content);
	}

	private AndroidBug5497Workaround(FrameLayout content) {
		// The frame must already hold a child, so this has to run after the content view is set.
		childOfContent = content.getChildAt(0);
		childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new BugWorkaroundLayoutListener(this));
	}

	public static void onGlobalLayout(AndroidBug5497Workaround workaround) {
		workaround.resizeChildOfContent();
	}

	private void resizeChildOfContent() {
		Rect r = new Rect();
		childOfContent.getWindowVisibleDisplayFrame(r);
		int usableHeightNow = r.bottom - r.top;
		if (usableHeightNow != usableHeightPrevious) {
			// Example with a root height of 1920: a visible height of 1100 leaves 820, which is
			// over 480, so the child gets 1100. A visible height of 1800 leaves 120, so the child
			// goes back to 1920.
			int fullHeight = childOfContent.getRootView().getHeight();
			// A difference over a quarter of the screen means the keyboard is up.
			childOfContent.getLayoutParams().height = fullHeight - usableHeightNow > fullHeight / 4 ? usableHeightNow : fullHeight;
			childOfContent.requestLayout();
			usableHeightPrevious = usableHeightNow;
		}
	}
}
