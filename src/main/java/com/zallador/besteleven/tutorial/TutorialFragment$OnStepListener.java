/*
 * Callbacks tutorial fragments use to ask the host activity to change steps.
 */
package com.zallador.besteleven.tutorial;

import unnamed.TutorialStep;

public interface TutorialFragment$OnStepListener
{
	public void goToNext(TutorialStep currentStep);
	public void goToPrevious(TutorialStep currentStep);
	public void goTo(TutorialStep step);
	public void acceptPrivacy();
}
