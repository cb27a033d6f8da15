/*
 * Shows friend requests (MatchItem) from a NewBoxActivity in item_friend_request rows, capped at
 * 10 rows. getView fills in team, user and captain details. It attaches approve and reject
 * handlers built with this adapter, the request and a true or false flag. The activity and the
 * owning FriendFragment are exposed through static getters for those handler classes.
 * updateNewBoxInBackground issues an All-type NewBox request whose result goes to
 * FriendNewBoxListener.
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
import com.zallador.besteleven.api.NewBoxClient;
import com.zallador.besteleven.api.model.MatchItem;
import com.zallador.besteleven.api.model.NewBoxRequest;
import com.zallador.besteleven.api.model.NewBoxRequest.Type;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.FriendNewBoxListener;
import unnamed.FriendRequestClickListener;
import unnamed.FriendRequestViewHolder;

public class FriendAdapter extends ArrayAdapter<MatchItem> {
    private NewBoxActivity activity;
    /**
     * The same list handed to ArrayAdapter; getView reads it directly rather than through getItem.
     */
    private List<MatchItem> requests;
    private FriendFragment fragment;

    // Accessors used by the listener classes
    public static NewBoxActivity getActivity(FriendAdapter adapter) {
        return adapter.activity;
    }

    public static FriendFragment getFragment(FriendAdapter adapter) {
        return adapter.fragment;
    }

    public FriendAdapter(NewBoxActivity activity, FriendFragment fragment, List<MatchItem> requests) {
        // The int fills ArrayAdapter's resource parameter, which only ArrayAdapter's own getView
        // would use; this class supplies its own getView and inflates rows itself.
        super(activity, R.id.request_team_name, requests);
        this.activity = activity;
        this.requests = requests;
        this.fragment = fragment;
    }

    @Override
    public MatchItem getItem(int position) {
        // Delegates with the position reduced by one, so getItem(3) returns the element at index
        // 2.
        return super.getItem(position - 1);
    }

    @Override
    public int getCount() {
        // Caps the row count at 10: 4 requests give 4 rows, 25 requests give 10, and a null list
        // gives 0.
        if (requests == null) {
            return 0;
        }
        else if (requests.size() <= 10) {
            return requests.size();
        }
        else {
            return 10;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        FriendRequestViewHolder holder;

        if(convertView==null){
            LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_friend_request, null, false);
            Utils.scaleToFit(activity, convertView);

            holder = new FriendRequestViewHolder(this);

            holder.image = (ImageView)convertView.findViewById(R.id.request_image);
            holder.teamNameText = (TextView)convertView.findViewById(R.id.request_team_name);
            holder.nicknameText = (TextView)convertView.findViewById(R.id.request_nickname);
            holder.levelText = (TextView)convertView.findViewById(R.id.request_level);
            holder.leagueText = (TextView)convertView.findViewById(R.id.request_league);
            holder.rankText = (TextView)convertView.findViewById(R.id.request_rank);
            holder.captainNameText = (TextView)convertView.findViewById(R.id.message_captain_name);
            holder.captainLevelText = (TextView)convertView.findViewById(R.id.message_captain_level);
            holder.approveButton = (Button)convertView.findViewById(R.id.request_approve_button);
            holder.rejectButton = (Button)convertView.findViewById(R.id.request_deny_button);
            
            convertView.setTag(holder);
        }
        else{
            holder = (FriendRequestViewHolder)convertView.getTag();
        }

        // Only positions backed by the list are filled in; any other row is made invisible but
        // keeps its space.
        if (position < requests.size()) {
            convertView.setVisibility(View.VISIBLE);
            MatchItem request = requests.get(position);
            Utils.displayImage(request.getCaptain().getCardImage(), holder.image);
            holder.teamNameText.setText(request.getUser().getTeamName());
            holder.nicknameText.setText(request.getUser().getNickName());
            // For example, level 12 shows as (Lv12).
            holder.levelText.setText("(Lv" + String.valueOf(request.getUser().getLevel()) + ")");
            holder.leagueText.setText(request.getUser().getLeague());
            int rank = request.getUser().getRank();
            String rankStr = activity.getString(R.string.user_rank);
            // The '-' placeholder is replaced only for a positive rank, so a rank of 0 or below
            // keeps the resource text unchanged. A rank of 5 turns every '-' into 5.
            if(rank > 0) {
                rankStr = rankStr.replace("-", String.valueOf(rank));
            }
            holder.rankText.setText(rankStr);
            holder.captainNameText.setText(request.getCaptain().getPlayerName());
            // For example, level 3 of a maximum of 50 shows as Lv 3/50.
            holder.captainLevelText.setText("Lv " + String.valueOf(request.getCaptain().getLevel()) + "/" + String.valueOf(request.getCaptain().getMaxLevel()));

            // Listeners are rebuilt on every bind so a recycled row acts on its current request;
            // the boolean tells the approve button apart from reject.
            holder.approveButton.setOnClickListener(new FriendRequestClickListener(this, request, true ));
            holder.rejectButton.setOnClickListener(new FriendRequestClickListener(this, request, false ));

        } else {
            convertView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    public void updateNewBoxInBackground(){
        NewBoxRequest request = new NewBoxRequest(0, 10, NewBoxRequest.Type.All);

        // Uses the loading mode without tips; the response is handled by a FriendNewBoxListener
        // bound to this adapter.
        new NewBoxClient(activity, Client$Loading.WITHOUT_TIPS, new FriendNewBoxListener(this)).runClient(request);
    }
}
