/*
 * Gson-mapped top-level check-input response: an AppData block holding the result list, plus
 * LastNotification, Code and Message, all read and written through plain getters and setters.
 */
package com.zallador.besteleven.api;

import com.google.gson.annotations.SerializedName;

public class CheckInputDataClientClient$CheckInputDataModel {
        /**
         * Parsed into the nested AppDataCheckInput type, so the JSON object under AppData must
         * have the CheckInputDataResultList shape.
         */
        @SerializedName("AppData")
        private CheckInputDataClientClient$AppDataCheckInput appData;
        /**
         * Gson sets only keys present in the reply, so a missing key leaves its field at the Java
         * default, which is null for strings and objects.
         */
        @SerializedName("LastNotification")
        private String lastNotification;
        /**
         * Code is a primitive int, so an absent Code reads as 0 and cannot be told apart from a
         * real 0.
         */
        @SerializedName("Code")
        private int code;
        @SerializedName("Message")
        private String message;

        // The owning client is accepted but not kept, so it never reaches the JSON.
        public CheckInputDataClientClient$CheckInputDataModel(CheckInputDataClientClient client,
                CheckInputDataClientClient$AppDataCheckInput appData, String lastNotification, int code, String message) {

            this.appData = appData;
            this.lastNotification = lastNotification;
            this.code = code;
            this.message = message;
        }

        public CheckInputDataClientClient$AppDataCheckInput getAppData() {
            return appData;
        }

        public void setAppData(CheckInputDataClientClient$AppDataCheckInput appData) {
            this.appData = appData;
        }

        public String getLastNotification() {
            return lastNotification;
        }

        public void setLastNotification(String lastNotification) {
            this.lastNotification = lastNotification;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
