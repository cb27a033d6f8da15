/*
 * Fragment holding two tabbed panels, a left list of players with their individual skills and a
 * right list of linkage skills. The SkillList travels serialized in the arguments and is read back
 * in onCreateView, where both adapters are filled once. Tab clicks swap panel visibility and
 * selection state and go through the host activity's click lock, so the host must be a
 * SkillTableActivity.
 */
package com.zallador.besteleven.skill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.SkillList;
import com.zallador.besteleven.application.BaseFragment;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.Utils;

public class SkillTableFragment extends BaseFragment implements OnClickListener {

	/**
	 * putSerializable requires SkillList to be Serializable, and keeping it in the arguments lets
	 * the system recreate the fragment with its data.
	 */
	public static BaseFragment getInstance(SkillList result) {
		SkillTableFragment fragment = new SkillTableFragment();
		Bundle args = new Bundle();
		args.putSerializable("SkillList", result);
		fragment.setArguments(args);
		return fragment;
	}

	private ListView leftList;

	private ListView rightList;

	private Button leftTab;

	private Button rightTab;

	private RelativeLayout leftPanel;

	private RelativeLayout rightPanel;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		View mainView = inflater.inflate(R.layout.fragment_skill_table, container, false);
		Utils.scaleToFit(getActivity(), mainView);
		initViews(mainView);

		// A fragment created without getInstance has no arguments and fails here with
		// NullPointerException.
		SkillList result = (SkillList) getArguments().getSerializable("SkillList");

		SkillTableLeftAdapter adapterLeft = new SkillTableLeftAdapter(getActivity());
		leftList.setAdapter(adapterLeft);

		SkillTableRightAdapter adapterRight = new SkillTableRightAdapter(getActivity(), result.getAppData().getCategoryList());
		rightList.setAdapter(adapterRight);

		// The adapters are attached before the data is added; the left adapter's addData notifies
		// its list when the players arrive.
		adapterLeft.addData(result);
		adapterRight.addData(result.getAppData().getLinkageSkillList());

		return mainView;
	}

	private void initViews(View view) {
		leftTab = (Button) view.findViewById(2131560348);
		rightTab = (Button) view.findViewById(R.id.element);

		leftList = (ListView) view.findViewById(R.id.elevenList);
		rightList = (ListView) view.findViewById(R.id.elementList);

		leftPanel = (RelativeLayout) view.findViewById(R.id.elevenLayout);
		rightPanel = (RelativeLayout) view.findViewById(R.id.elementLayout);

		// Only the left tab is marked selected at start; no code here sets the initial panel
		// visibility, so that comes from the layout.
		leftTab.setSelected(true);

		leftTab.setOnClickListener(this);
		rightTab.setOnClickListener(this);
	}

	private void showRightPanel() {
		leftPanel.setVisibility(View.GONE);
		rightPanel.setVisibility(View.VISIBLE);
	}

	private void showLeftPanel() {
		leftPanel.setVisibility(View.VISIBLE);
		rightPanel.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		// Uses the activity's click lock, so tab taps and the activity's own buttons block each
		// other for 500 ms.
		if (!(((SkillTableActivity) getActivity()).getCanClick())) {
			return;
		}
		((SkillTableActivity) getActivity()).disableClickFor(500);
		switch (v.getId()) {
		case 2131560348:
			// Tapping the tab that is already selected does nothing except start the lock.
			if (!v.isSelected()) {
				SoundManager.playSound(21, 1);
				v.setSelected(true);
				rightTab.setSelected(false);
				showLeftPanel();
			}
			break;
		case R.id.element:
			if (!v.isSelected()) {
				SoundManager.playSound(21, 1);
				v.setSelected(true);
				leftTab.setSelected(false);
				showRightPanel();
			}
			break;
		}
	}
}
