/*
 * When run, shows the cover over the header on the parent startup runnable's activity.
 */
package unnamed;

class CoverHeaderRunnable implements Runnable {
	final HomeScreenStartupRunnable host;
	CoverHeaderRunnable(HomeScreenStartupRunnable parent){
		host = parent;
	}
	
	public void run() {
		host.activity.showCoverOverHeader();
	}
}
