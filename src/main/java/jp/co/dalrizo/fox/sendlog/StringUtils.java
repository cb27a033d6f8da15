/*
 * Null-tolerant helpers: null and "" count as empty alike, and valueOf never returns null.
 */
package jp.co.dalrizo.fox.sendlog;

/**
 * String helpers for the log line columns.
 */
final class StringUtils
{
  private StringUtils()
  {
  }

  static boolean isEmpty(String value)
  {
    return value == null || value.length() == 0;
  }

  static String orDefault(String value, String defaultValue)
  {
    // For example, orDefault("", "0") and orDefault(null, "0") both give "0".
    return isEmpty(value) ? defaultValue : value;
  }

  static String valueOf(Object value)
  {
    return value == null ? "" : value.toString();
  }
}
