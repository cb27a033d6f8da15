/*
 * Binds simplified team bonuses to list rows, reusing recycled rows through a holder kept in each
 * row's tag, so child views are looked up once per inflated row. Each bind sets the name and
 * effect text, then picks the row frame. The frame depends first on whether the bonus has been
 * executed and then on its up or down type. Only executed bonuses show the action button, and
 * every bind attaches a new click listener tied to the row's current bonus and this adapter.
 */
package com.zallador.besteleven.team.management;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.SimplifiedTeamBonus;
import com.zallador.besteleven.api.model.SimplifiedTeamBonus.BonusType;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.BaseButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.TeamBonusSimplifiedClickListener;
import unnamed.TeamBonusSimplifiedViewHolder;

public class TeamBonusSimplifiedAdapter extends BaseAdapter {

    private Context context;
    private List<SimplifiedTeamBonus> bonuses = new ArrayList<>();

    public TeamBonusSimplifiedAdapter( Context context, List<SimplifiedTeamBonus> bonuses ) {
        this.context = context;
        // The constructor replaces the empty initializer list with the caller's list reference.
        this.bonuses = bonuses;
    }

    @Override
    public int getCount() {
        return bonuses.size();
    }

    @Override
    public SimplifiedTeamBonus getItem( int position ) {
        return bonuses.get( position );
    }

    @Override
    public long getItemId( int position ) {
        return bonuses.get( position ).hashCode();
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent ) {
        TeamBonusSimplifiedViewHolder holder;
        View viewRoot = convertView;

        // A new row stores its holder as its tag, and a recycled row's tag is cast back. The cast
        // holds only while rows come from this adapter alone.
        if ( viewRoot == null ) {
            viewRoot = instantiateView( parent );
            holder = instantiateViewHolder( viewRoot );
            viewRoot.setTag( holder );
        } else {
            holder = ( TeamBonusSimplifiedViewHolder ) viewRoot.getTag();
        }

        SimplifiedTeamBonus bonus = bonuses.get( position );

        holder.nameText.setText( bonus.getBonusName() );
        holder.effectText.setText( bonus.getBonusEffectStr() );

        // An executed up bonus gets the up frame and a visible button. An unexecuted bonus of any
        // type gets the non-active frame and an invisible button that still keeps its space. An
        // executed bonus whose type is neither up nor down keeps the row's previous background.
        if ( bonus.isExecuted() ) {
            if ( bonus.getBonusType() == SimplifiedTeamBonus.BonusType.UP_BONUS.type() ) {
                holder.rootView.setBackgroundResource( R.drawable.team_bonus_frame_upbonus );
            } else if ( bonus.getBonusType() == SimplifiedTeamBonus.BonusType.DOWN_BONUS.type() )
            {
                holder.rootView.setBackgroundResource( R.drawable.team_bonus_frame_downbonus );
            }
            holder.actionButton.setVisibility( View.VISIBLE );
        } else {
            holder.rootView.setBackgroundResource( R.drawable.team_bonus_frame_nonactive );
            holder.actionButton.setVisibility( View.INVISIBLE );
        }

        // A new listener on each bind keeps a click tied to the bonus shown now, not the one the
        // recycled row held before.
        holder.actionButton.setOnClickListener(
                new TeamBonusSimplifiedClickListener( this ).setBonus( bonus ) );

        return viewRoot;
    }

    private View instantiateView( ViewGroup parent ) {
        View viewRoot;
        viewRoot = LayoutInflater.from( context )
                .inflate( R.layout.li_team_bonus_simplified, parent, false );
        Utils.scaleToFit( context, viewRoot.findViewById( R.id
                .liteambonussimplified_content ) );
        return viewRoot;
    }

    /**
     * Only the four child views this adapter binds are looked up.
     */
    private TeamBonusSimplifiedViewHolder instantiateViewHolder( View viewRoot ) {
        TeamBonusSimplifiedViewHolder viewHolder = new TeamBonusSimplifiedViewHolder();
        viewHolder.nameText = ( TextView ) viewRoot.findViewById( 2131559584 );
        viewHolder.effectText = ( TextView ) viewRoot.findViewById( 2131559590 );
        viewHolder.rootView = viewRoot.findViewById( 2131560737 );
        viewHolder.actionButton = ( BaseButton ) viewRoot.findViewById( 2131560740 );
        return viewHolder;
    }

}
