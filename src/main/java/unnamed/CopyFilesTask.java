/*
 * Moves a directory tree to a new location while showing progress at the bottom of the screen.
 * onPreExecute adds a looping status label and a count label, doInBackground resets the static
 * Utils counters, counts files, copies with a CopyProgressListener and then deletes the source,
 * and onPostExecute removes the labels. A cached copy then rebuilds the image loader and starts
 * downloads, a plain copy moves on to cache folder selection, and a failed copy shows a dialog
 * whose button finishes the activity.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout.LayoutParams;
import android.widget.TextView;

import com.zallador.besteleven.ResourceDownloadActivity;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.ImageLoader;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;

import java.io.File;
import java.io.IOException;

public class CopyFilesTask extends AsyncTask<Void, Void, Boolean> {

    private File sourceDir;
    private File targetDir;

    final ResourceDownloadActivity activity;

    /**
     * Sets both the status text and the step that runs after a successful copy.
     */
    private boolean copyingCached = false;
    /**
     * Both labels stay null until onPreExecute, which must run before any progress runnable
     * touches them.
     */
    TextView statusView;
    TextView countView;

    public CopyFilesTask(ResourceDownloadActivity activity, String sourceDir, String targetDir, boolean copyingCached) {
        super();

        this.activity = activity;

        this.sourceDir = new File(sourceDir);
        this.targetDir = new File(targetDir);

        this.copyingCached = copyingCached;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // The casts below assume root hands out FrameLayout.LayoutParams, so root must be a
        // FrameLayout or the cast throws ClassCastException.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        statusView = new TextView(activity);
        statusView.setText("Copying files");

        if(copyingCached) {
        	statusView.setText("Copying cached files");
        }

        statusView.setGravity(Gravity.CENTER_HORIZONTAL);

        root.addView(statusView);
        ((LayoutParams) statusView.getLayoutParams()).gravity = Gravity.BOTTOM;
        statusView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        statusView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        ((LayoutParams) statusView.getLayoutParams()).bottomMargin = 10 * 1;

        // The looping fade is kept in the view's tag so onPostExecute can cancel it; nothing else
        // may overwrite that tag.
        AnimatorSet fadeIn = AnimUtils.fadeInOutLoopAnim(statusView, 0.0f, 1.0f, 500);
        statusView.setTag(fadeIn);

        countView = new TextView(activity);
        countView.setText("0/0");

        root.addView(countView);
        ((LayoutParams) countView.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.RIGHT;
        countView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        countView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        ((LayoutParams) countView.getLayoutParams()).bottomMargin = 10 * 1;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            // These counters are static, so they are zeroed before counting and copying to keep a
            // previous run's values out of the progress.
            Utils.totalCount = 0;
            Utils.getFilesNumber(sourceDir.getAbsolutePath());
            Utils.num = 0;
            Utils.copyDirectoryOneLocationToAnotherLocation(sourceDir, targetDir, new CopyProgressListener(this));
            // The source is deleted only after the copy returns without an IOException.
            Utils.deleteDirectory(sourceDir);
        } catch (IOException e) {
            e.printStackTrace();
            // Only IOException becomes a false result; other exceptions are not caught here.
            return false;
        }

        return true;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        super.onPostExecute(success);

        if(success) {
            ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

            AnimatorSet set = (AnimatorSet)statusView.getTag();
            // The animation is cancelled before the view is removed so the loop does not keep
            // running on a detached view.
            set.cancel();
            root.removeView(statusView);
            root.removeView(countView);

            LogCS.i("LOG", "COPYING DONE");
            LogCS.v("LOG", "NEW SIZE: " + Utils.dirSize(sourceDir) + " : " + Utils.dirSize(targetDir));
            if(copyingCached){
            	// The static loader instance is dropped and initialised again against the activity
            	// before downloads start.
            	ImageLoader.sInstance = null;
        		ImageLoader.initImageLoaderInstance(activity);
            	ResourceDownloadActivity.startDownloads(activity);
            } else {
            	ResourceDownloadActivity.selectCacheFolder(activity);

            }
        } else {
            // On failure the labels and their animation are left in place, and the dialog's button
            // finishes the activity.
            AppAlertDialog alertDialog = new AppAlertDialog(activity, "Error", "Copying files failed!!");

            alertDialog.setButtonListener(new CopyErrorDialogListener(this));

            alertDialog.show();
        }
    }
}
