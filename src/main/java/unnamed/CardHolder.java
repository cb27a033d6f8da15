/*
 * Holds the views of a list card. create looks up only the title text view. createDual leaves
 * title null and builds two PlayerCardHolder instances from the same view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zallador.besteleven.R;

public class CardHolder {

    public static CardHolder create(View view) {
        return new CardHolder(view);
    }

    public static CardHolder createDual(View view) {
        return new CardHolder(view, null);
    }

    public TextView title;
    public PlayerCardHolder primaryCard;
    public PlayerCardHolder secondaryCard;

    CardHolder(View view) {
        title = (TextView) view.findViewById(R.id.title);
    }

    /**
     * The Void parameter only tells this constructor apart from the single-view one; createDual
     * passes null.
     */
    CardHolder(View view, Void v) {
        primaryCard = new PlayerCardHolder(view);
        secondaryCard = new PlayerCardHolder(view);
    }
}
