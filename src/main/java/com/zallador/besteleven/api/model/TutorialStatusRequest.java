/*
 * Carries one tutorial status number that Gson writes or reads under the key TutorialStatus. It is
 * set only by the constructor, and equals and hashCode use it alone, with hashCode returning it
 * directly.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class TutorialStatusRequest {

    @SerializedName("TutorialStatus")
    private int tutorialStatus;

    public TutorialStatusRequest(int tutorialStatus) {
        this.tutorialStatus = tutorialStatus;
    }

    public int getTutorialStatus() {
        return tutorialStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TutorialStatusRequest that = (TutorialStatusRequest) o;

        return tutorialStatus == that.tutorialStatus;

    }

    @Override
    public int hashCode() {
        return tutorialStatus;
    }

    @Override
    public String toString() {
        return "TutorialStatusRequest{" +
                "tutorialStatus=" + tutorialStatus +
                '}';
    }
}
