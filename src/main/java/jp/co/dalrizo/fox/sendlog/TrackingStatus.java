/*
 * Maps each status to a one-character code, and back again through a linear search over values().
 */
package jp.co.dalrizo.fox.sendlog;

/**
 * State of a tracking record, written to and read from column 1 of its log line by its code.
 */
public enum TrackingStatus
{
  NEW("0"),
  SENT("1"),
  FAILED("2");

  private final String code;

  TrackingStatus(String code)
  {
    this.code = code;
  }

  public final String getCode()
  {
    return this.code;
  }

  /**
   * Null for a code that names no status.
   */
  public static TrackingStatus fromCode(String code)
  {
    for (TrackingStatus status : values())
    {
      // Calling equals on the constant's code means a null code gives null rather than an
      // exception. For example, fromCode("2") gives FAILED.
      if (status.code.equals(code))
        return status;
    }
    return null;
  }
}
