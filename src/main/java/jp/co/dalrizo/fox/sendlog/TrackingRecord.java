/*
 * Holds one tracking event and flattens it to a comma-separated log line with toLogString;
 * parseLogString later splits that line back by column position, so the two methods must agree on
 * column order. The line mixes the record's fields with TrackingConfig constants, device build
 * values, the time zone and identifiers from DeviceIdentifiers and SessionIdentifiers. Only the
 * record-owned columns are read back. Event name, category, label, extras and ids are URL-encoded,
 * so a comma inside them cannot shift the columns.
 */
package jp.co.dalrizo.fox.sendlog;

import android.os.Build;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import jp.co.dimage.android.DeviceIdentifiers;
import jp.co.dimage.android.SessionIdentifiers;

public final class TrackingRecord
{
  private int type = 0;
  private String eventName = "";
  private String category = null;
  private String label = null;
  private int priority = 0;
  private String extra1 = null;
  private String extra2 = null;
  private String extra3 = null;
  private double amount;
  private int quantity;
  private String referrer = null;
  private TrackingStatus status = null;
  private String locale = null;
  private String appName = null;
  private String reserved = null;
  private int sequence = 0;
  private String configValue = null;
  private String advertiserId;
  private String sourceId;

  /**
   * sequence is written as column 22 but never parsed, so a restored record keeps its own count.
   */
  public final void incrementSequence()
  {
    this.sequence += 1;
  }

  public final void setAmount(double amount)
  {
    this.amount = amount;
  }

  public final void setType(int type)
  {
    this.type = type;
  }

  public final void setEventName(String eventName)
  {
    this.eventName = eventName;
  }

  public final void setStatus(TrackingStatus status)
  {
    this.status = status;
  }

  // Comma-separated record; columns are read back by parseLogString
  public final String toLogString()
  {
    // An offset in the form +0900, taken at write time rather than stored in the record.
    String timeZone = new SimpleDateFormat("Z").format(new Date());
    StringBuffer buffer = new StringBuffer();
    try
    {
      // Columns 0 to 16 are type, status code, event name, app name, platform, SDK version, config
      // value, locale, SDK name, SDK build, OS name, category, label, priority and extra1 to
      // extra3. A null status throws here, and the catch then returns just the type and a comma.
      buffer.append(StringUtils.valueOf(Integer.valueOf(this.type))).append(",")
          .append(StringUtils.orDefault(this.status.getCode(), "")).append(",")
          .append(URLEncoder.encode(StringUtils.orDefault(this.eventName, ""), "UTF-8")).append(",")
          .append(StringUtils.orDefault(this.appName, "")).append(",")
          .append(StringUtils.orDefault(TrackingConfig.PLATFORM, "")).append(",")
          .append(StringUtils.orDefault(TrackingConfig.SDK_VERSION, "")).append(",")
          .append(StringUtils.orDefault(this.configValue, TrackingConfig.DEFAULT_CONFIG_VALUE)).append(",")
          .append(StringUtils.orDefault(this.locale, "")).append(",")
          .append(StringUtils.orDefault(TrackingConfig.SDK_NAME, "")).append(",")
          .append(StringUtils.orDefault(TrackingConfig.SDK_BUILD, "")).append(",")
          .append(StringUtils.orDefault(TrackingConfig.OS_NAME, "")).append(",")
          .append(URLEncoder.encode(StringUtils.orDefault(this.category, ""), "UTF-8")).append(",")
          .append(URLEncoder.encode(StringUtils.orDefault(this.label, ""), "UTF-8")).append(",")
          .append(StringUtils.valueOf(Integer.valueOf(this.priority))).append(",")
          .append(URLEncoder.encode(StringUtils.orDefault(this.extra1, ""), "UTF-8")).append(",")
          .append(URLEncoder.encode(StringUtils.orDefault(this.extra2, ""), "UTF-8")).append(",")
          .append(URLEncoder.encode(StringUtils.orDefault(this.extra3, ""), "UTF-8")).append(",");
      // Written with Double.toString, so 100 gives "100.0", which Double.valueOf reads back in
      // parseLogString.
      Double boxedAmount = this.amount;
      // Columns 17 to 33 are amount, quantity, referrer, package name, protocol version, sequence,
      // model, OS release, time zone, two empty columns and a literal 2. Advertiser id and source
      // id follow at 29 and 30, then two device ids and the session id, with no closing comma.
      buffer.append(boxedAmount != null ? boxedAmount.toString() : "").append(",")
          .append(StringUtils.valueOf(Integer.valueOf(this.quantity))).append(",")
          .append(StringUtils.orDefault(this.referrer, "")).append(",")
          .append(URLEncoder.encode(StringUtils.orDefault(TrackingConfig.PACKAGE_NAME, ""), "UTF-8")).append(",")
          .append(StringUtils.orDefault(TrackingConfig.PROTOCOL_VERSION, "")).append(",")
          .append(StringUtils.valueOf(Integer.valueOf(this.sequence))).append(",")
          .append(URLEncoder.encode(StringUtils.orDefault(Build.MODEL, ""), "UTF-8")).append(",")
          .append(URLEncoder.encode(StringUtils.orDefault(Build.VERSION.RELEASE, ""), "UTF-8")).append(",")
          .append(StringUtils.orDefault(timeZone, "")).append(",,,2,")
          .append(URLEncoder.encode(StringUtils.orDefault(this.advertiserId, ""), "UTF-8")).append(",")
          .append(URLEncoder.encode(StringUtils.orDefault(this.sourceId, ""), "UTF-8")).append(",")
          .append(StringUtils.orDefault(DeviceIdentifiers.getPrimaryId(), "")).append(",")
          .append(StringUtils.orDefault(DeviceIdentifiers.getSecondaryId(), "")).append(",")
          .append(StringUtils.orDefault(SessionIdentifiers.getSessionId(), ""));
    }
    catch (Exception exception)
    {
      // The partial line is returned, so a caller can receive fewer columns than parseLogString
      // reads.
      exception.printStackTrace();
    }
    return buffer.toString();
  }

