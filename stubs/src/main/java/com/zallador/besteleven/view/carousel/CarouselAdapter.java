/* Stand-in for the carousel library's CarouselAdapter: a view group over an adapter's items that
 * reports item clicks and selection to its listeners. */
package com.zallador.besteleven.view.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

public abstract class CarouselAdapter<T extends Adapter> extends FrameLayout {

    private CarouselAdapter$OnItemClickListener onItemClickListener;
    private CarouselAdapter$OnItemSelectedListener onItemSelectedListener;

    public CarouselAdapter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract T getAdapter();

    public void setOnItemClickListener(CarouselAdapter$OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemSelectedListener(CarouselAdapter$OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    protected void performItemClick(View view, int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, view, position, getAdapter().getItemId(position));
        }
    }

    protected void selectionChanged(View view, int position) {
        if (onItemSelectedListener == null) {
            return;
        }
        if (position < 0) {
            onItemSelectedListener.onNothingSelected(this);
        } else {
            onItemSelectedListener.onItemSelected(this, view, position, getAdapter().getItemId(position));
        }
    }
}
