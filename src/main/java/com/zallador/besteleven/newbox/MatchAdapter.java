/*
 * Binds a list of MatchItem entries to match_row views, showing the user's team, level, league and
 * rank next to the captain's card image and level. getCount caps the rows at
 * MatchFragment.MATCH_PER_PAGE. Each bound row gets approve and reject listeners tied to its own
 * item. The target request and client fields are set and read through the static accessors, and
 * updateNewBoxInBackground reloads the first page of the whole box through a NewBoxClient.
 */
package com.zallador.besteleven.newbox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.FriendlyMatchTargetClient;
import com.zallador.besteleven.api.NewBoxClient;
import com.zallador.besteleven.api.model.FriendlyMatchTargetRequest;
import com.zallador.besteleven.api.model.MatchItem;
import com.zallador.besteleven.api.model.NewBoxRequest;
import com.zallador.besteleven.api.model.NewBoxRequest.Type;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.MatchClickListener;
import unnamed.MatchNewBoxListener;
import unnamed.MatchViewHolder;

public class MatchAdapter extends ArrayAdapter<MatchItem>
{
	
	private FriendlyMatchTargetRequest targetRequest;
	private FriendlyMatchTargetClient targetClient;
	
	private MatchFragment fragment;
	private NewBoxActivity newBoxActivity;
	private List<MatchItem> items;
	

	// Accessors used by the listener classes
	public static FriendlyMatchTargetClient setTargetClient(MatchAdapter adapter, FriendlyMatchTargetClient targetClient)
	{
		adapter.targetClient = targetClient;
		return targetClient;
	}
	
	
	public static FriendlyMatchTargetRequest setTargetRequest(MatchAdapter adapter, FriendlyMatchTargetRequest targetRequest)
	{
		adapter.targetRequest = targetRequest;
		return targetRequest;
	}
	
	
	public static NewBoxActivity getNewBoxActivity(MatchAdapter adapter)
	{
		return adapter.newBoxActivity;
	}
	
	
	public static FriendlyMatchTargetRequest getTargetRequest(MatchAdapter adapter)
	{
		return adapter.targetRequest;
	}
	
	
	public static FriendlyMatchTargetClient getTargetClient(MatchAdapter adapter)
	{
		return adapter.targetClient;
	}
	
	
	public static MatchFragment getFragment(MatchAdapter adapter)
	{
		return adapter.fragment;
	}
	

	public MatchAdapter(NewBoxActivity newBoxActivity, MatchFragment fragment, List<MatchItem> items)
	{
		// Rows come from getView below, which inflates match_row itself rather than using the
		// superclass's row building.
		super(newBoxActivity, R.id.match_team_name, items);
		
		this.newBoxActivity = newBoxActivity;
		this.items = items;
		this.fragment = fragment;
	}
	
	
	@Override
	public MatchItem getItem(int position)
	{
		return super.getItem(position - 1);
	}
	
	
	@Override
	public int getCount()
	{
		// A null list gives 0 rows, 14 items give 10, and 6 items give 6.
		return (items == null ? 0 : (items.size() > MatchFragment.MATCH_PER_PAGE ? MatchFragment.MATCH_PER_PAGE : items.size()));
	}
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		View rowView = convertView;
		 
		MatchViewHolder holder;
		
		// A new row is inflated and scaled once, and its holder is cached as the tag; recycled
		// rows reuse that holder and skip the view lookups.
		if(rowView == null) 
		{
			LayoutInflater inflater = (LayoutInflater) newBoxActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = inflater.inflate(R.layout.match_row, null, false);
			Utils.scaleToFit(newBoxActivity, rowView);

			holder = new MatchViewHolder(this);
			
			holder.image = (ImageView)rowView.findViewById(R.id.match_image);
			holder.teamName = (TextView)rowView.findViewById(R.id.match_team_name);
			holder.nickName = (TextView)rowView.findViewById(R.id.match_nick_name);
			holder.level = (TextView)rowView.findViewById(R.id.match_level);
			holder.league = (TextView)rowView.findViewById(R.id.match_league);
			holder.rank = (TextView)rowView.findViewById(R.id.match_rank);
			holder.captainName = (TextView)rowView.findViewById(R.id.match_captain_name);
			holder.captainLevel = (TextView)rowView.findViewById(R.id.match_captain_level);
			holder.approveButton = (Button)rowView.findViewById(R.id.match_approve_button);
			holder.rejectButton = (Button)rowView.findViewById(R.id.match_reject_button);
			
			rowView.setTag(holder);
		}
		else
			holder = (MatchViewHolder)rowView.getTag();
		  
		// A position past the end of items keeps the row in the list but hides it.
		if(position < items.size())
		{
			rowView.setVisibility(View.VISIBLE);
			MatchItem item = items.get(position);
			
			// Image
			Utils.displayImage(item.getCaptain().getCardImage(), holder.image);
		
			holder.teamName.setText(item.getUser().getTeamName());
			holder.nickName.setText(item.getUser().getNickName());
			holder.level.setText("(Lv" + item.getUser().getLevel() + ")");
			holder.league.setText(item.getUser().getLeague());
			
			int rank = item.getUser().getRank();
			// When rank is positive, every '-' in the format string is replaced by the number, so
			// rank 5 puts 5 in each '-'. Otherwise the string is shown unchanged.
			String rankText = newBoxActivity.getString(R.string.format_rank);
			
			if(rank > 0)
				rankText = rankText.replace("-", String.valueOf(rank));
				
			holder.rank.setText(rankText);
			
			holder.captainName.setText(item.getCaptain().getPlayerName());			
			// For example, captain level 3 with max level 10 shows "Lv 3/10".
			holder.captainLevel.setText("Lv " + item.getCaptain().getLevel() + "/"	+ item.getCaptain().getMaxLevel());
			
			// New listeners are made on each bind, so a recycled row never acts on the item it
			// showed before. true marks approve and false marks reject.
			holder.approveButton.setOnClickListener(new MatchClickListener(this, item, true));				
			holder.rejectButton.setOnClickListener(new MatchClickListener(this, item, false));	
		}
		else
			rowView.setVisibility(View.INVISIBLE);
		
		return rowView;
	}
	
	
	public void updateNewBoxInBackground()
	{
		// Asks for offset 0 and MATCH_PER_PAGE items of every type, without loading tips; the
		// reply goes to MatchNewBoxListener along with this adapter.
		NewBoxRequest request = new NewBoxRequest(0, MatchFragment.MATCH_PER_PAGE, Type.All);
		NewBoxClient newBoxClient = new NewBoxClient(newBoxActivity, Client$Loading.WITHOUT_TIPS, new MatchNewBoxListener(this));
		newBoxClient.runClient(request);
	}
	
	
}
