/*
 * Opens the quiz event for eventId 5 and the sponsors list, then answers or gives up quiz set 1.
 * Every test reads the requests recorded by GameServer and the texts the screens show. The quiz
 * flow goes from QuizMainActivity, through the intent it starts, into QuizQuestionsActivity. That
 * screen shows the question and then a result view. Answering sends an answer request before the
 * result request; giving up sends only the result request.
 */
package com.zallador.besteleven.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.quiz.QuizMainActivity;
import com.zallador.besteleven.quiz.QuizQuestionsActivity;
import com.zallador.besteleven.sponsor.SponsorsActivity;
import com.zallador.besteleven.testing.Game;
import com.zallador.besteleven.utils.Session;
import com.zallador.besteleven.view.pulltorefresh.PullToRefreshListView;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

/** The quiz event (opened as nativelink://question_list?eventId= opens it), a quiz set answered to its result, and the sponsors list. */
@RunWith(RobolectricTestRunner.class)
public class QuizAndSponsorsTest {

    @Test
    public void theQuizEventAndTheSponsorsShow() {
        Game.server();
        Session.getInstance().setSessionId("session-quiz");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        // The extra's 5 must come back as the eventId query of the quiz list request.
        QuizMainActivity quiz = Game.open(QuizMainActivity.class, new Intent().putExtra("eventId", 5));
        assertTrue(GameServer.requests().toString().contains("/api/quiz/quizList?eventId=5"));
        assertEquals("Answer three questions in time.", ((TextView) quiz.findViewById(R.id.description_text)).getText().toString());
        assertEquals("1", ((TextView) quiz.findViewById(R.id.right_text_2)).getText().toString());

        SponsorsActivity sponsors = Game.open(SponsorsActivity.class, new Intent());
        assertTrue(GameServer.requests().toString().contains("/api/sponsor/sponsorList"));
        assertEquals("12pt/30pt", ((TextView) sponsors.findViewById(R.id.title_text_view)).getText().toString());
        // rows() leaves out the list's header and footer views, so 2 counts sponsor rows only.
        assertEquals(2, rows(sponsors));
        // the league tab asks for the league's sponsors only
        long now = SystemClock.uptimeMillis();
        // The tab gets only a press event, as the news box tabs do, and must switch on it.
        sponsors.findViewById(R.id.sponsor_button_league).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Game.settle(2);
        // The newest request must carry the league filter, and the list then drops from 2 rows to
        // 1.
        String league = GameServer.requests().get(GameServer.requests().size() - 1);
        assertTrue(league, league.contains("Type=League"));
        assertEquals(1, rows(sponsors));
    }

    @Test
    public void aQuizSetIsAnsweredToItsResult() {
        Game.server();
        Session.getInstance().setSessionId("session-quiz");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        QuizMainActivity quiz = Game.open(QuizMainActivity.class, new Intent().putExtra("eventId", 5));
        quiz.findViewById(R.id.view_quiz_set_1).performClick();
        Game.settle(1);
        Intent start = shadowOf(quiz).getNextStartedActivity();
        assertEquals(QuizQuestionsActivity.class.getName(), start.getComponent().getClassName());
        // The quiz's eventId is passed on in the started intent, so the questions screen asks
        // about the same event.
        assertEquals(5, start.getIntExtra("eventId", 0));

        QuizQuestionsActivity questions = Game.open(QuizQuestionsActivity.class, start);
        Game.settle(6);
        assertEquals("How many players does a team field?", ((TextView) questions.findViewById(R.id.question_text)).getText().toString());
        LinearLayout choices = questions.findViewById(R.id.choices_layout);
        assertEquals(2, choices.getChildCount());
        // The choice is found by view id 2 inside the choices layout; if no view there has that
        // id, the click throws on null.
        choices.findViewById(2).performClick();
        Game.settle(2);
        Dialog answer = ShadowDialog.getLatestDialog();
        assertEquals("Correct answer: Eleven", ((TextView) answer.findViewById(R.id.my_answer_text)).getText().toString());
        // After the only question, Next must send the answer and then ask for the result of set 1,
        // which fills the result view checked below.
        answer.findViewById(R.id.next_btn).performClick();
        Game.settle(3);
        String sent = GameServer.requests().toString();
        assertTrue(sent, sent.contains("/api/quiz/answer") && sent.contains("/api/quiz/quizResult?eventId=5&QuizSetId=1"));
        assertEquals("1", ((TextView) questions.findViewById(R.id.quizResultFragment_rightNum)).getText().toString());
        assertEquals("Question 1: right", ((TextView) questions.findViewById(R.id.testViewResultListName_1)).getText().toString());
        // The result's positive button closes the questions screen.
        questions.findViewById(R.id.quizResultFragment_positiveButton).performClick();
        assertTrue(questions.isFinishing());
    }

    @Test
    public void givingUpAQuizSetSubmitsItForItsResult() {
        Game.server();
        Session.getInstance().setSessionId("session-quiz");
        Session.getInstance().setDateExpires(DateTime.now().plusDays(1));
        QuizMainActivity quiz = Game.open(QuizMainActivity.class, new Intent().putExtra("eventId", 5));
        quiz.findViewById(R.id.view_quiz_set_1).performClick();
        Game.settle(1);
        QuizQuestionsActivity questions = Game.open(QuizQuestionsActivity.class, shadowOf(quiz).getNextStartedActivity());
        Game.settle(6);
        questions.findViewById(R.id.quizQuestionsActivity_retireButton).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Give up this quiz?", ((TextView) ask.findViewById(R.id.title)).getText().toString());
        // Only requests sent after this point are checked, so the give-up path is judged by what
        // the OK press itself sends: a result request with no answer request.
        int before = GameServer.requests().size();
        ask.findViewById(R.id.btn_ok).performClick();
        Game.settle(3);
        String sent = GameServer.requests().subList(before, GameServer.requests().size()).toString();
        assertFalse(sent, sent.contains("/api/quiz/answer"));
        assertTrue(sent, sent.contains("/api/quiz/quizResult?eventId=5&QuizSetId=1"));
        assertEquals("1", ((TextView) questions.findViewById(R.id.quizResultFragment_rightNum)).getText().toString());
    }

    /**
     * Counts data rows only. For example, an adapter count of 4 with one header and one footer
     * gives 2.
     */
    private static int rows(SponsorsActivity sponsors) {
        ListView list = ((PullToRefreshListView) sponsors.findViewById(R.id.sponsors_list_view)).getRefreshableView();
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
