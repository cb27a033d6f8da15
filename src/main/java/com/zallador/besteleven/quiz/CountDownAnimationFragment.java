/*
 * Plays a three-step count animation and then signals a caller-supplied listener. onCreateView
 * pauses the music and collects count1, count2 and count3 in that order, all hidden, and onResume
 * starts step 0. Each step shows its view, plays a sound and scales the view, handing the
 * fragment, the view and the step index to a listener object that can advance the sequence through
 * startStep. setAnimationListener must be called before the sequence reaches its end.
 */
package com.zallador.besteleven.quiz;

import android.animation.AnimatorListenerAdapter;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallador.besteleven.R;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.CountDownHideAnimationListener;

public class CountDownAnimationFragment extends Fragment {

    private List<View> countViews;
    private boolean finished = false;
    private AnimatorListenerAdapter animationListener;

    /* Used by the animation listener to continue with the given step */
    public static void startStep(CountDownAnimationFragment fragment, int step) {
        fragment.animateStep(step);
    }

    public void setAnimationListener(AnimatorListenerAdapter animationListener){
        this.animationListener = animationListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_countdown, container, false);
        Utils.scaleToFit(getActivity(), view);
        collectViews(view);
        MusicManager.pause();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // finished is reset after step 0 starts. Step 0 never touches the flag, so the reset still
        // lands before the end can fire.
        animateStep(0);
        finished = false;
    }

    private void collectViews(View rootView){
        countViews = new ArrayList<View>();
        countViews.add(rootView.findViewById(R.id.count1));
        countViews.add(rootView.findViewById(R.id.count2));
        countViews.add(rootView.findViewById(R.id.count3));
        hideAll();
    }

    private void hideAll(){
        for(View view : countViews){
            view.setVisibility(View.INVISIBLE);
        }
    }

    private void animateStep(int step){
        // The finished flag lets the end callback fire only once even if several past-the-end
        // steps arrive. The null argument means no Animator is passed to it.
        if(step >= countViews.size()){
            if(!finished){
                finished = true;
                animationListener.onAnimationEnd(null);
            }
            return;
        }
        View view = countViews.get(step);
        view.setVisibility(View.VISIBLE);
        SoundManager.playSound(50, 1f);
        AnimUtils.scaleShape(view, 0, 1f, 1000, new CountDownHideAnimationListener(this, view, step));
    }


}
