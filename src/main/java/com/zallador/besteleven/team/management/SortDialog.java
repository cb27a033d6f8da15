/*
 * Shows a dialog with three pickers for choosing a position filter, a sort type and a sort
 * direction. The label arrays depend on the global AnimationState (players versus skills, and sell
 * or enhance mode) and on the exact class of the host activity. Each picker is indexed from 0 and
 * starts on the index of the initial label it was given. The confirm button uses a
 * SortConfirmClickListener built from this dialog, which can read the pickers, label arrays and
 * confirm listener through the static getters. setOnConfirmListener supplies the callback the
 * confirm step reaches.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zallador.besteleven.R;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.ranking.RankingSupporterActivity;
import com.zallador.besteleven.ranking.RankingTrophyActivity;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.NumberPickerWithResizableText;

import unnamed.SortConfirmClickListener;

public class SortDialog extends BaseDialog {

    public interface OnConfirmButtonListener {
        void onConfirm(Sort sort);
    }

    private Button confirmButton;
    private Activity activity;
    private String initialPosition;
    private String initialType;
    private String initialDirection;
    private String[] positionValues;
    private String[] typeValues;
    private String[] directionValues;

    private NumberPickerWithResizableText positionPicker;
    private NumberPickerWithResizableText typePicker;
    private NumberPickerWithResizableText directionPicker;

    private OnConfirmButtonListener confirmListener;

    public static NumberPickerWithResizableText getPositionPicker(SortDialog dialog) {
        return dialog.positionPicker;
    }

    public static NumberPickerWithResizableText getTypePicker(SortDialog dialog) {
        return dialog.typePicker;
    }

    public static NumberPickerWithResizableText getDirectionPicker(SortDialog dialog) {
        return dialog.directionPicker;
    }

    public static String[] getPositionValues(SortDialog dialog) {
        return dialog.positionValues;
    }

    public static String[] getTypeValues(SortDialog dialog) {
        return dialog.typeValues;
    }

    public static String[] getDirectionValues(SortDialog dialog) {
        return dialog.directionValues;
    }

    public static OnConfirmButtonListener getConfirmListener(SortDialog dialog) {
        return dialog.confirmListener;
    }

    public SortDialog(Activity activity, String initialPosition, String initialType,
                      String initialDirection) {
        super(activity, 2131361800);
        this.activity = activity;
        this.initialPosition = initialPosition;
        this.initialType = initialType;
        this.initialDirection = initialDirection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sort_dialog);

        // Scaling runs before the pickers are configured, so their text size is set afterwards on
        // the scaled layout.
        Utils.scaleToFit(activity, findViewById(R.id.sortDialogRoot));

        bindViews();
    }

    private void bindViews() {

        positionPicker = (NumberPickerWithResizableText) findViewById(R.id.sortDialogPositionPicker);
        typePicker = (NumberPickerWithResizableText) findViewById(R.id.sortDialogTypePicker);
        directionPicker = (NumberPickerWithResizableText) findViewById(R.id.sortDialogDirectionPicker);
        confirmButton = (Button) findViewById(R.id.sortDialogConfirmButton);


        // setupPickers uses the picker and button fields, so it must run after they are looked up.
        setupPickers();
    }

    private void setupPickers() {

        // The position labels are chosen in this order. Skills mode uses the skill labels. Players
        // mode uses the labels without squad entries when selling or enhancing. Otherwise it uses
        // the supporter or trophy ranking labels on those activities, and the standard player
        // labels everywhere else.
        if (AnimationState.getInstance().isGlobalStatePlayers()) {
            if (AnimationState.getInstance().isSell() || AnimationState.getInstance().isEnhance()) {
                positionValues = activity.getResources().getStringArray(R.array.playerSortWithoutSquadPositions);
            } else {
                // The class comparison is exact, so a subclass of a ranking activity gets the
                // standard labels.
                if (activity.getClass() == RankingSupporterActivity.class) {
                    positionValues = activity.getResources().getStringArray(R.array.playerSupportersPositions);
                } else if (activity.getClass() == RankingTrophyActivity.class) {
                    positionValues = activity.getResources().getStringArray(R.array.playerTrophiesPositions);
                } else {
                    positionValues = activity.getResources().getStringArray(R.array.playerSortWithPositions);
                }
            }
        } else {
            positionValues = activity.getResources().getStringArray(R.array.skillSortWithPositions);
        }

        // Both ranking activities share one set of type labels in players mode. Skills mode
        // ignores the activity.
        if (AnimationState.getInstance().isGlobalStatePlayers()) {
            if (activity.getClass() == RankingSupporterActivity.class || activity.getClass() == RankingTrophyActivity.class) {
                typeValues = activity.getResources().getStringArray(R.array.playerRankingTypes);
            } else {
                typeValues = activity.getResources().getStringArray(R.array.playerSortWithTypes);
            }
        } else {
            typeValues = activity.getResources().getStringArray(R.array.skillSortWithTypes);
        }

        // The direction labels depend only on the activity class, not on the players or skills
        // state.
        if (activity.getClass() == RankingSupporterActivity.class || activity.getClass() == RankingTrophyActivity.class) {
            directionValues = activity.getResources().getStringArray(R.array.playerRankingDirections);
        } else {
            directionValues = activity.getResources().getStringArray(R.array.playerSortWithPositionDirections);
        }

        // For example, K = 2 gives a text size of 50.
        int textSize = (int)(25 * Utils.getLayoutHelper().getK(activity));

        positionPicker.setTextSize(textSize);
        positionPicker.setMinValue(0);
        // The picker values are array indices, so the chosen value maps straight back to a label;
        // four labels give the range 0 to 3.
        positionPicker.setMaxValue(positionValues.length - 1);
        positionPicker.setDisplayedValues(positionValues);
        // indexOf returns -1 when the initial label is not in the array.
        positionPicker.setValue(indexOf(positionValues, initialPosition));
        // Wrapping is off, so scrolling stops at the first and last labels.
        positionPicker.setWrapSelectorWheel(false);

        typePicker.setTextSize(textSize);
        typePicker.setMinValue(0);
        typePicker.setMaxValue(typeValues.length - 1);
        typePicker.setDisplayedValues(typeValues);
        typePicker.setValue(indexOf(typeValues, initialType));
        typePicker.setWrapSelectorWheel(false);

        directionPicker.setTextSize(textSize);
        directionPicker.setMinValue(0);
        directionPicker.setMaxValue(directionValues.length - 1);
        directionPicker.setDisplayedValues(directionValues);
        directionPicker.setValue(indexOf(directionValues, initialDirection));
        directionPicker.setWrapSelectorWheel(false);


        confirmButton.setOnClickListener(confirmClickListener);

    }

    /**
     * The field initializer runs before the constructor body, so the listener holds this dialog
     * before onCreate attaches it.
     */
    View.OnClickListener confirmClickListener = new SortConfirmClickListener(this);

    public void setOnConfirmListener(OnConfirmButtonListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Returns the first index whose label equals value. The value must be non-null because equals
     * is called on it.
     */
    private int indexOf(String[] array, String value) {
        for(int i = 0; i < array.length; i++) {
            if(value.equals(array[i])) {
                return i;
            }
        }
        return -1;
    }

}
