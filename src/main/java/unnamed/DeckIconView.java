/*
 * Shows a deck's icon. Setting the deck index inflates the icon layout into this view and picks
 * the background and number drawables whose resource names end in that index.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.Utils;

public class DeckIconView extends FrameLayout {
    /**
     * This is 0 until setDeckIndex is called, and the constructor draws nothing.
     */
    private int deckIndex;

    public static int getDeckIndex(DeckIconView view) {
        return view.deckIndex;
    }

    public DeckIconView(Context ctx) {
        super(ctx);
    }

    private void updateIcons(Context ctx) {

        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.gui_utils_view_deck_icon, this, true);

        // The drawable is looked up by name at run time; for example, index 2 gives
        // deck_icon_background2. getIdentifier returns 0 when no such drawable exists.
        int drawableId = ctx.getResources().getIdentifier("deck_icon_background" + deckIndex, "drawable", ctx.getPackageName());
        Utils.setBackgroundToView(this, drawableId, ctx);

        int numberDeckIconId = ctx.getResources().getIdentifier("icon_number_deck" + deckIndex, "drawable", ctx.getPackageName());
        Utils.setBackgroundToView(this.findViewById(R.id.numberIcon), numberDeckIconId, ctx);

    }

    public void setDeckIndex(int i) {
        deckIndex = i;
        updateIcons(getContext());
    }
}
