/*
 * Runs the announcement screens end to end under Robolectric, logging in through Screens as
 * principal, teacher or parent and checking what each role lists, filters by date, composes,
 * attaches, sends and deletes. The send tests cross roles: the sender's compose screen finishes,
 * its result is fed back to the list screen by hand, and another login then reads the new row and
 * opens its attachment. Texts posted by a test end in System.nanoTime(), so their rows are told
 * apart from any other. Every test that sends an announcement deletes it before it ends. The
 * helpers at the bottom wrap the picker dialog, the date picker, content streams and the
 * started-for-result bookkeeping that Screens.next relies on.
 */
package com.torvavel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.home.ImageViewActivity;
import com.torvavel.home.announcements.Announcement;
import com.torvavel.home.announcements.AnnouncementList;
import com.torvavel.home.announcements.AnnouncementView;
import com.torvavel.home.announcements.announcementView_teacher.TeacherAnnouncementViewActivity;
import com.torvavel.home.announcements.parent_announcement_submit.ParentAnnouncementSubmit;
import com.torvavel.home.announcements.parentannouncement.ParentAnnouncementActivity;
import com.torvavel.ui.activity.pdf.PDFViewActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;

/**
 * Announcements from the dashboard's tile 1: reading them (teacher, parent), the principal's staff
 * announcements (list, hub arrow, staff picker, compose) and staff announcements to classes.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {

    /**
     * Announcements the server already holds; each test finds their rows by this text. The date
     * filters split them: one picked day keeps MEETING and hides ROSTER, and the next day does the
     * reverse.
     */
    private static final String MEETING = "Staff meeting on Friday at 3 pm in the conference room.";
    private static final String ROSTER = "Annual day duty roster is attached.";
    private static final String PTM = "Parent-teacher meeting on Saturday at 10 am.";
    private static final String CLOSED = "School remains closed on 25 December.";
    /**
     * Fixed as US-ASCII so the array is the same on every platform; downloads are compared with it
     * byte for byte.
     */
    private static final byte[] PDF = "%PDF-1.4\n1 0 obj<<>>endobj\ntrailer<<>>\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);

    /** A device installs the manifest's providers at start; Robolectric leaves that to the test. */
    @Before
    public void installPicassoProvider() {
        // Picasso.get() takes its context from this provider, so any screen loading an image
        // through it would fail without it.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @Test
    public void teacherReadsTheAnnouncementsSentToThem() {
        // On a teacher's dashboard tile 1 opens the hub, which hides the principal's section.
        Activity hub = Screens.tile(Screens.loginTeacher(), 1);
        assertTrue(hub instanceof AnnouncementView);
        assertEquals(View.GONE, hub.findViewById(R.id.principalLayout).getVisibility());
        Screens.tap(hub.findViewById(R.id.cvTeacherAnnouncement));
        Activity read = Screens.next(hub, TeacherAnnouncementViewActivity.class);
        RecyclerView list = read.findViewById(R.id.announcement_list_recycler);
        // Here rowWith serves as a check that the row is there before any filter is set.
        Screens.rowWith(list, R.id.tvAnnouncementDescription, ROSTER);

        // The month is zero-based, as DatePickerDialog takes it, so 11 is the twelfth month.
        pickDate(read, 2026, 11, 15);
        // The picked day keeps MEETING and hides ROSTER, which shows that the list really filters
        // by date.
        gone(list, R.id.tvAnnouncementDescription, ROSTER);
        assertTrue(shows(list, R.id.tvAnnouncementDescription, MEETING));
        // Clearing brings back the full list, ROSTER included, and its row is kept for the
        // attachment step.
        Screens.tap(read.findViewById(R.id.tvClear));
        View roster = Screens.rowWith(list, R.id.tvAnnouncementDescription, ROSTER);

        // ROSTER's file is a PDF. The viewer hands it to an outside app through ACTION_VIEW with
        // the PDF type, and the data string ends in the file's path.
        Activity viewer = openAttachment(read, roster);
        assertTrue(viewer instanceof PDFViewActivity);
        Intent external = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("application/pdf", external.getType());
        assertTrue(external.getDataString().endsWith("/files/ann_duty_roster.pdf"));
    }

    @Test
    public void parentReadsTheActiveChildsClassAnnouncements() {
        // For a parent, tile 1 opens the reading screen directly, without the hub.
        Activity read = Screens.tile(Screens.loginParent(), 1);
        assertTrue(read instanceof TeacherAnnouncementViewActivity);
        RecyclerView list = read.findViewById(R.id.announcement_list_recycler);
        Screens.rowWith(list, R.id.tvAnnouncementDescription, PTM);

        // The next day keeps CLOSED and hides PTM.
        pickDate(read, 2026, 11, 16);
        gone(list, R.id.tvAnnouncementDescription, PTM);
        assertTrue(shows(list, R.id.tvAnnouncementDescription, CLOSED));
        Screens.tap(read.findViewById(R.id.tvClear));
        Screens.rowWith(list, R.id.tvAnnouncementDescription, PTM);
        // Clearing the filter also empties the date field.
        assertEquals("", Screens.text(read.getWindow().getDecorView(), R.id.selectDate));
    }

    @Test
    public void principalSendsAStaffAnnouncementThatTheChosenTeacherReads() {
        // The time suffix keeps the text unique, so rowWith can find only this test's row.
        String text = "Principal to staff: bring the sports registers " + System.nanoTime();
        Activity home = Screens.loginPrincipal();
        Activity staffList = openStaffAnnouncements(home);
        RecyclerView list = staffList.findViewById(R.id.announcement_list_recycler);
        // Rows of the principal's staff list show their text in a view with a different id from
        // the reading lists.
        Screens.rowWith(list, R.id.anoouncement_descripton, MEETING);
        pickDate(staffList, 2026, 11, 16);
        gone(list, R.id.anoouncement_descripton, MEETING);
        assertTrue(shows(list, R.id.anoouncement_descripton, ROSTER));
        Screens.tap(staffList.findViewById(R.id.tvClear));
        Screens.rowWith(list, R.id.anoouncement_descripton, MEETING);

        Screens.tap(staffList.findViewById(R.id.announcemene_send));
        View picker = picker(staffList);
        // Ticking a type's own checkbox ticks every staff member of that type.
        Screens.tap(typeRow(picker, "Non-Teaching").findViewById(R.id.staff_parent_checkBbox));
        // Together with the whole Non-Teaching type, one Teaching member is ticked; the recipients
        // check below expects both and none of the other Teaching members.
        tickStaff(picker, "Teaching", "Rahul Verma");
        Screens.tap(picker.findViewById(R.id.staff_selection_complete));
        // Compose is started for a result, and the test launches it from the recorded intent.
        ShadowActivity.IntentForResult composing = startedForResult(staffList);
        Activity compose = Screens.launch(composing.intent);
        assertTrue(compose instanceof Announcement);

        Screens.type(compose, R.id.annoouncement_text, text);
        // Once an image is attached, the delete button for it shows.
        attach(compose, R.id.picImage, "content://media/external/images/media/4101", new byte[]{1, 2, 3});
        assertEquals(View.VISIBLE, compose.findViewById(R.id.imDelete).getVisibility());
        Screens.tap(compose.findViewById(R.id.send_announcement));
        // Sending finishes the compose screen, and the test waits for that instead of checking
        // once.
        Screens.waitUntil("the announcement to be sent", compose::isFinishing);
        // Results are not passed between these activities on their own, so the compose screen's
        // result code and intent are handed back by hand; the new row is looked for only after
        // that.
        shadowOf(staffList).receiveResult(composing.intent, shadowOf(compose).getResultCode(),
                shadowOf(compose).getResultIntent());
        // The row's view-all link lists the recipients in an alert dialog, whose message is read
        // below.
        Screens.tap(Screens.rowWith(list, R.id.anoouncement_descripton, text).findViewById(R.id.viewAllStaffs));
        String recipients = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(recipients, recipients.contains("Rahul Verma") && recipients.contains("Suresh Kumar"));
        assertFalse(recipients, recipients.contains("Priya Nair") || recipients.contains("Anita Sharma"));

        // The chosen teacher logs in and finds the announcement among those sent to them.
        Screens.logout(home);
        Activity teacherHome = Screens.loginTeacher();
        Activity hub = Screens.tile(teacherHome, 1);
        Screens.tap(hub.findViewById(R.id.cvTeacherAnnouncement));
        Activity read = Screens.next(hub, TeacherAnnouncementViewActivity.class);
        View row = Screens.rowWith(read.findViewById(R.id.announcement_list_recycler), R.id.tvAnnouncementDescription, text);
        Activity viewer = openAttachment(read, row);
        // An image opens in ImageViewActivity from an http URL on the loopback address, so it is
        // shown from the server and not from the device.
        assertTrue(viewer instanceof ImageViewActivity);
        assertTrue(viewer.getIntent().getStringExtra("image").startsWith("http://127.0.0.1:"));

        Screens.logout(teacherHome);
        staffList = openStaffAnnouncements(Screens.loginPrincipal());
        RecyclerView again = staffList.findViewById(R.id.announcement_list_recycler);
        // The principal cleans up: the first delete is declined, the second is confirmed, and
        // MEETING must remain.
        declineThenDelete(again, R.id.anoouncement_descripton, R.id.ivCancel_announcement, text, MEETING);
    }

    @Test
    public void principalAttachesOnePdfThatArrivesWholeAndDeletesItUnderTheDateFilter() throws Exception {
        String text = "Principal to staff: the exam timetable " + System.nanoTime();
        Activity staffList = openStaffAnnouncements(Screens.loginPrincipal());
        RecyclerView list = staffList.findViewById(R.id.announcement_list_recycler);
        Screens.rowWith(list, R.id.anoouncement_descripton, MEETING);
        Screens.tap(staffList.findViewById(R.id.announcemene_send));
        View picker = picker(staffList);
        tickStaff(picker, "Teaching", "Rahul Verma");
        Screens.tap(picker.findViewById(R.id.staff_selection_complete));
        ShadowActivity.IntentForResult composing = startedForResult(staffList);
        Activity compose = Screens.launch(composing.intent);
        Screens.type(compose, R.id.annoouncement_text, text);
        // A video whose gallery row has no file path; picking it must leave compose open.
        Uri noPath = Uri.parse("content://gallery.standin/video/4102");
        videoRow(compose, noPath, null);
        pick(compose, R.id.picVideo, noPath);
        assertFalse(compose.isFinishing());

        // The PDF comes from a stream that reports nothing available, so compose has to read it to
        // the end of the stream.
        attachPiped(compose, R.id.imPdf, Uri.parse("content://com.android.providers.downloads.documents/document/4103"), PDF);
        // While one file is attached, a second pick is refused with a toast and no picker starts.
        Screens.tap(compose.findViewById(R.id.imPdf));
        assertEquals("You can Select 1 image or video or pdf", Screens.toast());
        assertNull(shadowOf(compose).getNextStartedActivity());
        // A single delete leaves nothing attached, which shows that the pathless video was never
        // added.
        Screens.tap(compose.findViewById(R.id.imDelete));
        assertEquals(View.GONE, compose.findViewById(R.id.imDelete).getVisibility());
        assertNull(compose.findViewById(R.id.imImage1).getBackground());

        // The file that is sent comes from a new Uri, piped in the same way.
        attachPiped(compose, R.id.imPdf, Uri.parse("content://com.android.providers.downloads.documents/document/4104"), PDF);
        Screens.tap(compose.findViewById(R.id.send_announcement));
        Screens.waitUntil("the announcement to be sent", compose::isFinishing);
        shadowOf(staffList).receiveResult(composing.intent, shadowOf(compose).getResultCode(),
                shadowOf(compose).getResultIntent());
        Screens.rowWith(list, R.id.anoouncement_descripton, text);
        // The filter is set to the current day, when the announcement was made; the month is again
        // zero-based.
        LocalDate today = LocalDate.now();
        pickDate(staffList, today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        gone(list, R.id.anoouncement_descripton, MEETING);
        Activity viewer = openAttachment(staffList, Screens.rowWith(list, R.id.anoouncement_descripton, text));
        assertTrue(viewer instanceof PDFViewActivity);
        // The download must equal PDF byte for byte, so nothing was lost between upload and
        // download.
        assertArrayEquals(PDF, Screens.download(shadowOf(viewer).getNextStartedActivity().getDataString()));

        // The announcement is deleted while the filter is still on.
        Screens.tap(Screens.rowWith(list, R.id.anoouncement_descripton, text).findViewById(R.id.ivCancel_announcement));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With the day's only row gone, the count reads No Records found, and tvClear staying
        // visible shows that the filter was kept.
        Screens.waitUntil("the day's list without it",
                () -> "No Records found".equals(Screens.text(staffList.getWindow().getDecorView(), R.id.tvTotalCount)));
        assertEquals(View.VISIBLE, staffList.findViewById(R.id.tvClear).getVisibility());
    }

    @Test
    public void theHubArrowStartsTheStaffPickerAndCompose() {
        Activity hub = Screens.tile(Screens.loginPrincipal(), 1);
        // The hub's arrow opens the staff picker without going through the list screen.
        Screens.tap(hub.findViewById(R.id.llNext));
        View picker = picker(hub);
        tickStaff(picker, "Teaching", "Priya Nair");
        Screens.tap(picker.findViewById(R.id.staff_selection_complete));
        Activity compose = Screens.next(hub, Announcement.class);
        // The ticked member's code reaches compose as the staffsCode extra, a String.
        assertEquals("103", compose.getIntent().getStringExtra("staffsCode"));
    }

    @Test
    public void teacherAnnouncesToAClassThatItsParentReads() {
        String text = "Class 5 picnic permission slips due Friday " + System.nanoTime();
        Activity home = Screens.loginTeacher();
        Activity sent = openClassAnnouncements(home);
        RecyclerView list = sent.findViewById(R.id.announcement_list_recycler);
        Screens.rowWith(list, R.id.tvAnnouncementDescription, PTM);
        pickDate(sent, 2026, 11, 15);
        // tvClear appearing marks the filter as applied, so the test waits for it before reading
        // rows.
        Screens.waitUntil("the filtered list", () -> sent.findViewById(R.id.tvClear).getVisibility() == View.VISIBLE);
        // tvView opens a dialog that lists the classes the announcement went to, one class and
        // division per line.
        Screens.tap(Screens.rowWith(list, R.id.tvAnnouncementDescription, PTM).findViewById(R.id.tvView));
        assertEquals("5-A\n5-B", Screens.text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content),
                R.id.tvAnnouncementDescription));
        ShadowDialog.getLatestDialog().dismiss();
        Screens.tap(sent.findViewById(R.id.tvClear));
        Screens.waitUntil("the whole list", () -> sent.findViewById(R.id.tvClear).getVisibility() == View.GONE);
        Screens.rowWith(list, R.id.tvAnnouncementDescription, PTM);

        Screens.tap(sent.findViewById(R.id.announcemene_send));
        View picker = picker(sent);
        // Tapping llParentClick expands the class to show its divisions; ticking the class box
        // then ticks both divisions.
        Screens.tap(classRow(picker, 0, "5").findViewById(R.id.llParentClick));
        Screens.tap(classRow(picker, 0, "5").findViewById(R.id.staff_parent_checkBbox));
        assertTrue(division(picker, 0, 0).isChecked() && division(picker, 0, 1).isChecked());
        // Unticking one division also unticks the class, so the class box stays ticked only while
        // all its divisions are.
        Screens.tap(division(picker, 0, 1));
        assertFalse(((CheckBox) classRow(picker, 0, "5").findViewById(R.id.staff_parent_checkBbox)).isChecked());
        Screens.tap(picker.findViewById(R.id.staff_selection_complete));
        ShadowActivity.IntentForResult composing = startedForResult(sent);
        // The picker builds this code string for the one division still ticked, and compose gets
        // it unchanged.
        assertEquals("1C#p*1", composing.intent.getStringExtra("class_code"));
        Activity compose = Screens.launch(composing.intent);
        assertTrue(compose instanceof ParentAnnouncementSubmit);

        Screens.type(compose, R.id.annoouncement_text, text);
        // Attaching a PDF shows the same delete button as an image does.
        attach(compose, R.id.imPdf, "content://com.android.providers.downloads.documents/document/4102", PDF);
        assertEquals(View.VISIBLE, compose.findViewById(R.id.imDelete).getVisibility());
        Screens.tap(compose.findViewById(R.id.send_announcement));
        Screens.waitUntil("the announcement to be sent", compose::isFinishing);
        shadowOf(sent).receiveResult(composing.intent, shadowOf(compose).getResultCode(),
                shadowOf(compose).getResultIntent());
        // The new row shows only after the result has been handed back.
        Screens.rowWith(list, R.id.tvAnnouncementDescription, text);

        Screens.logout(home);
        Activity parentHome = Screens.loginParent();
        // A parent of the class reads the announcement and opens its PDF.
        Activity read = Screens.tile(parentHome, 1);
        View row = Screens.rowWith(read.findViewById(R.id.announcement_list_recycler), R.id.tvAnnouncementDescription, text);
        Activity viewer = openAttachment(read, row);
        assertTrue(viewer instanceof PDFViewActivity);
        assertTrue(shadowOf(viewer).getNextStartedActivity().getDataString().endsWith(".pdf"));

        Screens.logout(parentHome);
        RecyclerView again = openClassAnnouncements(Screens.loginTeacher()).findViewById(R.id.announcement_list_recycler);
        // The teacher cleans up: one declined delete, then a confirmed one, and PTM must remain.
        declineThenDelete(again, R.id.tvAnnouncementDescription, R.id.imDelete, text, PTM);
    }

    @Test
    public void teacherSeesAClassAnnouncementsSecondFileAndDeletesItUnderTheDateFilter() throws Exception {
        String text = "Class 5-A sports day circular " + System.nanoTime();
        // The announcement is created straight at the server, with an empty first file and a PDF
        // in the second.
        announceToClassWithSecondFileOnly(text);
        Activity sent = openClassAnnouncements(Screens.loginTeacher());
        RecyclerView list = sent.findViewById(R.id.announcement_list_recycler);
        Screens.rowWith(list, R.id.tvAnnouncementDescription, PTM);
        LocalDate today = LocalDate.now();
        pickDate(sent, today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        gone(list, R.id.tvAnnouncementDescription, PTM);
        View row = Screens.rowWith(list, R.id.tvAnnouncementDescription, text);
        // The view link shows even though the first file is empty, so the row also looks at the
        // second slot.
        assertEquals(View.VISIBLE, row.findViewById(R.id.viewImage).getVisibility());

        // Deleting under the day's filter must leave the filter on, as in the principal's test.
        Screens.tap(row.findViewById(R.id.imDelete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitUntil("the day's list without it",
                () -> "No Records found".equals(Screens.text(sent.getWindow().getDecorView(), R.id.tvTotalCount)));
        assertEquals(View.VISIBLE, sent.findViewById(R.id.tvClear).getVisibility());
    }

    /** Test data: Rahul Verma's announcement to 5-A whose only file is in the second slot, straight at the server. */
    private static void announceToClassWithSecondFileOnly(String text) throws Exception {
        // The same base URL that ApiClient builds its services on.
        String base = RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
        HttpURLConnection post = (HttpURLConnection) new URL(base
                + "api/announcement/insertstudentannouncement?SchoolCode=1").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            // NO_WRAP keeps the Base64 on one line, because a raw newline inside this hand-built
            // JSON string would break it. The text is inserted unescaped, so it must hold no quote
            // or backslash.
            out.write(("{\"customerData\":{\"AnnouncementCode\":0,\"ClassCode\":\"1C#p*1\",\"StaffCode\":102,"
                    + "\"AnnouncementDescription\":\"" + text + "\",\"AnnouncementFile1\":\"\",\"Extension1\":\"\","
                    + "\"AnnouncementFile2\":\"" + Base64.encodeToString(PDF, Base64.NO_WRAP) + "\",\"Extension2\":\"PDF\"}}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // Any code other than 200 fails the test before a screen opens.
        assertEquals(200, post.getResponseCode());
        // Closing the reply stream ends the exchange.
        post.getInputStream().close();
    }

    @Test
    public void classComposeRefusesAPickItCannotReadAndKeepsTheText() {
        // Compose is launched directly with a class code, so no picker is needed.
        Activity compose = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ParentAnnouncementSubmit.class)
                .putExtra("class_code", "1C#p*1"));
        Screens.type(compose, R.id.annoouncement_text, PTM);

        // A file Uri whose file does not exist: reading it fails, and compose shows the toast
        // error.
        pick(compose, R.id.imPdf, Uri.fromFile(new File("/sdcard/Download/gone4103.pdf")));
        assertEquals("error", Screens.toast());
        Uri gone = Uri.fromFile(new File("/sdcard/DCIM/gone4104.mp4"));
        // One video with a path to a missing file, then one with no path; neither pick may change
        // the screen.
        videoRow(compose, gone, gone.getPath());
        pick(compose, R.id.picVideo, gone);
        Uri noPath = Uri.parse("content://gallery.standin/video/4105");
        videoRow(compose, noPath, null);
        pick(compose, R.id.picVideo, noPath);

        // After all three picks, nothing is attached, the text is kept and the screen is still
        // open.
        assertFalse(compose.isFinishing());
        assertEquals(PTM, Screens.text(compose.getWindow().getDecorView(), R.id.annoouncement_text));
        assertEquals(View.GONE, compose.findViewById(R.id.imDelete).getVisibility());
    }

    @Test
    public void classComposeReadsAndClosesWholeStreamsAndRemovesAPdf() throws IOException {
        String text = "Class 5 library books due Monday " + System.nanoTime();
        Activity sent = openClassAnnouncements(Screens.loginTeacher());
        RecyclerView list = sent.findViewById(R.id.announcement_list_recycler);
        Screens.tap(sent.findViewById(R.id.announcemene_send));
        View picker = picker(sent);
        Screens.tap(classRow(picker, 0, "5").findViewById(R.id.llParentClick));
        Screens.tap(division(picker, 0, 0));
        Screens.tap(picker.findViewById(R.id.staff_selection_complete));
        ShadowActivity.IntentForResult composing = startedForResult(sent);
        Activity compose = Screens.launch(composing.intent);
        Screens.type(compose, R.id.annoouncement_text, text);

        // This video has a gallery path, and its bytes come through a Pipe.
        Uri clip = Uri.parse("content://gallery.standin/video/4106");
        videoRow(compose, clip, "/sdcard/DCIM/clip4106.mp4");
        // ISO_8859_1 maps each char to one byte, so the array holds exactly these values. The
        // closed flag proves that compose closed the stream after reading it.
        assertTrue(attachPiped(compose, R.id.picVideo, clip, "\0\0\0\u0018ftypmp42".getBytes(StandardCharsets.ISO_8859_1)).closed);
        // The video is deleted, then a PDF is attached and deleted as well.
        Screens.tap(compose.findViewById(R.id.imDelete));
        attach(compose, R.id.imPdf, "content://com.android.providers.downloads.documents/document/4107", PDF);
        Screens.tap(compose.findViewById(R.id.imDelete));
        assertEquals(View.GONE, compose.findViewById(R.id.imDelete).getVisibility());
        // A delete also clears the preview's background.
        assertNull(compose.findViewById(R.id.imImage1).getBackground());

        Uri piped = Uri.parse("content://com.android.providers.downloads.documents/document/4108");
        // The PDF that is sent is read from a Pipe too, and its stream must be closed.
        assertTrue(attachPiped(compose, R.id.imPdf, piped, PDF).closed);
        Screens.tap(compose.findViewById(R.id.send_announcement));
        Screens.waitUntil("the announcement to be sent", compose::isFinishing);
        shadowOf(sent).receiveResult(composing.intent, shadowOf(compose).getResultCode(),
                shadowOf(compose).getResultIntent());
        View row = Screens.rowWith(list, R.id.tvAnnouncementDescription, text);
        // The view link shows for a PDF in the first slot.
        assertEquals(View.VISIBLE, row.findViewById(R.id.viewImage).getVisibility());
        Activity viewer = openAttachment(sent, row);
        // The file downloaded back must equal PDF byte for byte.
        assertArrayEquals(PDF, Screens.download(shadowOf(viewer).getNextStartedActivity().getDataString()));
        Screens.tap(Screens.rowWith(list, R.id.tvAnnouncementDescription, text).findViewById(R.id.imDelete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        gone(list, R.id.tvAnnouncementDescription, text);
    }

    /** The gallery's row for a picked video: its file path (null when it has none), size and length. */
    private static void videoRow(Activity compose, Uri video, String path) {
        // These are the DATA, SIZE and DURATION columns that compose reads for the picked video;
        // the resolver returns this cursor for that Uri.
        RoboCursor row = new RoboCursor();
        row.setColumnNames(Arrays.asList(MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION));
        // One row: the path as given, a size of 12 bytes and a length of 1000 ms.
        row.setResults(new Object[][]{{path, 12L, 1000L}});
        shadowOf(compose.getContentResolver()).setCursor(video, row);
    }

    /** The device's picker hands back the Uri. */
    private static void pick(Activity compose, int pickerId, Uri picked) {
        // Read permission is granted first, so the tap starts a picker, which the next step takes
        // as started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Screens.tap(compose.findViewById(pickerId));
        // The result comes back with the Uri as its data, as a file or gallery picker returns it.
        shadowOf(compose).receiveResult(startedForResult(compose).intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The condition is true at once; only the wait itself is wanted here.
        Screens.waitUntil("the attachment", () -> true);
    }

    /** As attach, from a provider whose stream, like a pipe's, reports nothing available. */
    private static Pipe attachPiped(Activity compose, int pickerId, Uri picked, byte[] content) {
        Pipe pipe = new Pipe(content);
        // The resolver hands out this stream for the Uri, so the test can check afterwards whether
        // it was closed.
        shadowOf(compose.getContentResolver()).registerInputStream(picked, pipe);
        pick(compose, pickerId, picked);
        return pipe;
    }

    /** A content provider's stream that, as a pipe's does, reports nothing available; it records its close. */
    private static class Pipe extends FilterInputStream {
        /**
         * Set by close and read by the tests to prove that the reader closed the stream.
         */
        boolean closed;

        Pipe(byte[] content) {
            super(new ByteArrayInputStream(content));
        }

        @Override
        public int available() {
            // Always zero, as a pipe may report while data is left, so a reader that sizes its
            // buffer by available() gets no bytes.
            return 0;
        }

        @Override
        public void close() throws IOException {
            // The flag is set before delegating, so it holds even if the inner close throws.
            closed = true;
            super.close();
        }
    }

    /** Declines, then confirms, the delete of the row showing the text; the other row stays. */
    private static void declineThenDelete(RecyclerView list, int textId, int deleteId, String text, String stays) {
        Screens.tap(Screens.rowWith(list, textId, text).findViewById(deleteId));
        // The negative button must leave the row in place.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(shows(list, textId, text));
        // The row is looked up again rather than reused, since the dialog may have rebound the
        // list.
        Screens.tap(Screens.rowWith(list, textId, text).findViewById(deleteId));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        gone(list, textId, text);
        // The other row is still there after the delete.
        Screens.rowWith(list, textId, stays);
    }

    @Test
    public void pickingNobodyOrLeavingTheTextEmptySendsNothing() {
        Activity home = Screens.loginPrincipal();
        Activity hub = Screens.tile(home, 1);
        Screens.tap(hub.findViewById(R.id.llNext));
        // Confirming with nobody ticked shows a toast and starts nothing.
        Screens.tap(picker(hub).findViewById(R.id.staff_selection_complete));
        assertEquals("Kindly choose atleast one staff", Screens.toast());
        assertNull(shadowOf(hub).getNextStartedActivity());
        Screens.tap(hub.findViewById(R.id.llNext));
        View picker = picker(hub);
        tickStaff(picker, "Teaching", "Rahul Verma");
        Screens.tap(picker.findViewById(R.id.staff_selection_complete));
        Activity compose = Screens.next(hub, Announcement.class);
        // With empty text, compose refuses with a toast and stays open.
        Screens.tap(compose.findViewById(R.id.send_announcement));
        assertEquals("Enter announcement to send", Screens.toast());
        assertFalse(compose.isFinishing());

        Screens.logout(home);
        Activity sent = openClassAnnouncements(Screens.loginTeacher());
        Screens.tap(sent.findViewById(R.id.announcemene_send));
        // The class picker gives the same toast text when no class is ticked.
        Screens.tap(picker(sent).findViewById(R.id.staff_selection_complete));
        assertEquals("Kindly choose atleast one staff", Screens.toast());
        assertNull(shadowOf(sent).getNextStartedActivity());
        Screens.tap(sent.findViewById(R.id.announcemene_send));
        View classes = picker(sent);
        // The class at position 1 is expanded and only its division at position 1 is ticked.
        Screens.tap(classRow(classes, 1, "6").findViewById(R.id.llParentClick));
        Screens.tap(division(classes, 1, 1));
        Screens.tap(classes.findViewById(R.id.staff_selection_complete));
        ShadowActivity.IntentForResult composing = startedForResult(sent);
        // A different division gives a different code string from the earlier test.
        assertEquals("2C#p*4", composing.intent.getStringExtra("class_code"));
        Activity submit = Screens.launch(composing.intent);
        Screens.tap(submit.findViewById(R.id.send_announcement));
        // The class compose screen has its own wording for empty text.
        assertEquals("Please Enter Announcement", Screens.toast());
        assertFalse(submit.isFinishing());
    }

    private static Activity openStaffAnnouncements(Activity home) {
        Activity hub = Screens.tile(home, 1);
        assertTrue(hub instanceof AnnouncementView);
        // For the principal the hub hides the parent section, and AnSelectStaff opens the staff
        // announcement list.
        assertEquals(View.GONE, hub.findViewById(R.id.parentLayout).getVisibility());
        Screens.tap(hub.findViewById(R.id.AnSelectStaff));
        return Screens.next(hub, AnnouncementList.class);
    }

    private static Activity openClassAnnouncements(Activity home) {
        Activity hub = Screens.tile(home, 1);
        assertTrue(hub instanceof AnnouncementView);
        // cvParentAnnouncement opens the list of announcements the teacher sent to classes.
        Screens.tap(hub.findViewById(R.id.cvParentAnnouncement));
        return Screens.next(hub, ParentAnnouncementActivity.class);
    }

    /** The host's date picker: the user picks the day and confirms. */
    private static void pickDate(Activity screen, int year, int month, int day) {
        Screens.tap(screen.findViewById(R.id.selectDate));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, as DatePickerDialog takes it.
        dialog.updateDate(year, month, day);
        Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The field reads dd/MM/yyyy with a one-based month: day 5 and month 11 give 05/12/
        // followed by the year.
        assertEquals(String.format("%02d/%02d/%d", day, month + 1, year),
                Screens.text(screen.getWindow().getDecorView(), R.id.selectDate));
    }

    /** The device's picker hands back a Uri whose content the host serves. */
    private static void attach(Activity compose, int pickerId, String uri, byte[] content) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Uri picked = Uri.parse(uri);
        // The content resolver returns these bytes when compose opens the Uri.
        shadowOf(compose.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(content));
        Screens.tap(compose.findViewById(pickerId));
        ShadowActivity.IntentForResult pick = startedForResult(compose);
        // The picker's result is handed back with the Uri as its data.
        shadowOf(compose).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Screens.waitUntil("the attachment", () -> true);
    }

    /** Row's "view" link → the attachment dialog → its main image → the viewer it starts. */
    private static Activity openAttachment(Activity screen, View row) {
        Screens.tap(row.findViewById(R.id.viewImage));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's main image starts the viewer for the file.
        Screens.tap(dialog.findViewById(R.id.goProDialogImage));
        // The viewer is the next activity that the screen started.
        return Screens.next(screen);
    }

    /** The picker dialog (staff types or classes) the screen shows under the tag "StaffType". */
    private static View picker(Activity screen) {
        // A one-slot array, so the lambda can hand the fragment out.
        Fragment[] shown = new Fragment[1];
        // The test waits until the dialog has a view and is resumed, so that taps reach live
        // views.
        Screens.waitUntil("the picker", () -> (shown[0] = ((AppCompatActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("StaffType")) != null && shown[0].getView() != null && shown[0].isResumed());
        return shown[0].getView();
    }

    private static View typeRow(View picker, String name) {
        // Type rows are found by their name, as their order is not relied on.
        return Screens.rowWith(picker.findViewById(R.id.staffs_recycler), R.id.staff_name_text, name);
    }

    /** Class rows by position: a tick or an expansion rebinds the row into a new holder. */
    private static View classRow(View picker, int position, String name) {
        View row = Screens.row(picker.findViewById(R.id.staffs_recycler), position);
        // The check confirms that the row at this position is the expected class before it is
        // used.
        assertEquals(name, Screens.text(row, R.id.staff_name_text));
        return row;
    }

    private static CheckBox division(View picker, int classPosition, int position) {
        // Divisions sit in a RecyclerView nested inside the class row, and each division row has
        // its own checkbox.
        RecyclerView divisions = Screens.row(picker.findViewById(R.id.staffs_recycler), classPosition)
                .findViewById(R.id.staff_child_adapter);
        return Screens.row(divisions, position).findViewById(R.id.staff_parent_checkBbox);
    }

    private static void tickStaff(View picker, String type, String name) {
        View row = typeRow(picker, type);
        Screens.tap(row);
        // The type row is looked up again after the tap, since expanding rebinds it; the member's
        // checkbox is then ticked inside it.
        Screens.tap(Screens.rowWith(typeRow(picker, type).findViewById(R.id.staff_child_adapter), R.id.staff_name_text, name)
                .findViewById(R.id.staff_parent_checkBbox));
    }

    /**
     * The screen started last for a result. Robolectric records every start in two lists (all
     * starts, and starts with their request codes): both are taken, so that Screens.next sees
     * only what comes later.
     */
    private static ShadowActivity.IntentForResult startedForResult(Activity from) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        // The same start is taken from the plain list as well, and the check requires it to be the
        // same intent.
        assertTrue(started.intent.filterEquals(shadowOf(from).getNextStartedActivity()));
        return started;
    }

    private static void gone(RecyclerView list, int id, String text) {
        // The test waits instead of checking once, as the row may take a while to leave.
        Screens.waitUntil("the row reading " + text + " to go", () -> !shows(list, id, text));
    }

    private static boolean shows(RecyclerView list, int id, String text) {
        // A row counts as shown when Screens.find finds a view with the id showing the text.
        return Screens.find(list, id, text) != null;
    }
}
