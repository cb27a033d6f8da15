/*
 * Click handler for a tab strip of three buttons: formation, attack and defense. A click clears
 * all three selected states, marks the clicked button and maps it to a Selection value. The tab's
 * listener is notified only when that value differs from the tab's stored selection. A repeated
 * click on the active tab therefore only refreshes button states.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.FormationTacticsTab;
import com.zallador.besteleven.team.management.FormationTacticsTab$Selection;
import com.zallador.besteleven.utils.OnSmartClickListener;

public class FormationTacticsTabClickListener extends OnSmartClickListener
{
    final FormationTacticsTab tab;

    private FormationTacticsTabClickListener(  FormationTacticsTab tab )
    {
        this.tab = tab;
    }

    // Lets the outer tab class reach the private constructor.
    public FormationTacticsTabClickListener( FormationTacticsTab tab, FormationTacticsTabAccess ignored )
    {
        this( tab );
    }

    @Override
    public void onSmartClick( View view )
    {
        // The sound plays only when the clicked button was not already selected.
        if ( !view.isSelected() ) {
            SoundManager.playSound( 21, 1.0F );
        }

        // All three are cleared first, so at most one button is selected after the branch below.
        FormationTacticsTab.getFormationButton(this.tab).setSelected(false);
        FormationTacticsTab.getAttackButton(this.tab).setSelected(false);
        FormationTacticsTab.getDefenseButton(this.tab).setSelected(false);
        // FORMATION is the value used when the view matches none of the three buttons.
        FormationTacticsTab$Selection selection = FormationTacticsTab$Selection.FORMATION;
        if ( view == FormationTacticsTab.getFormationButton(this.tab) ) {
            FormationTacticsTab.getFormationButton(this.tab).setSelected( true );
            selection = FormationTacticsTab$Selection.FORMATION;
        } else if ( view == FormationTacticsTab.getAttackButton(this.tab) ) {
            FormationTacticsTab.getAttackButton(this.tab).setSelected( true );
            selection = FormationTacticsTab$Selection.ATTACK;
        } else if ( view == FormationTacticsTab.getDefenseButton(this.tab) ) {
            FormationTacticsTab.getDefenseButton(this.tab).setSelected( true );
            selection = FormationTacticsTab$Selection.DEFENSE;
        }

        // Example: with ATTACK stored, a click on the attack button yields ATTACK again, so
        // nothing is stored and no callback fires.
        if ( FormationTacticsTab.getSelection(this.tab) != selection ) {
            FormationTacticsTab.setSelection(this.tab, selection);
            // The tab listener may be null; in that case the new selection is stored without
            // notifying anyone.
            if (FormationTacticsTab.getTabListener(this.tab) != null) {
                FormationTacticsTab.getTabListener(this.tab).onTabSelected(FormationTacticsTab.getSelection(this.tab));
            }

            return;
        }

    }
}
