/*
 * Parses server timestamps with a Joda-Time ISO parser fixed to the Asia/Tokyo zone, and formats
 * dates and times for display, converting to Japan time before printing. Each reader returns null,
 * and each formatter an empty string, for missing input. The short birthday reader is the
 * exception: it hands its text straight to LocalDate.parse, which throws on bad text.
 */
package com.zallador.besteleven.utils;

import android.content.Context;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Reads the server's dates, ISO 8601 text such as "2013-09-12T17:30:33.7458794+09:00", and formats
 * dates for display. Text without an offset is read as Japan time, the server's zone.
 */
public class DateUtils {

	private static final DateTimeZone JAPAN = DateTimeZone.forID("Asia/Tokyo");

	/**
	 * withZone makes parsed results carry Japan time even when the text has its own offset; that
	 * offset still decides the instant.
	 */
	private static final DateTimeFormatter PARSER = ISODateTimeFormat.dateTimeParser().withZone(JAPAN);

	/**
	 * Null for null or unreadable text.
	 */
	public static DateTime getDateTimeFromString(String text) {
		if (text == null) {
			return null;
		}
		try {
			return PARSER.parseDateTime(text.trim());
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	/**
	 * The same reading, in Japan time.
	 */
	public static DateTime getJapaneseDateTime(String text) {
		DateTime dateTime = getDateTimeFromString(text);
		// PARSER already returns Japan time, so withZone changes nothing here except to make the
		// zone explicit.
		return dateTime == null ? null : dateTime.withZone(JAPAN);
	}

	/**
	 * The date part of a birthday such as "1985-02-05T00:00:00"; null for null or unreadable text.
	 */
	public static LocalDate getBirthdayFromStringJoda(String text) {
		DateTime dateTime = getDateTimeFromString(text);
		// The date is taken in Japan time, so "1985-02-05T00:00:00" stays 5 February.
		return dateTime == null ? null : dateTime.toLocalDate();
	}

	/**
	 * A birthday given as "yyyy-MM-dd".
	 */
	public static LocalDate getBirthdayFromStringJodaShort(String text) {
		return LocalDate.parse(text);
	}

	/**
	 * For example "1985年2月5日"; an empty string for no date.
	 */
	public static String getJapaneseDateString(LocalDate date) {
		return date == null ? "" : DateTimeFormat.forPattern("yyyy年M月d日").print(date);
	}

	/**
	 * For example "2014年3月1日 18:05" in Japan time; an empty string for no date.
	 */
	public static String getJapaneseDateTimeString(DateTime dateTime) {
		return dateTime == null ? "" : DateTimeFormat.forPattern("yyyy年M月d日 H:mm").print(dateTime.withZone(JAPAN));
	}

	/**
	 * Month, day and time for the history lists, for example "3/1 18:05".
	 */
	public static String getDateForHistoryList(DateTime dateTime, Context context) {
		return dateTime == null ? "" : DateTimeFormat.forPattern("M/d H:mm").print(dateTime.withZone(JAPAN));
	}
}
