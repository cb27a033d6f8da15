/*
 * Holds one TutorialState per category in a SparseArray. setCurrentState builds it from the
 * server's checkpoint lists, and setTutorialIsFinished changes one category. The queries treat an
 * unknown category as neither finished nor needing a tutorial, with checkpoint 0.
 */
package com.zallador.besteleven.utils;

import android.util.SparseArray;

import com.zallador.besteleven.api.model.ManageCheckPoint;
import com.zallador.besteleven.api.model.ProgressCheckPoint;

import java.util.List;

import unnamed.TutorialState;

/**
 * Where the player stands in each tutorial category: the last checkpoint reached and whether the
 * tutorial is done. A category the server has not listed needs no tutorial.
 */
public class TutorialStateManager {

	private static TutorialStateManager instance;

	private final SparseArray<TutorialState> states = new SparseArray<TutorialState>();

	public static synchronized TutorialStateManager sharedInstance() {
		if (instance == null) {
			instance = new TutorialStateManager();
		}
		return instance;
	}

	/**
	 * Replaces the states with the server's: each managed category with the checkpoint its progress
	 * has reached (0 for none). A category is finished once its last checkpoint is reached.
	 */
	public void setCurrentState(List<ManageCheckPoint> manageCheckPointList, List<ProgressCheckPoint> progressCheckPointList) {
		states.clear();
		for (ManageCheckPoint manage : manageCheckPointList) {
			int checkPoint = 0;
			if (progressCheckPointList != null) {
				for (ProgressCheckPoint progress : progressCheckPointList) {
					// If the progress list names a category twice, the last entry wins.
					if (progress.getCategory() == manage.getCategory()) {
						checkPoint = progress.getCheckPoint();
					}
				}
			}
			int[] list = manage.getCheckPointList();
			int passed = 0;
			// Counts the leading checkpoints at or below the one reached, so the list must be
			// ascending. With the list {10, 20, 30}, checkpoint 20 gives passed 2 and not
			// finished, and checkpoint 30 gives 3 and finished. An empty list counts as finished
			// at once.
			while (passed < list.length && list[passed] <= checkPoint) {
				passed++;
			}
			states.put(manage.getCategory(), new TutorialState(this, checkPoint, passed == list.length, passed));
		}
	}

	public void setTutorialIsFinished(int category, boolean finished, int checkPoint) {
		TutorialState state = states.get(category);
		// The old progress value is kept, or 0 for a category not yet stored.
		states.put(category, new TutorialState(this, checkPoint, finished, state == null ? 0 : state.progress));
	}

	public boolean isTutorialFinished(int category) {
		TutorialState state = states.get(category);
		return state != null && state.finished;
	}

	public boolean isNeedTutorial(int category) {
		TutorialState state = states.get(category);
		return state != null && !state.finished;
	}

	public int getCheckPoint(int category) {
		TutorialState state = states.get(category);
		return state == null ? 0 : state.checkPoint;
	}
}
