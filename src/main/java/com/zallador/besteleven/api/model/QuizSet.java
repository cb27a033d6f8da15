/*
 * Describes one quiz set as read from JSON by Gson: its id, image, an execute flag and the list of
 * Question objects. Missing JSON keys leave quizSetId at 0, canExecute at false and the references
 * null, so callers must check getQuestionList for null before iterating. equals and hashCode treat
 * all four fields as part of the identity.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * QuizSet 情報
 *
 * */
public class QuizSet implements Serializable {

    private static final long serialVersionUID = 2233333333333333333L;

    @SerializedName("QuizSetId")
    private int quizSetId;

    @SerializedName("QuizSetImage")
    private Image quizSetImage;

    @SerializedName("CanExecute")
    private boolean canExecute;

    @SerializedName("QuestionList")
    private List<Question> questionList;

    /**
     * QuizSet ID
     *
     * @return QuizSet ID
     */
    public int getQuizSetId() {
        return quizSetId;
    }

    /**
     * QuizSet 画像
     *
     * @return QuizSet 画像
     */
    public Image getQuizSetImage() {
        return quizSetImage;
    }

    /**
     * QuizSet 実施フラグ
     *
     * @return QuizSet 実施フラグ
     */
    public boolean isCanExecute() {
        return canExecute;
    }

    /**
     * Question 情報の一覧
     *
     * @return Question 情報の一覧
     */
    public List<Question> getQuestionList() {
        // Returns the stored list itself rather than a copy, so if that list is modifiable,
        // changes a caller makes through it show up in this object and alter its hashCode.
        return questionList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        QuizSet quizSet = (QuizSet) o;

        if (canExecute != quizSet.canExecute) return false;
        if (quizSetId != quizSet.quizSetId) return false;
        // List equality is element-wise and order-sensitive, so it depends on Question.equals; the
        // same questions in another order make two sets unequal.
        if (questionList != null ? !questionList.equals(quizSet.questionList) : quizSet.questionList != null)
            return false;
        return !(quizSetImage != null ? !quizSetImage.equals(quizSet.quizSetImage) : quizSet.quizSetImage != null);
    }

    @Override
    public int hashCode() {
        int result = quizSetId;
        result = 31 * result + (quizSetImage != null ? quizSetImage.hashCode() : 0);
        // The boolean is folded in as 1 or 0.
        result = 31 * result + (canExecute ? 1 : 0);
        result = 31 * result + (questionList != null ? questionList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "QuizSet{" +
                "quizSetId=" + quizSetId +
                ", quizSetImage=" + quizSetImage +
                ", canExecute=" + canExecute +
                ", questionList=" + questionList +
                '}';
    }
}
