/*
 * Runs a CountDownTimer subclass that ticks once a second over a given length and passes each
 * remaining time, as a Time, to one listener. start cancels the previous timer first, so only one
 * count runs per ticker. stop and onInactiveView cancel the timer and mark the ticker inactive.
 * The static setters and notifyTick let code outside the instance update its fields and deliver
 * ticks.
 */
package com.zallador.besteleven.utils;

import android.os.CountDownTimer;

import unnamed.ClockTickerTimer;

/**
 * Counts a duration down in one-second ticks and hands each remaining time to its listener.
 */
public class ClockTicker {

	public interface OnCountListener {
		void onTick(Time time);
	}

	/**
	 * A remaining time split into hours, minutes and seconds.
	 */
	public static class Time {
		private final int hours;
		private final int minutes;
		private final int seconds;

		public Time(ClockTicker ticker, int hours, int minutes, int seconds) {
			this.hours = hours;
			this.minutes = minutes;
			this.seconds = seconds;
		}

		public int getHours() {
			return hours;
		}

		public int getMinutes() {
			return minutes;
		}

		public int getSeconds() {
			return seconds;
		}

		/**
		 * Pads to two digits, so 5 becomes "05"; a value of 100 or more keeps all its digits.
		 */
		public String getMinutesTwoCharacter() {
			return String.format("%02d", minutes);
		}

		public String getSecondsTwoCharacter() {
			return String.format("%02d", seconds);
		}

		/**
		 * True when nothing is left, as in the tick sent when the count ends.
		 */
		public boolean isEmpty() {
			return hours == 0 && minutes == 0 && seconds == 0;
		}
	}

	private CountDownTimer timer;
	private OnCountListener onCountListener;
	/**
	 * stop clears this flag; it is set true only through setActive.
	 */
	private boolean active;
	private long duration;

	public void setOnCountListener(OnCountListener listener) {
		this.onCountListener = listener;
	}

	/**
	 * Starts counting down from millis, replacing any count already running.
	 */
	public void start(long millis) {
		// Cancelling first keeps an earlier timer from sending ticks alongside the new one.
		stop();
		duration = millis;
		timer = new ClockTickerTimer(this, millis, 1000);
		timer.start();
	}

	public void stop() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		active = false;
	}

	/**
	 * Called when the view showing the count is no longer shown: the count stops, so no more ticks
	 * reach it.
	 */
	public void onInactiveView() {
		stop();
	}

	public static void setActive(ClockTicker ticker, boolean active) {
		ticker.active = active;
	}

	public static void setDuration(ClockTicker ticker, long duration) {
		ticker.duration = duration;
	}

	public static void notifyTick(ClockTicker ticker, Time time) {
		if (ticker.onCountListener != null) {
			ticker.onCountListener.onTick(time);
		}
	}
}
