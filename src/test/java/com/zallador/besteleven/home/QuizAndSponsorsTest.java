package com.zallador.besteleven.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.quiz.QuizMainActivity;
import com.zallador.besteleven.sponsor.SponsorsActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServer;

/** The quiz event (opened as nativelink://question_list?eventId= opens it) and the sponsors list. */
@RunWith(RobolectricTestRunner.class)
public class QuizAndSponsorsTest {

    @Test
    public void theQuizEventAndTheSponsorsShow() {
        Game.server();
        Session.getInstance().setSessionId("session-quiz");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        QuizMainActivity quiz = Game.open(QuizMainActivity.class, new Intent().putExtra("eventId", 5));
        assertTrue(GameServer.requests().toString().contains("/api/quiz/quizList?eventId=5"));
        assertEquals("Answer three questions in time.", ((TextView) quiz.findViewById(R.id.description_text)).getText().toString());
        assertEquals("1", ((TextView) quiz.findViewById(R.id.right_text_2)).getText().toString());

        Game.open(SponsorsActivity.class, new Intent());
        assertTrue(GameServer.requests().toString().contains("/api/sponsor/sponsorList"));
    }
}
