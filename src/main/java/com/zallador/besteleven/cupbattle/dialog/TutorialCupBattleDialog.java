/*
 * Dialog that walks through a string array of tutorial messages, one per click. onCreate inflates
 * and scales the layout, then startTutorial loads the messages, attaches the click listener built
 * from this dialog to the animated text, and shows the first message. Each next call moves the
 * shared index forward, animates the new text, dismisses once past the end, and reports the index
 * to the optional step listener.
 */
package com.zallador.besteleven.cupbattle.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.cupbattle.callbacks.OnTutorialStep;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.AnimatedTextView;

import unnamed.TutorialDialogClickListener;

public class TutorialCupBattleDialog extends Dialog
{

	/**
	 * Starts at -1 so the first next call lands on index 0.
	 */
	private int stepIndex = -1;
	private String[] steps;

	private AnimatedTextView animatedText;
	private Context context;
	private OnTutorialStep tutorialStepListener;

	private View.OnClickListener clickListener = new TutorialDialogClickListener(this);

	public TutorialCupBattleDialog(Context context)
	{
		super(context, R.style.Theme_CupBattle_Dialog);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_cup_battle_tutorial);
		// The context given to the constructor must be an Activity, or this cast throws
		// ClassCastException.
		Utils.scaleToFit((Activity) context, findViewById(R.id.layout_tutorial_root));
		initViews();
	}

	private void initViews()
	{
		animatedText = (AnimatedTextView) findViewById(R.id.text_tutorial);
		startTutorial();
	}

	private void startTutorial()
	{
		// next relies on steps being loaded here; calling it before the dialog is created leaves
		// steps null.
		steps = context.getResources().getStringArray(R.array.message_cup_battle_tutorial);
		animatedText.setOnClickListener(clickListener);
		next();
	}

	// Shows the next message (skipping the animation when it repeats the previous one); dismisses after the last
	public void next()
	{
		stepIndex++;
		if (stepIndex < steps.length)
		{
			// The stepIndex == 0 test comes first so steps[-1] is never read.
			if (stepIndex == 0 || (!steps[stepIndex].equals(steps[stepIndex - 1])))
			{
				animatedText.animateText(steps[stepIndex]);
			}
		}
		else
		{
			dismiss();
		}
		// This runs on every call, including the one that dismisses. With three messages the
		// listener receives 0, 1, 2 and then 3.
		if (tutorialStepListener != null)
		{
			tutorialStepListener.onStep(stepIndex);
		}
	}

	public void setOnTutorialStepListener(OnTutorialStep listener)
	{
		this.tutorialStepListener = listener;
	}

}
