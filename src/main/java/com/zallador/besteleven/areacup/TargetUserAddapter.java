/*
 * Binds a list of target users to reusable list rows. Each row shows the captain card and level,
 * team name, nickname with level, league with rank, and points with a signed goal difference. Rows
 * are built once and kept in a view holder. Each bind attaches fresh listeners for the start
 * button and the row container, carrying the current position and user. Two flags, disabled and
 * tapBlocked, live on the adapter and are read or set through static accessors.
 */
package com.zallador.besteleven.areacup;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.TargetUserArea;
import com.zallador.besteleven.friend.UserDetailActivity;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.TargetUserSelectClickListener;
import unnamed.TargetUserStartClickListener;
import unnamed.TargetUserViewHolder;

public class TargetUserAddapter extends ArrayAdapter<TargetUserArea>{

	/**
	 * The activity supplies the inflater, strings and resources, and starts the user detail
	 * screen.
	 */
	private AreaGameTargetListActivity activity;
	private List<TargetUserArea> targetUsers;
    /**
     * While set, the start button gets the disabled drawable at bind time.
     */
    private boolean disabled = false;
    /**
     * Cleared only by setEnableTap or the static setter.
     */
    private boolean tapBlocked = false;

    // Accessors used by the click listeners and view holder outside this package
    public static void openUserDetail(TargetUserAddapter adapter, TargetUserArea user){
        adapter.openUserDetail(user);
    }

    public static boolean isTapBlocked(TargetUserAddapter adapter){
        return adapter.tapBlocked;
    }

    /**
     * Returns the value it stored, so a caller can set and test the flag in one expression.
     */
    public static boolean setTapBlocked(TargetUserAddapter adapter, boolean blocked){
        adapter.tapBlocked = blocked;
        return blocked;
    }

    public static boolean isDisabled(TargetUserAddapter adapter){
        return adapter.disabled;
    }

    public static AreaGameTargetListActivity getActivity(TargetUserAddapter adapter){
        return adapter.activity;
    }
	
	public TargetUserAddapter(AreaGameTargetListActivity activity, List<TargetUserArea> targetUsers){
		// getView is overridden, so ArrayAdapter never inflates the resource passed here itself.
		super(activity, R.id.targetUserItemLayout, targetUsers);
		this.activity = activity;
		this.targetUsers = targetUsers;
	}

    public void setDisable(boolean flag){
        disabled = flag;
    }

    public void setEnableTap(){
        tapBlocked = false;
    }

	@Override
	public TargetUserArea getItem(int position){
		return super.getItem(position);
	}
	
	@Override
	public int getCount(){
		// A null list counts as empty instead of failing.
		return targetUsers == null ? 0 : targetUsers.size();
	}

	
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent){
	    final TargetUserViewHolder targetUserViewHolder;
		// A new row is inflated, scaled and given a holder only when no recycled view is offered;
		// otherwise the holder is taken back from the tag.
		if(convertView == null){
			final LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.target_user_item, null, false);
            Utils.scaleToFit(activity, convertView);
			
			targetUserViewHolder = new TargetUserViewHolder(this);
			targetUserViewHolder.imageView = (ImageView)convertView.findViewById(R.id.targetUserImgView);
			targetUserViewHolder.titleView = (TextView)convertView.findViewById(R.id.targetUserItemLayout);
			targetUserViewHolder.subtitleView = (TextView)convertView.findViewById(R.id.targetUserNickName);
            targetUserViewHolder.detailView = (TextView)convertView.findViewById(R.id.targetUserLeague);
			targetUserViewHolder.statusView = (TextView)convertView.findViewById(R.id.targetUserStatus);
			targetUserViewHolder.actionButton = (Button)convertView.findViewById(R.id.startAreaGameBtn);
			targetUserViewHolder.countView = (TextView)convertView.findViewById(R.id.targetUserCount);
            targetUserViewHolder.container = (RelativeLayout)convertView.findViewById(R.id.containerTargetList);

			convertView.setTag(targetUserViewHolder);
		}else{
			targetUserViewHolder = (TargetUserViewHolder)convertView.getTag();
		}

	    final TargetUserArea targetUser = targetUsers.get(position);
		
		// Rows are recycled, so the no-captain branch must clear the image and status, or a
		// previous user's captain would stay visible.
		if(targetUser.getCaptain() != null){

            Utils.displayImage(targetUser.getCaptain().getCardImage(), targetUserViewHolder.imageView);

            targetUserViewHolder.statusView.setText(targetUser.getCaptain().getPlayerName() + " Lv." + targetUser.getCaptain().getLevel()
                    + "/" + targetUser.getCaptain().getMaxLevel());

		}else{
            targetUserViewHolder.imageView.setImageDrawable(null);
            targetUserViewHolder.statusView.setText("");
		}

        targetUserViewHolder.titleView.setText(targetUser.getTeamName());
        targetUserViewHolder.subtitleView.setText(targetUser.getNickName() + " Lv." + targetUser.getLevel());

        int rank = targetUser.getLeagueRank();
        String rankStr = activity.getString(R.string.rank_str);
        // The rank is put in place of "-" in the rank string only when positive; otherwise the
        // string is shown as stored.
        if(rank > 0)
            rankStr = rankStr.replace("-", String.valueOf(rank));

        targetUserViewHolder.detailView.setText(targetUser.getLeagueName() + rankStr);

        if(disabled){
            targetUserViewHolder.actionButton.setBackgroundResource(R.drawable.btn_atack_orange_disable);
        }

        // Listeners are replaced on every bind, so a recycled row never acts on the position it
        // showed before.
        targetUserViewHolder.actionButton.setOnClickListener(new TargetUserStartClickListener(this, position));

        String divider = "";
        // Goal difference gets an explicit sign, e.g. -3 shows "-3", 0 shows "±0" and 5 shows
        // "+5".
        if(targetUser.getGoalDifference() < 0)
            divider = Integer.toString(targetUser.getGoalDifference());
        else if(targetUser.getGoalDifference() == 0)
            divider = "±" + 0;
        else
            divider = "+" + targetUser.getGoalDifference();

        String text = activity.getResources().getString(R.string.wdl) + targetUser.getWinPoint() + "  " + activity.getResources().getString(R.string.div) + divider;

        targetUserViewHolder.countView.setText(text);

        targetUserViewHolder.container.setOnClickListener(new TargetUserSelectClickListener(this, targetUser));

		return convertView;
	}

    private void openUserDetail(TargetUserArea user){
        // The cast makes the extra a long, so the receiving screen must read "TargetUserId" with a
        // long getter.
        activity.startActivity(new Intent(activity, UserDetailActivity.class).putExtra("TargetUserId", (long) user.getUserId()));
    }


}
