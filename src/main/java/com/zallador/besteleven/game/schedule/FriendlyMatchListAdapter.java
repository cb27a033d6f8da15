/*
 * Adapts the friendly-match suggestion list into rows showing the other user's team, nickname,
 * level, league, rank and captain card. Each row has a friendly button and an ignore button. Both
 * buttons get a FriendlyMatchClickListener built with the row's MatchItem, with true for friendly
 * and false for ignore. The adapter also holds a target client and request that only the static
 * setters assign. updateNewBoxInBackground starts a new-box request whose result goes to a
 * listener bound to this adapter.
 */
package com.zallador.besteleven.game.schedule;

import android.app.Activity;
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
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.FriendlyMatchClickListener;
import unnamed.FriendlyMatchNewBoxListener;
import unnamed.MatchItemViewHolder;

public class FriendlyMatchListAdapter extends ArrayAdapter<MatchItem> {

    private List<MatchItem> matchItems;
    private FriendlyMatchTargetClient targetClient;
    private FriendlyMatchTargetRequest targetRequest;
    private FriendlyMatchSuggestActivity suggestActivity;

    public FriendlyMatchListAdapter(FriendlyMatchSuggestActivity context, List<MatchItem> items) {

        // The base class receives the same list, while getItem and getCount read matchItems
        // directly.
        super(context, R.id.text_name, items);

        this.suggestActivity = context;
        this.matchItems = items;
    }

    @Override
    public MatchItem getItem(int position) {

        MatchItem item = matchItems.get(position);

        return item;
    }

    @Override
    public int getCount() {

        int result = matchItems.size();

        return result;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        MatchItemViewHolder holder;

        // New rows are inflated without a parent and scaled to the screen; recycled rows reuse the
        // holder kept as their tag.
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) suggestActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.suggestions_friendlymatch_item, null, false);

            Utils.scaleToFit(suggestActivity, convertView);

            holder = new MatchItemViewHolder(this);

            holder.icon = (ImageView) convertView.findViewById(R.id.m_image);

            holder.teamNameView = (TextView) convertView.findViewById(R.id.text_name);
            holder.nickNameView = (TextView) convertView.findViewById(R.id.nickname_text);
            holder.levelView = (TextView) convertView.findViewById(R.id.level_text);
            holder.leagueView = (TextView) convertView.findViewById(R.id.league_text);
            holder.rankView = (TextView) convertView.findViewById(R.id.rank_text);
            holder.captainNameView = (TextView) convertView.findViewById(R.id.player_text);
            holder.captainLevelView = (TextView) convertView.findViewById(R.id.player_level_text);

            holder.friendlyButton = (Button) convertView.findViewById(R.id.friendly_button);
            holder.ignoreButton = (Button) convertView.findViewById(R.id.ignore_button);

            convertView.setTag(holder);

        } else {

            holder = (MatchItemViewHolder) convertView.getTag();

        }

        // A position at or past the list size hides the row instead of throwing.
        if (position < matchItems.size()) {
            convertView.setVisibility(View.VISIBLE);

            MatchItem matchItem = matchItems.get(position);

            Utils.displayImage(matchItem.getCaptain().getCardImage(), holder.icon);

            holder.teamNameView.setText(matchItem.getUser().getTeamName());
            holder.nickNameView.setText(matchItem.getUser().getNickName());
            holder.levelView.setText("(Lv" + String.valueOf(matchItem.getUser().getLevel()) + ")");
            holder.leagueView.setText(matchItem.getUser().getLeague());

            // A rank of 0 or below leaves the template as it is, "-" included. A positive rank
            // replaces each "-"; e.g. rank 3 turns a template "No. -" into "No. 3".
            int rank = matchItem.getUser().getRank();

            String rankString = suggestActivity.getString(R.string.suggestions_friendlymatch_rank_string_suggest);
            if (rank > 0) {
                rankString = rankString.replace("-", String.valueOf(rank));
            }

            holder.rankView.setText(rankString);

            holder.captainNameView.setText(matchItem.getCaptain().getPlayerName());
            holder.captainLevelView.setText("Lv " + String.valueOf(matchItem.getCaptain().getLevel()) + "/" + String.valueOf(matchItem.getCaptain().getMaxLevel()));

            // New listeners are made on every bind with the current MatchItem, so a recycled row's
            // buttons act on the item it now shows.
            holder.friendlyButton.setOnClickListener(new FriendlyMatchClickListener(this, matchItem, true));

            holder.ignoreButton.setOnClickListener(new FriendlyMatchClickListener(this, matchItem, false));

        } else {
            convertView.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    public void updateNewBoxInBackground() {

        NewBoxRequest request = new NewBoxRequest(0, 100, NewBoxRequest.Type.All);

        // A new client is built on every call, created with Client$Loading.WITHOUT_TIPS and given
        // a listener that holds this adapter.
        NewBoxClient newBoxClient = new NewBoxClient(suggestActivity, Client$Loading.WITHOUT_TIPS, new FriendlyMatchNewBoxListener(this));
        newBoxClient.runClient(request);
    }

    // Static accessors used by the listeners and runnables of this class.
    public static FriendlyMatchSuggestActivity getSuggestActivity(FriendlyMatchListAdapter a) { return a.suggestActivity; }
    /**
     * targetClient and targetRequest start null and change only through these setters, so the
     * getters return null until a setter has run.
     */
    public static FriendlyMatchTargetClient getTargetClient(FriendlyMatchListAdapter a) { return a.targetClient; }
    public static void setTargetClient(FriendlyMatchListAdapter a, FriendlyMatchTargetClient client) { a.targetClient = client; }
    public static FriendlyMatchTargetRequest getTargetRequest(FriendlyMatchListAdapter a) { return a.targetRequest; }
    public static void setTargetRequest(FriendlyMatchListAdapter a, FriendlyMatchTargetRequest request) { a.targetRequest = request; }
}
