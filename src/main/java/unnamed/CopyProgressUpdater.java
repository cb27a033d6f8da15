/*
 * Writes current/total to the task's count label; for example, 3 of 10 gives "3/10". The values
 * are fixed at construction, so a queued update keeps its own numbers.
 */
package unnamed;

class CopyProgressUpdater implements Runnable
{
	final CopyProgressListener listener;
	final int current;
	final int total;

	CopyProgressUpdater(CopyProgressListener listener, int current, int total)
	{
		this.listener = listener;
		this.current = current;
		this.total = total;
	}

	@Override
	public void run()
	{
		this.listener.task.countView.setText(this.current + "/" + this.total);
	}
}