  public final void setPriority(int priority)
  {
    this.priority = priority;
  }

  public final void setCategory(String category)
  {
    this.category = category;
  }

  public final void setQuantity(int quantity)
  {
    this.quantity = quantity;
  }

  public final void setLabel(String label)
  {
    this.label = label;
  }

  public final void setExtra1(String extra1)
  {
    this.extra1 = extra1;
  }

  public final void setExtra2(String extra2)
  {
    this.extra2 = extra2;
  }

  public final void setExtra3(String extra3)
  {
    this.extra3 = extra3;
  }

  public final void setReferrer(String referrer)
  {
    this.referrer = referrer;
  }

  public final void setLocale(String locale)
  {
    this.locale = locale;
  }

  public final void setAppName(String appName)
  {
    this.appName = appName;
  }

  public final void setAdvertiserId(String advertiserId)
  {
    this.advertiserId = advertiserId;
  }

  public final void setSourceId(String sourceId)
  {
    this.sourceId = sourceId;
  }

  public final void parseLogString(String logString)
  {
    try
    {
      String[] fields = logString.split(",");
      this.type = Integer.valueOf(fields[0]).intValue();
      this.status = TrackingStatus.fromCode(fields[1]);
      this.eventName = URLDecoder.decode(fields[2], "UTF-8");
      this.appName = fields[3];
      // A null configValue was written as TrackingConfig.DEFAULT_CONFIG_VALUE, so it comes back as
      // that value unless the column is empty.
      this.configValue = StringUtils.isEmpty(fields[6]) ? null : fields[6];
      this.category = URLDecoder.decode(fields[11], "UTF-8");
      this.label = URLDecoder.decode(fields[12], "UTF-8");
      // A non-numeric number column throws; fields assigned before it keep their new values, and
      // later ones keep their old values.
      this.priority = Integer.valueOf(fields[13]).intValue();
      this.extra1 = URLDecoder.decode(fields[14], "UTF-8");
      this.extra2 = URLDecoder.decode(fields[15], "UTF-8");
      this.extra3 = URLDecoder.decode(fields[16], "UTF-8");
      this.amount = Double.valueOf(fields[17]).doubleValue();
      this.quantity = Integer.valueOf(fields[18]).intValue();
      this.referrer = fields[19];
      // split drops trailing empty strings. If columns 29 to 33 are all empty, the array ends at
      // column 28 and reading fields[29] throws. The catch then keeps every field set before it,
      // while advertiserId and sourceId stay unchanged.
      this.advertiserId = URLDecoder.decode(fields[29], "UTF-8");
      this.sourceId = URLDecoder.decode(fields[30], "UTF-8");
      return;
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
  }
}
