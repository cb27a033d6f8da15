/*
 * Collects conversion fields through setters and renders them as one comma-separated line with
 * toQueryString. markSent sets a flag that isSent reports, and nothing in the class resets it.
 */
package jp.co.dalrizo.fox.sendlog;

import java.net.URLEncoder;

public final class ConversionInfo
{
  private String trackingId;
  private String appId = null;
  private String deviceId = null;
  private String ifa = null;
  private String osVersion = null;
  private String sourceUrl = null;
  private boolean sent = false;

  public final String toQueryString()
  {
    // With no tracking id the result is empty, whatever else is set.
    if (StringUtils.isEmpty(this.trackingId))
      return "";
    StringBuffer buffer = new StringBuffer();
    try
    {
      // The order is tracking id, then the URL-encoded app id, device id, ifa, OS version and
      // source URL (null becomes empty), then platform and SDK name, with a closing comma. Id T
      // with only app id A gives "T,A,,,,," followed by the two constants, each with its comma.
      buffer.append(this.trackingId).append(",")
          .append(URLEncoder.encode(StringUtils.orDefault(this.appId, ""), "UTF-8")).append(",")
          .append(URLEncoder.encode(StringUtils.orDefault(this.deviceId, ""), "UTF-8")).append(",")
          .append(URLEncoder.encode(StringUtils.orDefault(this.ifa, ""), "UTF-8")).append(",")
          .append(URLEncoder.encode(StringUtils.orDefault(this.osVersion, ""), "UTF-8")).append(",")
          .append(URLEncoder.encode(StringUtils.orDefault(this.sourceUrl, ""), "UTF-8")).append(",")
          .append(TrackingConfig.PLATFORM).append(",")
          .append(TrackingConfig.SDK_NAME).append(",");
      return buffer.toString();
    }
    catch (Exception exception)
    {
      // An encoding failure returns whatever part of the line was already built.
      exception.printStackTrace();
    }
    return buffer.toString();
  }

  public final void setTrackingId(String trackingId)
  {
    this.trackingId = trackingId;
  }

  public final void setAppId(String appId)
  {
    this.appId = appId;
  }

  public final boolean isSent()
  {
    return this.sent;
  }

  public final void markSent()
  {
    this.sent = true;
  }

  public final void setDeviceId(String deviceId)
  {
    this.deviceId = deviceId;
  }

  public final void setIfa(String ifa)
  {
    this.ifa = ifa;
  }

  public final void setOsVersion(String osVersion)
  {
    this.osVersion = osVersion;
  }

  public final void setSourceUrl(String sourceUrl)
  {
    this.sourceUrl = sourceUrl;
  }
}
