/*
 * List adapter for the banner wall that puts each banner's view in a gray, centered row and can
 * add one text row at the end. When hasNoItem is set, the list shows only that row, with text 10.
 * When hasNextCursor is set, a row with text 9 follows the banners. Banner rows send clicks to
 * BannerWallClickListener, which uses the shared pending flag to allow one click at a time until
 * onResume or a failed request clears it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class BannerWallAdapter extends ArrayAdapter<Banner2> {
	private boolean hasNextCursor = false;
	private boolean isTablet = false;
	private boolean hasNoItem = false;
	boolean pending = false;

	public BannerWallAdapter(Context context, List<Banner2> banners) {
		// Resource id -1 is never inflated because getView builds every row itself.
		super(context, -1, banners);
	}


	@Override
	public int getCount() {
		// For example, 5 banners with a next cursor give 6 rows, and hasNoItem gives 1 row
		// whatever the list holds.
		if (hasNoItem) {
			return 1;
		}
		return hasNextCursor ? super.getCount() + 1 : super.getCount();
	}


	@Override
	public Banner2 getItem(int position) {
		return super.getItem(position);
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();

		LinearLayout layout = new LinearLayout(getContext());
		layout.setBackgroundColor(Color.LTGRAY);
		layout.setGravity(Gravity.CENTER);
		// Builds a banner row unless this is the last position and an extra row is active. With
		// hasNoItem, the single position 0 is the text row.
		if (!hasNextCursor && !hasNoItem || position != getCount() - 1) {
			Banner2 banner = getItem(position);
			View view = banner.view();
			// A view can have only one parent, so the banner view is taken out of its previous row
			// before being added here.
			if(view.getParent() != null) {
				((ViewGroup) view.getParent()).removeAllViews();
			}
			// Margin of 4 through pixelToDip, doubled on tablets.
			int margin = BitmapUtils2.pixelToDip(metrics, 4);
			if (isTablet) {
				margin *= 2;
			}
			final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(banner.getLayoutWidth(), banner.getLayoutHeight());
			layoutParams.setMargins(0, margin, 0, margin);
			view.setLayoutParams(layoutParams);
			view.setOnClickListener(new BannerWallClickListener(this, banner));
			layout.addView(view);
		}
		else {
			// Text size 18 and margin 8 through pixelToDip, both doubled on tablets. The size is
			// applied in pixels, so the converted value is used as is.
			int textSize = BitmapUtils2.pixelToDip(metrics, 18);
			int margin = BitmapUtils2.pixelToDip(metrics, 8);
			if (isTablet) {
				textSize *= 2;
				margin *= 2;
			}
			TextView textView = new TextView(getContext());
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			textView.setTextColor(Color.BLACK);
			textView.setText(hasNoItem ?
					NoahResourceManager.getInstance(getContext()).getText(10)
					: NoahResourceManager.getInstance(getContext()).getText(9));
			final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(0, margin, 0, margin);
			layout.addView(textView, layoutParams);
		}
		// Each row fills the list width (-1) and wraps its height (-2).
		layout.setLayoutParams(new AbsListView.LayoutParams(-1, -2));
		return layout;
	}


	public boolean hasNextCursor() {
		return hasNextCursor;
	}


	public boolean hasNoItem() {
		return hasNoItem;
	}


	public void onResume() {
		this.pending = false;
	}


	public void setHasNextCursor(boolean hasNextCursor) {
		this.hasNextCursor = hasNextCursor;
	}


	public void setHasNoItem(boolean hasNoItem) {
		this.hasNoItem = hasNoItem;
	}


	public void setIsTablet(boolean isTablet) {
		this.isTablet = isTablet;
	}
}
