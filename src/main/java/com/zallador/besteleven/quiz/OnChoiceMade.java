/*
 * Callback taking a question and its picked choice; QuestionFragment passes null once timedOut is
 * set.
 */
package com.zallador.besteleven.quiz;

import com.zallador.besteleven.api.model.Choice;
import com.zallador.besteleven.api.model.Question;

public interface OnChoiceMade {

    public void onChoice(Question question, Choice choice);

}
