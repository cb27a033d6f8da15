/*
 * Dialog that lists the event banners given by its creator and passes a chosen event to an
 * OnSelectEventListener, which listener classes reach through the static accessor. The context
 * must be an Activity: it is cast and made the owner, and that owner is handed to the banner
 * adapter.
 */
package com.zallador.besteleven.home.screen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Banner;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.sound.SoundManager;

import java.util.List;

import unnamed.EventBannerAdapter;
import unnamed.EventListDismissClickListener;

public class EventListDialog extends BaseDialog {

    public interface OnSelectEventListener {
        void onSelectEvent(int position);
    }

    private List<Banner> banners;
    private OnSelectEventListener selectListener;

    // accessor used by the listener classes
    public static OnSelectEventListener getSelectListener(EventListDialog dialog) {
        return dialog.selectListener;
    }

    protected EventListDialog(Context context, List<Banner> banners) {
        super(context, R.style.transparent_dialog);
        this.banners = banners;
        // A context that is not an Activity makes this cast throw ClassCastException.
        this.setOwnerActivity((Activity) context);
    }

    public void setOnSelectEventListener(OnSelectEventListener listener) {
        this.selectListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_event_list, R.id.replaceableView);
        // Back is allowed to dismiss the dialog, and onBackPressed plays a sound before it does.
        setCancelable(true);

        Button backButton = (Button) findViewById(R.id.backButton);
        backButton.setOnClickListener(new EventListDismissClickListener(this));

        ListView eventListView = (ListView) findViewById(R.id.eventListView);
        // The adapter gets the dialog itself along with the owner activity.
        EventBannerAdapter adapter = new EventBannerAdapter(this, getOwnerActivity());
        adapter.setBanners(banners);
        eventListView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // The sound plays before super.onBackPressed dismisses the dialog.
        SoundManager.playSound(22, 1);
        super.onBackPressed();
    }
}
