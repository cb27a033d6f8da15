package com.zallador.besteleven.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.zallador.besteleven.sound.SoundManager;
import com.obrovex.bestelevenplus.R;

import unnamed.BaseButtonClickListener;

public class BaseButton extends Button {

    /**
     * Chooses which click sound plays; read from XML index 0 and false by default.
     */
    private boolean cancel;

    /**
     * Callback which will be invoked when the button is clicked.
     */
    private OnClickListener userClickListener;

    /**
     * Callback to delegate the click events. Calls {@link #userClickListener} callback
     * and plays the click sound.
     */
    private OnClickListener internalClickListener;

    // Accessor used by the internal click listener
    public static void dispatchClick(BaseButton button, View view) {
        button.notifyClick(view);
    }

    /**
     * Constructor
     */
    public BaseButton(Context context) {
        super(context);
        cancel = false;
        // Created before registering because setOnClickListener compares against it.
        internalClickListener = new BaseButtonClickListener(this);
        registerClickListener();
    }

    /**
     * Constructor
     */
    public BaseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        cancel = false;
        internalClickListener = new BaseButtonClickListener(this);
        registerClickListener();
        // Read after registration so the XML value replaces the false default.
        readStyle(attrs, 0);
    }

    /**
     * Constructor
     */
    public BaseButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        cancel = false;
        internalClickListener = new BaseButtonClickListener(this);
        registerClickListener();
        readStyle(attrs, defStyle);
    }

    /**
     * Reads the cancel flag from the styled attributes.
     */
    private void readStyle(AttributeSet attrs, int defStyle) {
        if (this.getContext() != null) { // add null check to avoid exceptions
            TypedArray attributes = this.getContext().obtainStyledAttributes(
                    attrs, R.styleable.BaseButton, defStyle, 0
            );

            cancel = attributes.getBoolean(0, false);

            attributes.recycle();
        }
    }

    /**
     * Sets {@link #internalClickListener} as the OnClickListener of the observed object.
     * @see #setOnClickListener(OnClickListener)
     */
    private void registerClickListener() {
        setOnClickListener(internalClickListener);
    }

    /**
     * Returns a logical value indicating whether or not a button is a cancel button.
     * @return true if is, false if it isn't.
     */
    public boolean isCancel() {
        return cancel;
    }

    public void setIsCancel(boolean cancel) {
        this.cancel = cancel;
    }

    /**
     * Set the userClickListener object for the button object clicks.
     * @param listener  listener to be called when the button is clicked
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        // the internal listener must not replace the user listener
        if (internalClickListener == null || ! internalClickListener.equals(listener)) {
            // Any other listener, including null, becomes the user listener; null leaves clicks
            // silent rather than unregistered.
            userClickListener = listener;
        }
        // The internal listener stays installed whatever is passed, which also keeps the button
        // clickable.
        super.setOnClickListener(internalClickListener);
    }


    /**
     * Calls the onClick method of the set {@link #userClickListener} callback and plays the
     * click sound.
     * @param view  which is clicked to trigger the onClick behavior
     */
    private void notifyClick(View view) {
        // A disabled button, or one without a user listener, does nothing and plays no sound.
        if (userClickListener != null && this.isEnabled()) {
            userClickListener.onClick(view);

            // cancel buttons play a different sound than other buttons
            if (this.isCancel()) {
                // The sound plays only after the user callback returns.
                SoundManager.playSound(22, 1f);
            } else {
                SoundManager.playSound(21, 1f);
            }
        }
    }


}
