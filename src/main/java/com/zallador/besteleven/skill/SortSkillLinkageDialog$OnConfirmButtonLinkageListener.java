/*
 * Callback type for the linkage sort dialog, taking two positions and the dialog.
 */
package com.zallador.besteleven.skill;

import com.zallador.besteleven.application.BaseDialog;

public abstract interface SortSkillLinkageDialog$OnConfirmButtonLinkageListener
{
  public abstract void onConfirm(int position1, int position2, BaseDialog dialog);
}
