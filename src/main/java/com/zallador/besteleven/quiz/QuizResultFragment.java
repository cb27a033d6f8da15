/*
 * Shows the QuizResult passed in the fragment arguments: five fixed name and image slots, the
 * backgrounds, a clear image, the count of right answers and a button that finishes the host
 * activity. onCreateView inflates and scales the layout, bindViews finds the views, and
 * populateViews fills them only when loadArguments finds a result.
 */
package com.zallador.besteleven.quiz;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.QuizResult;
import com.zallador.besteleven.utils.Utils;

public class QuizResultFragment extends Fragment {
	
	private QuizResult quizResult;
	
	/**
	 * Slots 1 to 5 in the layout; result entries beyond the fifth are not shown.
	 */
	private TextView[] resultNameViews = new TextView[5];
	private ImageView[] resultImageViews = new ImageView[5];
	private RelativeLayout backgroundLayout;
	private RelativeLayout resultListBackgroundLayout;
	private ImageView clearImageView;
	private Button positiveButton;
	private TextView rightNumText;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_quiz_result, container, false);
		Utils.scaleToFit(getActivity(), view);
		bindViews(view);
		return view;
	}
	
	/**
	 * Binds UI components and initializes them
	 * 
	 * @param containerView the root container view
	 */
	private void bindViews(View containerView) {
		// Nothing is bound or filled while the fragment is detached.
		if (getActivity() != null) {
			int nameViewId, imagesViewId;
			
			for (int i = 1; i <= resultNameViews.length; i++) {
				// Slot ids are looked up by name, testViewResultListName_N and
				// imageViewResultListImage_N for N from 1 to the array length.
				nameViewId = getResources().getIdentifier("testViewResultListName_" + i, "id", getActivity().getPackageName());
				imagesViewId = getResources().getIdentifier("imageViewResultListImage_" + i, "id", getActivity().getPackageName());
				resultNameViews[i - 1] = (TextView) containerView.findViewById(nameViewId);
				resultImageViews[i - 1] = (ImageView) containerView.findViewById(imagesViewId);
			}
			
			backgroundLayout = (RelativeLayout) containerView.findViewById(R.id.quizResultFragment_background);
			resultListBackgroundLayout = (RelativeLayout) containerView.findViewById(R.id.quizResultFragment_resultListBackground);
			clearImageView = (ImageView) containerView.findViewById(R.id.quizResultFragment_clearImage);
			positiveButton = (Button) containerView.findViewById(R.id.quizResultFragment_positiveButton);
			rightNumText = (TextView) containerView.findViewById(R.id.quizResultFragment_rightNum);
			populateViews();
		}
	}
	
	/**
	 * Populates the previously initialized components
	 */
	private void populateViews() {
		if (loadArguments()) {
			for (int i = 0; i < quizResult.getAppData().getResultList().size(); i++) {
				// An entry fills its slot only with a non-empty name and an index under 5; for
				// example a 7-entry list fills slots 0 to 4, and an entry with an empty name
				// leaves its slot as laid out.
				if (quizResult.getAppData().getResultList().get(i).getResultName() != null && quizResult.getAppData().getResultList().get(i).getResultName().length() > 0 
						&& i < resultNameViews.length) {
					resultNameViews[i].setText(quizResult.getAppData().getResultList().get(i).getResultName());
					Utils.displayImage(quizResult.getAppData().getResultList().get(i).getResultImage(), resultImageViews[i]);
				}
			}
			
			Utils.displayBackground(quizResult.getAppData().getBackgroundImage(), backgroundLayout);
			// The list background is optional, while the main background and the clear image are
			// passed to Utils even when null.
			if (quizResult.getAppData().getResultListBackgroundImage() != null) {
				Utils.displayBackground(quizResult.getAppData().getResultListBackgroundImage(), resultListBackgroundLayout);
			}
			Utils.displayImage(quizResult.getAppData().getClearImage(), clearImageView);
			positiveButton.setText(quizResult.getAppData().getPositiveButtonText());
			// The right-answer count is shown as plain decimal text.
			rightNumText.setText(Integer.toString(quizResult.getAppData().getRightNum()));
			
			
			positiveButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					getActivity().finish();
				}
			});
		}
	}
	
	/**
	 * Loads UI data
	 * 
	 * @return true if all data was found, false otherwise
	 */
	private boolean loadArguments() {
		boolean result = false;
		if (getArguments() != null) {
			// The key matches QuizQuestionsActivity.QUIZ_RESULT_PARAM, under which the activity
			// stores the result.
			quizResult = (QuizResult) getArguments().getSerializable("quizResult");
			if (quizResult != null) {
				result = true;
			}
		}
		
		return result;
	}
}
