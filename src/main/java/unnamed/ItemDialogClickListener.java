/*
 * Click handler on the deck selection fragment. It asks the host activity to show the item dialog
 * for its current item, then plays a sound. The fragment must be attached to an
 * InspectionStartV2GameActivity, because getActivity() is cast to that type twice.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.inspection.InspectionStartV2GameActivity;
import com.zallador.besteleven.inspection.SelectDeckFragment;
import com.zallador.besteleven.sound.SoundManager;

public class ItemDialogClickListener
    implements android.view.View.OnClickListener
{

    public ItemDialogClickListener(SelectDeckFragment fragment)
    {
        insFragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        ((InspectionStartV2GameActivity)insFragment.getActivity()).setItemDialog(((InspectionStartV2GameActivity)insFragment.getActivity()).getItemForFragment());
        // Plays sound 21 at volume 1.0 after the dialog request has been made.
        SoundManager.playSound(21, 1.0F);
    }

    final SelectDeckFragment insFragment;
}
