/*
 * Holds the fixed values written into each log line, plus one process-wide list of entries from
 * failed sends.
 */
package jp.co.dalrizo.fox.sendlog;

import java.util.ArrayList;
import java.util.List;

/**
 * The constant columns of every log line, and the entries a failed send keeps for the next one.
 */
final class TrackingConfig
{
  static final String PLATFORM = "Android";
  static final String SDK_NAME = "ADMAGESMPHSDK";
  static final String SDK_VERSION = "v2.14.7g";
  static final String SDK_BUILD = "GL";
  static final String OS_NAME = "Android";
  static final String PROTOCOL_VERSION = "2";
  /**
   * Used where a configuration column has no value.
   */
  static final String DEFAULT_CONFIG_VALUE = "0";
  static final String PACKAGE_NAME = "com.obrovex.bestelevenplus";

  /**
   * Static and shared by every sender. Entries stay here until some other code removes them.
   */
  static final List unsentEntries = new ArrayList();

  private TrackingConfig()
  {
  }

  static synchronized void onSendFailure(List logEntries)
  {
    // Appends in order and never removes duplicates, so a list that fails twice is stored twice.
    unsentEntries.addAll(logEntries);
  }

  /**
   * Nothing waits on a successful send.
   */
  static void onSendSuccess()
  {
  }
}
