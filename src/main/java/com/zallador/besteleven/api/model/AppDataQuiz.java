/*
 * Describes a quiz event delivered as JSON and filled by Gson through the SerializedName keys. It
 * holds an event name, a description, a RightNum count, four Image fields for the background,
 * title and rule screens, and the list of QuizSet entries. Only getters are exposed. equals and
 * hashCode cover all eight fields and compare every reference field null-safely.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataQuiz  implements Serializable{

    private static final long serialVersionUID = 687346287463L;

    @SerializedName("EventName")
    private String eventName;

    @SerializedName("BackgroundImage")
    private Image backgroundImage;

    @SerializedName("TitleImage")
    private Image titleImage;

    /**
     * Bound to the JSON key Desc, while the field and its getter use the longer name description.
     */
    @SerializedName("Desc")
    private String description;

    @SerializedName("RightNum")
    private int rightNum;

    @SerializedName("RuleTitleImage")
    private Image ruleTitleImage;

    @SerializedName("RuleImage")
    private Image ruleImage;

    /**
     * Bound to the key QuizList. List.equals compares the QuizSet entries in order, so the same
     * entries reordered make two instances unequal.
     */
    @SerializedName("QuizList")
    private List<QuizSet> quizSetList;

    public String getEventName() {
        return eventName;
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public Image getTitleImage() {
        return titleImage;
    }

    public String getDescription() {
        return description;
    }

    public int getRightNum() {
        return rightNum;
    }

    public Image getRuleTitleImage() {
        return ruleTitleImage;
    }

    public Image getRuleImage() {
        return ruleImage;
    }

    public List<QuizSet> getQuizSetList() {
        return quizSetList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataQuiz quiz = (AppDataQuiz) o;

        // The only primitive, rightNum, is checked first. Each reference field then follows the
        // same null-safe pattern: two nulls match, and a null on one side only fails.
        if (rightNum != quiz.rightNum) return false;
        if (backgroundImage != null ? !backgroundImage.equals(quiz.backgroundImage) : quiz.backgroundImage != null)
            return false;
        if (description != null ? !description.equals(quiz.description) : quiz.description != null)
            return false;
        if (eventName != null ? !eventName.equals(quiz.eventName) : quiz.eventName != null)
            return false;
        if (quizSetList != null ? !quizSetList.equals(quiz.quizSetList) : quiz.quizSetList != null)
            return false;
        if (ruleImage != null ? !ruleImage.equals(quiz.ruleImage) : quiz.ruleImage != null)
            return false;
        if (ruleTitleImage != null ? !ruleTitleImage.equals(quiz.ruleTitleImage) : quiz.ruleTitleImage != null)
            return false;
        return titleImage != null ? titleImage.equals(quiz.titleImage) : quiz.titleImage == null;

    }

    @Override
    public int hashCode() {
        // Example: with every reference null and rightNum 2, the value stays 0 through the first
        // four fields and becomes 31 × 0 + 2 = 2. The three null fields that follow then give 62,
        // 1922 and 59582.
        int result = eventName != null ? eventName.hashCode() : 0;
        result = 31 * result + (backgroundImage != null ? backgroundImage.hashCode() : 0);
        result = 31 * result + (titleImage != null ? titleImage.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + rightNum;
        result = 31 * result + (ruleTitleImage != null ? ruleTitleImage.hashCode() : 0);
        result = 31 * result + (ruleImage != null ? ruleImage.hashCode() : 0);
        result = 31 * result + (quizSetList != null ? quizSetList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataQuiz{" +
                "eventName='" + eventName + '\'' +
                ", backgroundImage=" + backgroundImage +
                ", titleImage=" + titleImage +
                ", description='" + description + '\'' +
                ", rightNum=" + rightNum +
                ", ruleTitleImage=" + ruleTitleImage +
                ", ruleImage=" + ruleImage +
                ", quizSetList=" + quizSetList +
                '}';
    }
}
