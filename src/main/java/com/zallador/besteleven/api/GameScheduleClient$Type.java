/*
 * Schedule filter whose number, read through getmType, is sent as the Type query value, from 0 for
 * ALL to 3.
 */
package com.zallador.besteleven.api;

public enum GameScheduleClient$Type {
        ALL(0), SCHEDULE(1), SCHEDULE_RESULT(2), SCHEDULE_REQUEST(3);

        private int type;

        public int getmType() {
            return type;
        }

        GameScheduleClient$Type(int mType) {
            this.type = mType;
        }
    }
