/*
 * Reply handler for a tactics request started from TeamStyleClickListener. Success and error both
 * give the activity the tactic image at the fragment's selected index.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.game.schedule.ChooseTacticsFragment;
import com.zallador.besteleven.game.schedule.ScheduleTacticsActivity;

class ScheduleTacticsListener implements ApiListener
{
    /**
     * Its fragment's activity must be a ScheduleTacticsActivity, or the casts below throw.
     */
    final TeamStyleClickListener holder;
    
    ScheduleTacticsListener(TeamStyleClickListener holder)
    {
        this.holder = holder;
    }
    
    @Override
    public void onSuccess(final Object response)
    {
        ((ScheduleTacticsActivity)holder.fragment.getActivity()).setTactics(ChooseTacticsFragment.getTacticImages(holder.fragment)[ChooseTacticsFragment.getSelectedIndex(holder.fragment)]);
    }
    
    /**
     * Runs the same call as success, so the activity shows the chosen tactic even when the server
     * call fails.
     */
    @Override
    public void onError(final String errorMessage)
    {
        ((ScheduleTacticsActivity)holder.fragment.getActivity()).setTactics(ChooseTacticsFragment.getTacticImages(holder.fragment)[ChooseTacticsFragment.getSelectedIndex(holder.fragment)]);
    }
}
