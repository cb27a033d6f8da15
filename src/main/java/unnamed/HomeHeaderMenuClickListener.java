/*
 * Routes a header tap to a screen chosen by the next-game info value: 1 opens FriendActivity, 2
 * opens NewBoxActivity with "Match" set to true, 3 opens GameScheduleActivity and 5 opens
 * CupBattleActivity for the current cup battle's event. Each navigation plays sound 21 first. Any
 * other value, 4 included, starts nothing and plays no sound.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.cupbattle.CupBattleActivity;
import com.zallador.besteleven.friend.FriendActivity;
import com.zallador.besteleven.game.schedule.GameScheduleActivity;
import com.zallador.besteleven.home.screen.HomeHeaderFragment;
import com.zallador.besteleven.newbox.NewBoxActivity;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.Utils;

public class HomeHeaderMenuClickListener implements View.OnClickListener {
    final HomeHeaderFragment fragment;

    public HomeHeaderMenuClickListener(HomeHeaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Runs before the switch, so the next-game view is blocked for 200 on every tap, even when
        // no screen opens.
        Utils.disableTouchForView(HomeHeaderFragment.getNextGameView(fragment), 200);

        switch (HomeHeaderFragment.getAppData(fragment).getNextGameInfo()) {
            case 1:
                SoundManager.playSound(21, 1f);
                fragment.startActivity(new Intent(fragment.getActivity(), FriendActivity.class));
                break;
            case 2:
                SoundManager.playSound(21, 1f);
                fragment.startActivity(new Intent(fragment.getActivity(), NewBoxActivity.class).putExtra("Match", true));
                break;
            case 3:
                SoundManager.playSound(21, 1f);
                fragment.startActivity(new Intent(fragment.getActivity(), GameScheduleActivity.class));
                break;
            case 5:
                // With no cup battle loaded, value 5 ends at break without sound or navigation, so
                // getEventId is never called on null.
                if (HomeHeaderFragment.getAppData(fragment).getCupBattle() != null) {
                    SoundManager.playSound(21, 1f);
                    // The "eventId" extra is read from the same cup battle checked just above.
                    fragment.startActivity(new Intent(fragment.getActivity(), CupBattleActivity.class)
                            .putExtra("eventId", HomeHeaderFragment.getAppData(fragment).getCupBattle().getEventId()));
                }
                break;
        }
    }
}
