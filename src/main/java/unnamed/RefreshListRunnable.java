/*
 * ViewStateSwitchClickListener posts this 300 ms after a LIST-state click; running it calls
 * showListView on the activity again.
 */
package unnamed;

class RefreshListRunnable implements Runnable{
	
	final ViewStateSwitchClickListener owner;
	
	RefreshListRunnable( ViewStateSwitchClickListener instance ){ owner = instance; }
	
	@Override
	public void run() {
		owner.activity.showListView();
	}
}
