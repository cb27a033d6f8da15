/*
 * Click handler that shows the hover view and opens the in-app web view screen on a fixed
 * trademark page, titled with the collection trademark string.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.WebViewActivity;
import com.zallador.besteleven.collection.CollectionActivity;

public class CollectionTrademarkClickListener implements View.OnClickListener {

	final CollectionActivity activity;

	public CollectionTrademarkClickListener(CollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showHoverView();
		Intent nextIntent = new Intent(activity, WebViewActivity.class);
		// WebViewActivity receives the page address under url and the header text under
		// headerTitle.
		nextIntent.putExtra("url",
				"http://www.app.example/html/trademark.html");
		nextIntent.putExtra("headerTitle",
				activity.getString(R.string.collection_trademark));
		activity.startActivity(nextIntent);
	}
}
