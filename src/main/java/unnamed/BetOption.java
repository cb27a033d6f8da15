/*
 * Holds one bet choice, with its title, subtitle, amount and selected flag, together with the
 * fragment it belongs to.
 */
package unnamed;

import com.zallador.besteleven.cupbattle.ChooseBetFragment;

public class BetOption
{
    public String title;
    public String subtitle;
    public int amount;
    public boolean selected;

    final ChooseBetFragment fragment;

    private BetOption(ChooseBetFragment fragment){
        this.fragment = fragment;
    }

    /**
     * The marker argument is ignored; this constructor only stores the fragment.
     */
    public BetOption(ChooseBetFragment fragment, BetOptionMarker marker){
        this(fragment);
    }
}
