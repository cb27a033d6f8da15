/*
 * Background task that decodes two image lists into the inspection activity's player and
 * player-info bitmap lists, replacing both lists with new ones sized to the inputs. A
 * NullPointerException anywhere during loading reports failure. Back on the main thread, success
 * dismisses the dialog and binds the duty data. Failure merges both image lists and passes them,
 * with the dialog, to the activity's cache deletion.
 */
package unnamed;

import android.app.Dialog;
import android.os.AsyncTask;

import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.inspection.InspectionMainActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageLoadTask extends AsyncTask<Void, Void, Boolean>{

    final InspectionMainActivity activity;
    private List<Image> images;
    private List<Image> extraImages;
    private Dialog dialog;

    public ImageLoadTask(InspectionMainActivity activity, List<Image> images, List<Image> extraImages, Dialog dialog){
        this.activity = activity;
        this.images = images;
        this.extraImages = extraImages;
        this.dialog = dialog;
    }

    protected Boolean doInBackground(Void... valv) {

        try{

            // A null images or extraImages list throws here or at its loop and is caught below, so
            // it counts as a failed load rather than crashing the task.
            InspectionMainActivity.setPlayerBitmaps(activity, new ArrayList<>(images.size()));

            for (Image image : images) {
                InspectionMainActivity.getPlayerBitmaps(activity).add(InspectionMainActivity.callLoadImageBitmap(activity, image, true));
            }

            InspectionMainActivity.setPlayerInfoBitmaps(activity, new ArrayList<>(extraImages.size()));

            for(Image image : extraImages){
                InspectionMainActivity.getPlayerInfoBitmaps(activity).add(InspectionMainActivity.callLoadImageBitmap(activity, image, true));
            }

        }catch (NullPointerException e){
            return false;
        }

        return true;
    }

    protected void finishLoad(Boolean result) {

        if(result){
            dialog.dismiss();
            InspectionMainActivity.callBindDutyData(activity);
        }
        else{
            List<Image> combine = new ArrayList<>(images);
            combine.addAll(extraImages);

            // The dialog stays open on failure; it is handed to the delete step along with every
            // image from both lists.
            InspectionMainActivity.callDeleteCachedImages(activity, combine, dialog);
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        finishLoad(result);
        super.onPostExecute(result);
    }
}
