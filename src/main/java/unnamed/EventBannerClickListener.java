/*
 * Reports a tapped banner's event id to the dialog's select listener, when one is set, and then
 * dismisses the dialog in every case, so a tap closes the list even with no listener.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.Banner;
import com.zallador.besteleven.home.screen.EventListDialog;

class EventBannerClickListener implements View.OnClickListener {
    final EventBannerAdapter adapter;
    final Banner banner;

    EventBannerClickListener(EventBannerAdapter adapter, Banner banner) {
        this.adapter = adapter;
        this.banner = banner;
    }

    @Override
    public void onClick(View view) {
        if (EventListDialog.getSelectListener(adapter.dialog) != null) {
            EventListDialog.getSelectListener(adapter.dialog).onSelectEvent(banner.getEventId());
        }
        // The listener has already run by the time the dialog is dismissed.
        adapter.dialog.dismiss();
    }
}
