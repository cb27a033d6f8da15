/*
 * Maps the wire number for an expression to a constant.
 */
package com.zallador.besteleven.api.cupTeamBattle.model;

public enum NaviExpressionType {

    Fun(0), // （普通）
    Joy(1), // （喜び）
    Sorrow(2); // （悲しみ）

    private int value;

    NaviExpressionType(int value) {
        this.value = value;
    }

    /**
     * Scans the constants in declaration order. Any number that no constant uses, such as 7, falls
     * back to Fun.
     */
    public static NaviExpressionType fromInt(int value) {
        for (NaviExpressionType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return Fun;
    }
}
