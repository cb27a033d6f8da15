/*
 * Binds a list of duty stages to the rows of a ListView, inflating each row once and caching its
 * child views. Each row shows the stage's name, progress, experience and action-point cost. It
 * also shows a strip of mission icons sized to the stage's mission count, and is dimmed when the
 * club's action points fall short of the cost. Row taps go to click-listener objects that are
 * handed this adapter and can reach the owner's OnSelectListener through getSelectListener.
 * Depending on the animation type, rows slide in from the bottom with staggered delays.
 */
package com.zallador.besteleven.inspection;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AppDataDutyClubInfo;
import com.zallador.besteleven.api.model.DutyClubStage;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.MissionSelectClickListener;
import unnamed.StageViewHolder;
import unnamed.StageSelectClickListener;

public class DutyStageListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Fixed at construction and checked in getView: ALL animates every row, NEW animates only
	 * stages flagged as new, and any other value animates none.
	 */
	private final DutyStageListActivity.StageListAnimationType animationType;
	private OnSelectListener selectListener;

	public interface OnSelectListener {
		void onSelectStage(DutyClubStage s);
		void onSelectMission(DutyClubStage s);
	}

	// Lets the item click listeners reach the select listener
	public static OnSelectListener getSelectListener(DutyStageListAdapter adapter) {
		return adapter.selectListener;
	}
	
	public void setOnSelectListener(OnSelectListener listener) {
		this.selectListener = listener;
	}
	
	private List<DutyClubStage> stageList;
	/**
	 * Read only for the current action-point total in getView. It is final, so setData swaps the
	 * stage list but keeps comparing against the club info given to the constructor.
	 */
	private final AppDataDutyClubInfo clubInfo;
	/**
	 * Must be an Activity, because getView casts it when scaling each inflated row.
	 */
	private Context context;
	
	public DutyStageListAdapter(Context context, List<DutyClubStage> stageList, AppDataDutyClubInfo clubInfo, DutyStageListActivity.StageListAnimationType animationType) {
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.stageList = stageList;
		this.clubInfo = clubInfo;
		this.animationType = animationType;
	}
	
	/**
	 * Replaces only the stage list and does not call notifyDataSetChanged, so the caller must do
	 * that before visible rows redraw.
	 */
	public void setData(AppDataDutyClubInfo clubInfo) {
		this.stageList = clubInfo.getStageList();
	}
	
	@Override
	public int getCount() {
		// A null list counts as empty, so the ListView shows no rows instead of failing.
		return stageList == null ? 0 : stageList.size();
	}

	@Override
	public DutyClubStage getItem(int position) {
		return stageList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are the stages' duty ids, not their positions.
		return stageList.get(position).getDutyId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		StageViewHolder holder = null;
		
		// Child views are looked up once per inflated row and kept in the holder stored as the
		// row's tag, so recycled rows reuse that holder without new lookups.
		if(convertView == null) {			
			v = inflater.inflate(R.layout.listview_stage_item, parent, false);
			Utils.scaleToFit((Activity)context, v);
			holder = new StageViewHolder(this);
			holder.titleText = (TextView)v.findViewById(R.id.titleText);
			holder.progressBar = (ProgressBar)v.findViewById(R.id.progressBar);
			holder.subtitleText = (TextView)v.findViewById(R.id.subtitle);
			holder.countText = (TextView)v.findViewById(R.id.countText);
			holder.statusText = (TextView)v.findViewById(R.id.statusText);
			holder.containerView = v.findViewById(R.id.containerView);
			holder.selectedOverlay = v.findViewById(R.id.selectedOverlay);
			holder.noticeView = v.findViewById(R.id.noticeView);
			holder.iconView = (ImageView)v.findViewById(R.id.iconView);
			v.setTag(holder);
		} else {
			holder = (StageViewHolder)v.getTag();
		}

		// A position at or past the end of the list leaves the row hidden instead of reading the
		// list.
		if(position < stageList.size()) {
			DutyClubStage stage = stageList.get(position);
			
			holder.titleText.setText(stage.getStageName());
			// Progress is shown on a 0 to 100 scale, and the same number is written as plain text
			// in the subtitle.
			holder.progressBar.setProgress(stage.getProgress());
			holder.progressBar.setMax(100);
			holder.subtitleText.setText(String.valueOf(stage.getProgress()));
			holder.statusText.setText(String.valueOf(stage.getGetExp()));
			holder.countText.setText(String.valueOf(stage.getNeedActionPoint()));

            // The mission count picks one of three preset icon layouts. A count of 3 uses the
            // third layout with three slots, and 4 uses the second with four. Any other count,
            // including 0, 1, 2 or more than 5, uses the first layout with five slots.
            int missionCount = stage.getMissionIdList().size();
            List<ImageView> missionViewList = new ArrayList<ImageView>();

            switch(missionCount) {
                case 3:
                    v.findViewById(R.id.layoutMission1).setVisibility(View.INVISIBLE);
                    v.findViewById(R.id.layoutMission2).setVisibility(View.INVISIBLE);
                    v.findViewById(R.id.layoutMission3).setVisibility(View.VISIBLE);

                    missionViewList.add((ImageView)v.findViewById(R.id.missionImageView1_3));
                    missionViewList.add((ImageView)v.findViewById(R.id.missionImageView2_3));
                    missionViewList.add((ImageView)v.findViewById(R.id.missionImageView3_3));
                    break;
                case 4:
                    v.findViewById(R.id.layoutMission1).setVisibility(View.INVISIBLE);
                    v.findViewById(R.id.layoutMission2).setVisibility(View.VISIBLE);
                    v.findViewById(R.id.layoutMission3).setVisibility(View.INVISIBLE);
                    missionViewList.add((ImageView)v.findViewById(R.id.missionImageView1_4));
                    missionViewList.add((ImageView)v.findViewById(R.id.missionImageView2_4));
                    missionViewList.add((ImageView)v.findViewById(R.id.missionImageView3_4));
                    missionViewList.add((ImageView)v.findViewById(R.id.missionImageView4_4));
                    break;
                default:
                    v.findViewById(R.id.layoutMission1).setVisibility(View.VISIBLE);
                    v.findViewById(R.id.layoutMission2).setVisibility(View.INVISIBLE);
                    v.findViewById(R.id.layoutMission3).setVisibility(View.INVISIBLE);

                    missionViewList.add((ImageView)v.findViewById(R.id.missionImageView));
                    missionViewList.add((ImageView)v.findViewById(R.id.missionImageView2));
                    missionViewList.add((ImageView)v.findViewById(R.id.missionImageView3));
                    missionViewList.add((ImageView)v.findViewById(R.id.missionImageView4));
                    missionViewList.add((ImageView)v.findViewById(R.id.missionImageView5));
                    break;
            }

            // Only the first missionCount slots are shown. For example, a count of 2 in the
            // five-slot layout shows slots 0 and 1 and hides 2 to 4, while counts above 5 still
            // show just five.
            for(int i = 0; i < missionViewList.size(); i++) {
                ImageView missionView = missionViewList.get(i);
                if(i < missionCount) {
                    missionView.setVisibility(View.VISIBLE);

                    int missionId = stage.getMissionIdList().get(i);
                    // A cleared mission gets the animated drawable, which is then started. The
                    // cast requires that resource to be an AnimationDrawable.
                    if(stage.getMissionClearedIdList().contains(missionId)) {
                        missionView.setImageResource(R.drawable.mission_clear_animation);
                        AnimationDrawable drawable = (AnimationDrawable)missionView.getDrawable();
                        drawable.start();
                    } else {
                        missionView.setImageResource(R.drawable.mission_notselected);
                    }
                } else {
                    missionView.setVisibility(View.INVISIBLE);
                }
            }

			// A stage is playable when the club's action points meet its cost. For example, 30
			// points against a cost of 25 is available. At 20 points it is not, so the notice view
			// drops to 60% opacity and the icon appears.
			boolean available = clubInfo.getStatusIfno().getActionPoint() >= stage.getNeedActionPoint();
            if(available) {
                holder.noticeView.setAlpha(1.0f);
                holder.iconView.setVisibility(View.INVISIBLE);
			} else {
				holder.noticeView.setAlpha(0.6f);
				holder.iconView.setVisibility(View.VISIBLE);
			}
			// Listeners are rebuilt on every bind, so a recycled row acts on its current stage and
			// availability rather than the ones it showed before.
			holder.containerView.setOnClickListener(new StageSelectClickListener(this, available, stage));
			holder.selectedOverlay.setOnClickListener(new MissionSelectClickListener(this, stage));
			
			if(animationType == DutyStageListActivity.StageListAnimationType.ALL || (animationType == DutyStageListActivity.StageListAnimationType.NEW && stage.isNewStage())) {
				Animation animation = AnimationUtils.loadAnimation(context, R.anim.slidefrombottom);
				// Delays count up from the bottom of the list. With 5 stages, position 4 starts at
				// once and position 0 after 400 ms, so lower rows slide in first.
				animation.setStartOffset((stageList.size() - 1 - position) * 100);
				v.startAnimation(animation);
			}
		} else {
			v.setVisibility(View.INVISIBLE);
		}
		
		return v;
	}
}
