/*
 * Lays out a row of DeckIconView icons, one per deck, and marks chosen ones as activated. The icon
 * count comes from the DeckIcons styled attribute in XML, read by the two attribute constructors
 * before initIcons builds icons numbered from 1 and adds them in that order. setActiveDecks later
 * switches the activated state by those numbers.
 */
package com.zallador.besteleven.team.management;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.obrovex.bestelevenplus.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeckIconView;

public class DeckIcons extends LinearLayout
{
    List<DeckIconView> deckIcons = new ArrayList<>();
    int deckCount;

    /**
     * No attributes means deckCount stays 0, so this constructor adds no icons.
     */
    public DeckIcons(Context context)
    {
        super(context);
        initIcons(context);
    }

    public DeckIcons(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DeckIcons, 0, 0);
        // Reads index 0 of the DeckIcons styleable, defaulting to 0 icons when unset.
        deckCount = a.getInt(0, 0);
        
        initIcons(context);
    }

    public DeckIcons(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DeckIcons, 0, 0);
        deckCount = a.getInt(0, 0);
        
        initIcons(context);
    }

    private void initIcons(Context context)
    {
        for (int i = 0; i < deckCount; i++)
        {
            deckIcons.add(createIcon(context, i + 1));
        }
        
        addIconViews(deckIcons);
    }

    private void deactivateAll()
    {
        for (DeckIconView iconView : deckIcons)
        {
            iconView.setActivated(false);
        }
    }

    /**
     * Clears every icon, then activates each whose number is among the arguments: with four icons,
     * setActiveDecks(1, 3) activates the first and third. Numbers outside 1 to deckCount match
     * nothing, and no arguments leaves all off.
     */
    public void setActiveDecks(int... activeDecks)
    {
        deactivateAll(); 
    
        for (DeckIconView iconView : deckIcons)
        {
            for (int activeDeck : activeDecks)
            {
                if (activeDeck == DeckIconView.getDeckIndex(iconView))
                {
                    iconView.setActivated(true);
                }
            }
        }
    }

    private DeckIconView createIcon(Context context, int deckIndex)
    {
		DeckIconView deckIcon = new DeckIconView(context);
        deckIcon.setDeckIndex(deckIndex);

        // Each icon is 18 by 18 pixels with 2 pixels on either side; these are raw pixel values,
        // not scaled for screen density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(18, 18);
        params.setMargins(2, 0, 2, 0);
        deckIcon.setLayoutParams(params);

        return deckIcon;
    }

    private void addIconViews(List<? extends View> iconViews)
    {
        for (View v : iconViews)
        {
            addView(v);
        }    
    }
}
