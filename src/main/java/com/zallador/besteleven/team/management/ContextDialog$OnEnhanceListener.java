/*
 * Generic callback that receives the target chosen for enhancement.
 */
package com.zallador.besteleven.team.management;

public interface ContextDialog$OnEnhanceListener<U>  {
    public void onEnhance(U target);
}
