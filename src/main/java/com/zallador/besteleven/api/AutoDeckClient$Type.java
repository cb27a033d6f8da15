/*
 * Maps each auto-order pattern to the integer sent to the server: OFFENCE 1, DEFENCE 2, BALANCE 3.
 */
package com.zallador.besteleven.api;

public enum AutoDeckClient$Type {
        DEFENCE(2), OFFENCE(1), BALANCE(3);

        private int orderPattern;

        public int getmType() {
            return orderPattern;
        }

        AutoDeckClient$Type(int mType) {
            this.orderPattern = mType;
        }
    }
