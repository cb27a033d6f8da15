/*
 * Checks the device's Build.MODEL against a fixed list of models; the list is empty, so the check
 * always returns false.
 */
package com.zallador.besteleven.utils;

import android.os.Build;

import java.util.Arrays;
import java.util.List;

public class DeviceModelsUtils {

	/**
	 * Models on which posting to Twitter from the app fails, so the browser is used instead. None
	 * is known.
	 */
	private static final List<String> TWITTER_PROBLEM_MODELS = Arrays.asList(new String[] {});

	public static boolean isDeviceWithTwitterProblem() {
		return TWITTER_PROBLEM_MODELS.contains(Build.MODEL);
	}
}
