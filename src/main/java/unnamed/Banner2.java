/*
 * Contract for one displayable banner: its view, link and action URLs, info text, display type,
 * size and layout queries, and setup calls for the handler and shared parameters. BannerView fills
 * in these values before checking isValid, and BannerWallAdapter reads the view and layout size
 * for each list row.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

public interface Banner2 {
	public View view();


	public String getLinkUrl();

	public String getActionUrl();

	public String getInfoText();

	public String getDisplayType();


	public void setLinkUrl(String linkUrl);

	public void setActionUrl(String actionUrl);

	public void setInfoText(String infoText);

	public void setDisplayType(String displayType);


	public boolean isValid();


	public int getSize();

	public int getSdkApiType();

	public String getSizeForApi();

	public boolean isLargeSize();

	public boolean isFillParent();

	public boolean isDefaultBanner();

	public boolean isTablet();

	public int getLayoutWidth();

	public int getLayoutHeight();


	public void setSize(int size);

	public void setSdkApiType(int sdkApiType);

	public void setHandler(Handler handler);

	public void clear();

	public void setParams(BannerParams params);
}
