/*
 * One quiz question parsed by Gson: id, order number, text, a TimeLimit int, its Choice list, and
 * the explanation and button texts.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Question implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("QuestionId")
    private int questionId;
    /**
     * Position within the quiz, kept apart from QuestionId, so order does not depend on ids.
     */
    @SerializedName("QuestionOrderNum")
    private int questionOrderNum;
    @SerializedName("QuestionText")
    private String questionText;
    @SerializedName("TimeLimit")
    private int timeLimit;
    /**
     * The right answer is whichever Choice reports isCorrect; null when the key is absent.
     */
    @SerializedName("ChoiceList")
    private List<Choice> choiceList;
    @SerializedName("Explanation")
    private String explanation;
    @SerializedName("ButtonText")
    private String buttonText;

    public int getQuestionId() {
        return questionId;
    }

    public int getQuestionOrderNum() {
        return questionOrderNum;
    }

    public String getQuestionText() {
        return questionText;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public List<Choice> getChoiceList() {
        return choiceList;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getButtonText() {
        return buttonText;
    }
}
