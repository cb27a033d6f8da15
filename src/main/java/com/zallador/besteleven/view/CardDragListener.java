package com.zallador.besteleven.view;

import android.content.ClipDescription;
import android.os.Handler;
import android.view.DragEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.zallador.besteleven.utils.LogCS;

import unnamed.CardDropSuccessRunnable;
import unnamed.CardDropSuccessRunnableCopy;
import unnamed.ShowDragViewRunnable;

/**
 * Drag listener class to handle card 'drop' events. A drop only counts when its
 * {@link DragEvent} x and y coordinates are positive.
 * <p>
 * {@link OnCardDragEventSuccessfulDropListener} is to be notified in case of a listener available.
 *
 */
public class CardDragListener implements View.OnDragListener {

    /**
     * Posts to the looper of the thread that created the listener.
     */
    private Handler handler = new Handler();

    /**
     * Dragged view.
     */
    private View draggedView;

    /**
     * Drop target view.
     */
    private View dropTarget;

    /**
     * These stay 0 unless this listener saw ACTION_DROP, which marks the drag as not dropped here.
     */
    private float downX, downY;

    private OnCardDragEventSuccessfulDropListener successfulDropListener;

    public CardDragListener(OnCardDragEventSuccessfulDropListener successfulDropListener) {
        this.successfulDropListener = successfulDropListener;
    }

    /**
     * @return true if downX and downY are positive, false otherwise.
     */
    private boolean hasPositiveOffset(float downX, float downY) {
        // Strictly positive: a drop exactly on the x = 0 or y = 0 edge counts as no drop.
        if (downX > 0 && downY > 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        // Handles each of the expected events.
        switch (event.getAction()) {

            case DragEvent.ACTION_DRAG_STARTED:
                // clear drop data
                downX = 0f;
                downY = 0f;
                dropTarget = null;
                // Determines if this View can accept the dragged data.
                if (event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    // The local state must be a View; it stays invisible for the rest of the drag.
                    draggedView = (View) event.getLocalState();
                    draggedView.setVisibility(View.INVISIBLE);

                    return true;
                }
                // Returning false declines this drag, so no drop for it reaches this view.
                return false;

            case DragEvent.ACTION_DRAG_ENTERED:
                return true;

            case DragEvent.ACTION_DRAG_LOCATION:
                return true;

            case DragEvent.ACTION_DRAG_EXITED:
                return true;

            case DragEvent.ACTION_DROP:
                downX = event.getX();
                downY = event.getY();
                dropTarget = view;
                // Returns true to indicate that the drop was consumed.
                return true;

            case DragEvent.ACTION_DRAG_ENDED:
                // Posted after every drag, successful or not, 100 ms later.
                handler.postDelayed(new ShowDragViewRunnable(CardDragListener.this), 100L);

                boolean result = event.getResult();

                // Success needs both the system result and a drop position recorded by this
                // listener.
                if (result && hasPositiveOffset(downX, downY)) {
                    if (successfulDropListener != null) {
                        if (draggedView instanceof PlayerLayout) {
                            PlayerLayout dragSource = (PlayerLayout) draggedView;
                            // Null when the drop view is not a LinearLayout whose first child is a
                            // PlayerLayout, and then passed on as null.
                            PlayerLayout dropTarget = getPlayerLayout(CardDragListener.this.dropTarget);
                            // Notify the listener after a short delay
                            handler.postDelayed(new CardDropSuccessRunnable(CardDragListener.this, dragSource, dropTarget),
                                    100L);
                        }
                        else if (draggedView instanceof LinearLayout) {
                            // The container's first child must be a PlayerLayout, otherwise the
                            // cast throws ClassCastException.
                            PlayerLayout dragSourceBackground = (PlayerLayout) ((LinearLayout) draggedView).getChildAt(0);
                            PlayerLayout dropTarget = getPlayerLayout(CardDragListener.this.dropTarget);
                            if (dragSourceBackground != null) {
                                // Notify the listener after a short delay
                                handler.postDelayed(new CardDropSuccessRunnableCopy(CardDragListener.this, dragSourceBackground, dropTarget),
                                        100L);
                            }
                        }

                    }
                    // True even when no listener is set or the dragged view matched neither
                    // branch.
                    return true;
                }
                return false;

            default:
                LogCS.i(CardDragListener.class.getSimpleName(), "Unknown action type received by OnDragListener.");
        }
        return false;
    }

    private PlayerLayout getPlayerLayout(View baseLayout) {
        PlayerLayout playerLayout = null;
        if (baseLayout instanceof LinearLayout &&
                ((LinearLayout) baseLayout).getChildCount() > 0 &&
                ((LinearLayout) baseLayout).getChildAt(0) instanceof PlayerLayout) {
            playerLayout = (PlayerLayout) ((LinearLayout) baseLayout).getChildAt(0);
            // Copies the container's tag onto the PlayerLayout so it travels with the target.
            playerLayout.setTag(baseLayout.getTag());
        }
        return playerLayout;
    }

    // Accessors used by the posted runnables
    public static View getDraggedView(CardDragListener cardDragListener) {
        return cardDragListener.draggedView;
    }

    public static OnCardDragEventSuccessfulDropListener getSuccessfulDropListener(CardDragListener cardDragListener) {
        return cardDragListener.successfulDropListener;
    }

    public interface OnCardDragEventSuccessfulDropListener {
        void onSuccessfulDrop(PlayerLayout source, PlayerLayout target);
    }
}
