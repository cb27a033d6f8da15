/*
 * Supplies the two pages of the user detail pager: a trophy fragment at index 0 and a team
 * fragment at index 1. Both are built once in the constructor with the same profile and target id
 * arguments, and both forward their clicks to the activity.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.zallador.besteleven.friend.UserDetailActivity;
import com.zallador.besteleven.friend.UserTeamDetailFragment;
import com.zallador.besteleven.friend.UserTrophyDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class UserDetailPagerAdapter extends FragmentStatePagerAdapter{
    private List<Fragment> fragments = new ArrayList<>();
    final UserDetailActivity activity;

    public UserDetailPagerAdapter(UserDetailActivity activity, FragmentManager fm, UserDetailShowRunnable showRunnable) {
        this(activity, fm);
    }
    private UserDetailPagerAdapter(UserDetailActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;

        Bundle args;

        //トロフィー
        UserTrophyDetailFragment trophyFragment = new UserTrophyDetailFragment();

        args = new Bundle();
        // The profile is read from the activity at construction time, so it must be set on the
        // activity before this adapter is created.
        args.putSerializable("UserProfile", UserDetailActivity.getUserProfile(activity));
        args.putSerializable("TargetUserId", UserDetailActivity.getTargetUserId(activity));

        trophyFragment.setArguments(args);
        // Clicks inside the fragment are forwarded to the activity, so the activity must implement
        // the fragment's forward listener type for this to compile.
        trophyFragment.setOnClickForwardListener(activity);

        fragments.add(trophyFragment);

        UserTeamDetailFragment teamFragment = new UserTeamDetailFragment();

        args = new Bundle();
        args.putSerializable("UserProfile", UserDetailActivity.getUserProfile(activity));
        args.putSerializable("TargetUserId", UserDetailActivity.getTargetUserId(activity));

        teamFragment.setArguments(args);
        teamFragment.setOnClickForwardListener(activity);

        fragments.add(teamFragment);

    }
    @Override
    public Fragment getItem(int i) {
        // Positions map straight onto the list, so the pager always gets the same instance per
        // position: 0 is trophies and 1 is team; any other index throws IndexOutOfBoundsException.
        return fragments.get(i);
    }
    @Override
    public int getCount() {
        return fragments.size();
    }

}
