/*
 * Callback that receives the index of the tutorial step just reached.
 */
package com.zallador.besteleven.cupbattle.callbacks;

public interface OnTutorialStep
{

	void onStep(int stepIndex);

}
