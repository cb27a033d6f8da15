/*
 * Gson-mapped holder for the AppData part of a check-input response, wrapping the list found under
 * the CheckInputDataResultList key.
 */
package com.zallador.besteleven.api;

import com.zallador.besteleven.api.model.CheckInputDataResultList;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckInputDataClientClient$AppDataCheckInput {
        /**
         * Gson matches on the annotated key, so renaming the Java field is harmless, but changing
         * the key string stops this list from being filled.
         */
        @SerializedName("CheckInputDataResultList")
        private List<CheckInputDataResultList> resultList;

        // The owning client is accepted but not kept, so it never reaches the JSON.
        public CheckInputDataClientClient$AppDataCheckInput(CheckInputDataClientClient client, List<CheckInputDataResultList> mList) {
            this.resultList = mList;
        }

        public List<CheckInputDataResultList> getList() {
            return resultList;
        }

        public void setList(List<CheckInputDataResultList> mList) {
            this.resultList = mList;
        }
    }
