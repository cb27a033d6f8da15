/*
 * Inflates an area screen, scales its scroll view to the activity against a portrait layout based
 * on Resolution.IPHONE_5, and shows one Image that the creator passes in the fragment arguments.
 */
package com.zallador.besteleven.areacup;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.utils.Utils;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;

public class AreaFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_area, container, false);

		LayoutHelperFactory.createPortraitLayoutHelper(Resolution.IPHONE_5)
				.scaleToFit(view.findViewById(R.id.scrollView), getActivity());

		// The creator must set arguments holding a serializable Image under "image"; without any
		// arguments, getArguments() returns null and this line throws.
		Image image = (Image) getArguments().getSerializable("image");
		ImageView imageView = (ImageView) view.findViewById(R.id.image);
		Utils.displayImage(image, imageView);

		return view;
	}
}
