/*
 * Callback type for the skill sort dialog, taking three positions and the dialog itself.
 */
package com.zallador.besteleven.skill;

import com.zallador.besteleven.application.BaseDialog;

public abstract interface SortSkillDialog$OnConfirmButtonListener
{
  public abstract void onConfirm(int position1, int position2, int position3, BaseDialog dialog);
}
