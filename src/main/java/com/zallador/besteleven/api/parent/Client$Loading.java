/*
 * Lists the loading dialog styles a Client can show, including none.
 */
package com.zallador.besteleven.api.parent;

/**
 * ローディングダイアログの表示種類です。
 */
public enum  Client$Loading {

    WITHOUT_TIPS,
    WITH_TIPS,
    NONE

}
