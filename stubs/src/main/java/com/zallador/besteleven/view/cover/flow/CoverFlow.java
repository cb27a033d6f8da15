/* Stand-in for the cover flow library's CoverFlow: a horizontal gallery of items with the selected
 * one in the centre; it reports item taps and the item that comes to rest in the centre. */
package com.zallador.besteleven.view.cover.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

public class CoverFlow extends Gallery {

    public CoverFlow(Context context) {
        super(context);
    }

    public CoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
