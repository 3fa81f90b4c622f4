package com.torvavel;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;

import com.torvavel.ui.activity.doubt.DoubtActivityList;
import com.torvavel.ui.activity.doubt.add_audio.AddAduioActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/**
 * Homework questions: a homework's questions and answers are listed and played, a parent records
 * and sends a question, staff record and send an answer. The recording tests use Aarav's question
 * on the Maths homework (5001), which only they write; the seeded ones stay as they are.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

    private static final String MATHS = "Fractions worksheet";
    private static final String AARAV = "Aarav Mehta";

    /** The last clip the device's media player was given. */
    private DataSource played;

    @Before
    public void mediaPlayer() {
        // The device's media player: every clip it is given plays for half a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played = source;
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
    }

    /** Lets a last tap's pending work run, so the next test's taps are not swallowed. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void parentListsAndPlaysAHomeworksQuestionsAndAnswers() {
        DoubtActivityList questions = parentQuestions();
        String files = questions.getString(R.string.api_base_url) + "files/";

        View kabir = rowWith(questions, "Kabir Singh");
        assertEquals("2026-12-15T18:00:00", Screens.text(kabir, R.id.tvQdate));
        assertEquals(View.VISIBLE, kabir.findViewById(R.id.llAnswer).getVisibility());
        assertEquals("2026-12-16T08:00:00", Screens.text(kabir, R.id.tvDate));

        kabir.findViewById(R.id.ivQuestionAudio).performClick();
        assertEquals(files + "qa_q_5001_1003.wav", played());
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        kabir.findViewById(R.id.ivAnswerAudio).performClick();
        assertEquals(files + "qa_a_5001_1003.wav", played());
    }

    @Test
    public void parentRecordsAQuestionAndFindsItOnTheList() throws Exception {
        DoubtActivityList questions = parentQuestions();
        View row = find(questions, AARAV);
        String before = row == null ? null : Screens.text(row, R.id.tvQdate);

        byte[] clip = send(questions, questions.findViewById(R.id.addHomeworkDoubt), "parent's question");
        Screens.waitUntil("the list to show the new question", () -> find(questions, AARAV) != null
                && !Screens.text(find(questions, AARAV), R.id.tvQdate).equals(before));
        find(questions, AARAV).findViewById(R.id.ivQuestionAudio).performClick();
        assertArrayEquals(clip, Screens.download(played()));
    }

    @Test
    public void teacherAnswersAQuestionAndTheParentHearsIt() throws Exception {
        ask();
        Activity home = Screens.loginTeacher();
        DoubtActivityList questions = questionsOf(Screens.teacherHomework(home, "Mathematics", new ArrayList<>()));
        byte[] clip = send(questions, rowWith(questions, AARAV).findViewById(R.id.btAddSound), "teacher's answer");

        Screens.logout(home);
        View aarav = rowWith(parentQuestions(), AARAV);
        assertEquals(View.VISIBLE, aarav.findViewById(R.id.llAnswer).getVisibility());
        aarav.findViewById(R.id.ivAnswerAudio).performClick();
        assertArrayEquals(clip, Screens.download(played()));
    }

    /** The principal answers like a teacher: the answer goes to that student's question. */
    @Test
    public void principalAnswersAQuestion() throws Exception {
        ask();
        Activity staff = Screens.tile(Screens.loginPrincipal(), 2);
        Screens.rowWith(staff.findViewById(R.id.rvStaff), R.id.tvStaffName, "Rahul Verma").findViewById(R.id.llStaff).performClick();
        DoubtActivityList questions = questionsOf(Screens.next(staff));
        byte[] clip = send(questions, rowWith(questions, AARAV).findViewById(R.id.btAddSound), "principal's answer");

        Screens.waitUntil("the answer on the list",
                () -> find(questions, AARAV).findViewById(R.id.llAnswer).getVisibility() == View.VISIBLE);
        find(questions, AARAV).findViewById(R.id.ivAnswerAudio).performClick();
        assertArrayEquals(clip, Screens.download(played()));
    }

    /** A teacher is offered to answer a question only while it has no answer. */
    @Test
    public void teacherIsNotOfferedToAnswerAnAnsweredQuestion() {
        DoubtActivityList questions = questionsOf(Screens.teacherHomework(Screens.loginTeacher(), "Mathematics", new ArrayList<>()));
        assertEquals(View.GONE, rowWith(questions, "Kabir Singh").findViewById(R.id.btAddSound).getVisibility());
    }

    /** A clip on the server buffers while the screen goes on; it plays once it is ready. */
    @Test
    public void aQuestionBuffersWithoutHoldingTheScreen() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 2000));
        DoubtActivityList questions = parentQuestions();
        View kabir = rowWith(questions, "Kabir Singh");
        long tapped = SystemClock.uptimeMillis();
        kabir.findViewById(R.id.ivQuestionAudio).performClick();
        assertTrue("the tap waited for the clip", SystemClock.uptimeMillis() - tapped < 2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf((MediaPlayer) ReflectionHelpers.getField(questions, "mPlayer")).getState());
    }

    @Test
    public void aClipThatCannotBeLoadedShowsAFailure() {
        DoubtActivityList questions = parentQuestions();
        ShadowMediaPlayer.addException(DataSource.toDataSource(questions.getString(R.string.api_base_url) + "files/qa_q_5001_1003.wav"),
                new IOException("unreadable"));
        rowWith(questions, "Kabir Singh").findViewById(R.id.ivQuestionAudio).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Something went wrong", Screens.toast());
    }

    @Test
    public void leavingTheQuestionsFreesThePlayer() {
        Activity detail = detailOf(Screens.tile(Screens.loginParent(), 2));
        detail.findViewById(R.id.btDoubt).performClick();
        ActivityController<DoubtActivityList> questions = opened(detail, DoubtActivityList.class);
        MediaPlayer player = ReflectionHelpers.getField(questions.get(), "mPlayer");
        questions.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    /** Stop recording and stop playing, tapped before anything was recorded or played, do nothing. */
    @Test
    public void stopBeforeStartDoesNothing() {
        Activity recorder = recorderOf(parentQuestions()).get();
        recorder.findViewById(R.id.ll_stop_record).performClick();
        recorder.findViewById(R.id.ll_stop_play).performClick();
        assertFalse(recorder.isFinishing());
    }

    @Test
    public void uploadBeforeRecordingShowsAFailure() {
        Activity recorder = recorderOf(parentQuestions()).get();
        new File(Environment.getExternalStorageDirectory(), "AudioRecording.mp4").delete();
        recorder.findViewById(R.id.ll_upload).performClick();
        assertEquals("Something went wrong", Screens.toast());
        assertFalse(recorder.isFinishing());
    }

    /** Start recording and play, each tapped twice: the first recorder and player are freed. */
    @Test
    public void aSecondStartFreesTheFirstRecorderAndPlayer() {
        Activity recorder = recorderOf(parentQuestions()).get();
        shadowOf(recorder.getApplication()).grantPermissions(RECORD_AUDIO, WRITE_EXTERNAL_STORAGE);
        recorder.findViewById(R.id.ll_start_record).performClick();
        MediaRecorder first = ReflectionHelpers.getField(recorder, "mRecorder");
        recorder.findViewById(R.id.ll_start_record).performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(first).getState());

        recorder.findViewById(R.id.ll_stop_record).performClick();
        recorder.findViewById(R.id.ll_start_play).performClick();
        MediaPlayer player = ReflectionHelpers.getField(recorder, "mPlayer");
        recorder.findViewById(R.id.ll_start_play).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    /** Leaving the recording screen while it records and plays frees the microphone and the player. */
    @Test
    public void leavingTheRecorderFreesTheMicrophoneAndThePlayer() {
        ActivityController<AddAduioActivity> controller = recorderOf(parentQuestions());
        Activity recorder = controller.get();
        shadowOf(recorder.getApplication()).grantPermissions(RECORD_AUDIO, WRITE_EXTERNAL_STORAGE);
        recorder.findViewById(R.id.ll_start_play).performClick();
        recorder.findViewById(R.id.ll_start_record).performClick();
        MediaPlayer player = ReflectionHelpers.getField(recorder, "mPlayer");
        MediaRecorder microphone = ReflectionHelpers.getField(recorder, "mRecorder");
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(microphone).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    /** Parent: dashboard, homework tile, the Maths homework, its questions. */
    private static DoubtActivityList parentQuestions() {
        return questionsOf(Screens.tile(Screens.loginParent(), 2));
    }

    /** From a homework list: the Maths homework's detail, then its Doubt button. */
    private static DoubtActivityList questionsOf(Activity homework) {
        Activity detail = detailOf(homework);
        detail.findViewById(R.id.btDoubt).performClick();
        return Screens.next(detail, DoubtActivityList.class);
    }

    private static Activity detailOf(Activity homework) {
        Screens.rowWith(homework.findViewById(R.id.homeWorkRecycler), R.id.homeworkTitle, MATHS).performClick();
        return Screens.next(homework);
    }

    /** The parent's recording screen, opened from the questions, with its lifecycle at hand. */
    private static ActivityController<AddAduioActivity> recorderOf(DoubtActivityList questions) {
        questions.findViewById(R.id.addHomeworkDoubt).performClick();
        return opened(questions, AddAduioActivity.class);
    }

    /** As Screens.next, keeping the screen's controller so that a test can leave it. */
    private static <T extends Activity> ActivityController<T> opened(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        Screens.waitUntil("a screen to start", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(type, started[0]).setup();
    }

    /**
     * Taps the button that opens the recorder, records there, sends, and hands the recorder's
     * result back to the list as the system would. Returns the clip sent.
     */
    private byte[] send(DoubtActivityList questions, View button, String words) throws Exception {
        button.performClick();
        Intent started = shadowOf(questions).peekNextStartedActivity();
        Activity recorder = Screens.next(questions, AddAduioActivity.class);
        byte[] clip = record(recorder, words);
        recorder.findViewById(R.id.ll_upload).performClick();
        Screens.waitUntil("the recording to be sent", recorder::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(recorder).getResultCode());
        shadowOf(questions).receiveResult(started, Activity.RESULT_OK, null);
        return clip;
    }

    /**
     * On the recording screen: start, the microphone's part (a clip written where the app
     * records), stop, play back and stop playing. Returns the clip.
     */
    private byte[] record(Activity recorder, String words) throws Exception {
        shadowOf(recorder.getApplication()).grantPermissions(RECORD_AUDIO, WRITE_EXTERNAL_STORAGE);
        recorder.findViewById(R.id.ll_start_record).performClick();
        File file = new File(Environment.getExternalStorageDirectory(), "AudioRecording.mp4");
        file.getParentFile().mkdirs();
        byte[] clip = clip(words);
        Files.write(file.toPath(), clip);
        recorder.findViewById(R.id.ll_stop_record).performClick();
        recorder.findViewById(R.id.ll_start_play).performClick();
        assertEquals(file.getAbsolutePath(), played());
        recorder.findViewById(R.id.ll_stop_play).performClick();
        return clip;
    }

    private static byte[] clip(String words) {
        return ("\0\0\0\u0018ftypmp42" + words + " " + System.nanoTime()).getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Test data: Aarav asks a (new) question on the Maths homework, straight at the server. */
    private static void ask() throws Exception {
        String base = RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
        HttpURLConnection post = (HttpURLConnection) new URL(base + "api/homework/insertqaroom?SchoolCode=1").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        String audio = Base64.encodeToString(clip("Aarav's question"), Base64.NO_WRAP);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("{\"customerData\":{\"schoolcode\":1,\"homeworkcode\":5001,\"studentccode\":1001,"
                    + "\"QFileName\":\"" + audio + "\",\"QFileExt\":\"MP4\"}}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
        post.getInputStream().close();
    }

    /** The path or URL of the last clip the media player was given. */
    private String played() {
        return ReflectionHelpers.getField(played, "dataSource");
    }

    private static View rowWith(DoubtActivityList questions, String student) {
        return Screens.rowWith(questions.findViewById(R.id.rvDoubt), R.id.tvStuduentName, student);
    }

    private static View find(DoubtActivityList questions, String student) {
        return Screens.find(questions.findViewById(R.id.rvDoubt), R.id.tvStuduentName, student);
    }
}
