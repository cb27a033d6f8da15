/*
 * Binds a list of team bonuses to list rows, one inflated row per bonus. getView reuses a recycled
 * row when the list hands one back, and keeps that row's child views in a holder stored as the
 * row's tag, so views are looked up only when a row is first inflated. Each bind fills the name,
 * the effect, an optional invocation period and five stat parameter views. It also picks a star
 * image from the occurrence rate and a background from the bonus type, then attaches a click
 * listener bound to that bonus and this adapter.
 */
package com.zallador.besteleven.team.management;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.TeamBonus;
import com.zallador.besteleven.api.model.TeamBonus.BonusType;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.BaseButton;
import com.zallador.besteleven.view.TeamBonusParameterView;

import java.util.ArrayList;
import java.util.List;

import unnamed.TeamBonusClickListener;
import unnamed.TeamBonusViewHolder;

public class TeamBonusAdapter extends BaseAdapter
{
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list reference, so the adapter
     * reads the caller's list and does not keep its own copy.
     */
    private List<TeamBonus> bonuses = new ArrayList<>();

    public TeamBonusAdapter( Context context, List<TeamBonus> bonuses ) {
        this.context = context;
        this.bonuses = bonuses;
    }

    @Override
    public int getCount() {
        return bonuses.size();
    }

    @Override
    public TeamBonus getItem( int position ) {
        return bonuses.get( position );
    }

    @Override
    public long getItemId( int position ) {
        return bonuses.get( position ).hashCode();
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent ) {
        TeamBonusViewHolder holder;
        View viewRoot = convertView;

        // A null convertView means no recycled row is available. A new row stores its holder as
        // its tag, and the else branch later casts that tag back, so recycled rows must come from
        // this adapter.
        if ( viewRoot == null ) {
            viewRoot = instantiateView( parent );
            holder = instantiateViewHolder( viewRoot );
            viewRoot.setTag( holder );
        } else {
            holder = ( TeamBonusViewHolder ) viewRoot.getTag();
        }

        final TeamBonus bonus = bonuses.get( position );

        holder.nameText.setText( bonus.getBonusName() );
        holder.effectText.setText( bonus.getBonusEffectStr() );

        // INVISIBLE keeps the text's space in the layout, unlike GONE. Both branches set
        // visibility because a recycled row may still carry the previous bonus's state.
        if ( bonus.getBonusInvocationPeriod().isEmpty() ) {
            holder.invocationPeriodText.setVisibility( View.INVISIBLE );
        } else {
            holder.invocationPeriodText.setVisibility( View.VISIBLE );
            holder.invocationPeriodText.setText( bonus.getBonusInvocationPeriod() );
        }

        holder.offenceView.setBonusParameter( bonus.getOffenceBonusValue() );
        holder.defenceView.setBonusParameter( bonus.getDefenceBonusValue() );
        holder.techniqueView.setBonusParameter( bonus.getTechniqueBonusValue() );
        holder.powerView.setBonusParameter( bonus.getPowerBonusValue() );
        holder.speedView.setBonusParameter( bonus.getSpeedBonusValue() );

        // The occurrence rate maps to a star drawable two steps higher: rate 1 shows the
        // three-star card and rate 6 shows the eight-star card. Any value outside 1 to 6 leaves
        // the image's current background unchanged.
        switch ( bonus.getOccurenceRate() ) {
            case 1:
                holder.occurrenceRateImage.setBackgroundResource( R.drawable.card_3_star );
                break;
            case 2:
                holder.occurrenceRateImage.setBackgroundResource( R.drawable.card_4_star );
                break;
            case 3:
                holder.occurrenceRateImage.setBackgroundResource( R.drawable.card_5_star );
                break;
            case 4:
                holder.occurrenceRateImage.setBackgroundResource( R.drawable.card_6_star );
                break;
            case 5:
                holder.occurrenceRateImage.setBackgroundResource( R.drawable.card_7_star );
                break;
            case 6:
                holder.occurrenceRateImage.setBackgroundResource( R.drawable.card_8_star );
                break;
            default:
                break;
        }

        // Only the up and down bonus types set a background. A bonus of any other type keeps
        // whatever background the inflated or recycled row already had.
        if ( bonus.getBonusType() == TeamBonus.BonusType.UP_BONUS.type() ) {
            holder.rootView.setBackgroundResource( R.drawable.card_back_up );
        } else if ( bonus.getBonusType() == TeamBonus.BonusType.DOWN_BONUS.type() ) {
            holder.rootView.setBackgroundResource( R.drawable.card_back_down );
        }

        // A new listener is built on each bind, so a click refers to the bonus this row shows now
        // and not the one it held before recycling.
        holder.actionButton.setOnClickListener( new TeamBonusClickListener( this ).setBonus( bonus ) );

        return viewRoot;
    }

    private View instantiateView( ViewGroup parent ) {
        View viewRoot;
        viewRoot = LayoutInflater.from( context )
                .inflate( R.layout.li_team_bonus, parent, false );
        // Scaling runs once per inflated row, on the content child, so a recycled row is not
        // scaled a second time.
        Utils.scaleToFit( context, viewRoot.findViewById( R.id.liteambonus_content ) );
        return viewRoot;
    }

    /**
     * Looks up each child view once per inflated row. Each cast must match the view type in the
     * row layout, or it fails at runtime.
     */
    private TeamBonusViewHolder instantiateViewHolder( View viewRoot ) {
        TeamBonusViewHolder viewHolder = new TeamBonusViewHolder();
        viewHolder.nameText = ( TextView ) viewRoot.findViewById( 2131559584 );
        viewHolder.offenceView = ( TeamBonusParameterView ) viewRoot.findViewById( 2131559585 );
        viewHolder.defenceView = ( TeamBonusParameterView ) viewRoot.findViewById( 2131559586 );
        viewHolder.techniqueView = ( TeamBonusParameterView ) viewRoot.findViewById( 2131559587 );
        viewHolder.powerView = ( TeamBonusParameterView ) viewRoot.findViewById( 2131559588 );
        viewHolder.speedView = ( TeamBonusParameterView ) viewRoot.findViewById( 2131559589 );
        viewHolder.effectText = ( TextView ) viewRoot.findViewById( 2131559590 );
        viewHolder.invocationPeriodText = ( TextView ) viewRoot.findViewById( 2131559592 );
        viewHolder.occurrenceRateImage = ( ImageView ) viewRoot.findViewById( 2131560798 );
        viewHolder.rootView = viewRoot.findViewById( 2131560737 );
        viewHolder.actionButton = ( BaseButton ) viewRoot.findViewById( 2131560740 );
        return viewHolder;
    }

}
