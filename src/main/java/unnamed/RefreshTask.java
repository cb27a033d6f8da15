/*
 * Timer task that, while the banner view is attached, flags a refresh and sends message 13 to the
 * view's handler. Once the view is detached, the task cancels itself.
 */
package unnamed;

import android.os.Message;

import java.util.TimerTask;

class RefreshTask extends TimerTask {
	final BannerView banner;

	RefreshTask(BannerView banner) {
		this.banner = banner;
	}


	@Override
	public void run() {
		NoahLogger.v(false,"Scheduled refresh banner");
		if(banner.attached) {
			banner.refreshing = true;
			Message m = new Message();
			m.what = 13;
			banner.handler.sendMessage(m);
		}
		else {
			cancel();
		}
	}
}
