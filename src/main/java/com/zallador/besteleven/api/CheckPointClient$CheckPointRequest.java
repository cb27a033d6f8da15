/*
 * Gson-serialized request body for a tutorial checkpoint, holding a category and a checkpoint
 * number under the Category and CheckPoint keys.
 */
package com.zallador.besteleven.api;

import com.google.gson.annotations.SerializedName;

public class CheckPointClient$CheckPointRequest{

        @SerializedName("Category")
        private int category;

        @SerializedName("CheckPoint")
        private int checkPoint;

		// The owning client is accepted but not kept, so it never reaches the JSON.
		public CheckPointClient$CheckPointRequest(CheckPointClient client) {
		}

		/**
		 * Goes through the setters, so any logic added to them also runs at construction; the
		 * one-argument form leaves both values at 0.
		 */
		public CheckPointClient$CheckPointRequest(CheckPointClient client, int category, int checkPoint) {
			this.setCategory(category);
			this.setCheckPoint(checkPoint);
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public int getCheckPoint() {
            return checkPoint;
        }

        public void setCheckPoint(int checkPoint) {
            this.checkPoint = checkPoint;
        }
	}
