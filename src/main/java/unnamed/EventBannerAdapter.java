/*
 * Backs the event list in EventListDialog with one row per Banner: each row is inflated from
 * row_event_banner, scaled once, and its button shows the banner image. Tapping a row's button
 * goes through EventBannerClickListener, which reads this adapter's dialog field to reach the
 * dialog's select listener. The list is swapped as a whole through setBanners.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Banner;
import com.zallador.besteleven.home.screen.EventListDialog;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class EventBannerAdapter extends BaseAdapter {
    final EventListDialog dialog;
    /**
     * Starts empty so getCount returns 0 before setBanners is called.
     */
    private List<Banner> banners = new ArrayList();
    private Context context;

    public EventBannerAdapter(EventListDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    public void setBanners(List<Banner> banners) {
        // The list is held by reference and no change notification is sent here.
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public Object getItem(int i) {
        return banners.get(i);
    }

    @Override
    public long getItemId(int i) {
        Banner banner = (Banner) getItem(i);
        // The item id is the banner's event id, so two banners for the same event share an id.
        return banner.getEventId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View row = view;
        // A recycled row has already been inflated and scaled, so scaleToFit runs only once per
        // row view.
        if (row == null) {
            row = dialog.getLayoutInflater().inflate(R.layout.row_event_banner, viewGroup, false);
            Utils.scaleToFit(context, row);
        }
        final Banner banner = (Banner) getItem(i);
        Button button = (Button) row.findViewById(R.id.button_banner);
        // The listener is replaced on every bind because a recycled row may now show a different
        // banner.
        button.setOnClickListener(new EventBannerClickListener(this, banner));
        Utils.displayBackground(banner.getBannerImage(), button);
        return row;
    }
}
