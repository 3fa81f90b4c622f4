/*
 * Drives the homework screens end to end through the Screens helpers: it logs in as a parent, a
 * teacher or the principal, then reads rows, dialogs and toasts the way a user would see them.
 * Lists load asynchronously, so checks wait for the progress row to hide (waitLoaded) or for a
 * named condition first. Each activity a tap starts is taken through Screens.next, and the results
 * of pickers and child screens are handed back by hand with receiveResult, child first and then
 * the screen that opened it, which reloads. Tests that add entries delete them again, and each of
 * their titles carries the RUN suffix.
 */
package com.torvavel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvavel.home.HomeWork.homeworkupdae.HomeWorkDetailView;
import com.torvavel.home.ImageViewActivity;
import com.torvavel.home.VideoViewActivity;
import com.torvavel.home.image.ViewImagesActivity;
import com.torvavel.ui.activity.HomeWorkAddActivity;
import com.torvavel.ui.activity.HomeWorkListActivity;
import com.torvavel.ui.activity.pdf.PDFViewActivity;
import com.torvavel.ui.activity.principle_home_work.TeacherHomeWork.TeacherHomeWorkList;
import com.torvavel.ui.activity.principle_home_work.principleHomeWorkActivity;
import com.torvavel.ui.fragment.dialogFragments.ListDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Homework (dashboard tile 2) for the parent, the teacher and the principal, and the homework
 * detail with its viewers, through the real screens against the school server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeworkTest {

    /**
     * FRACTIONS and PLANT are entries that exist before any run; the tests only read them and
     * never delete them.
     */
    private static final String FRACTIONS = "Fractions worksheet";   // seeded: Mathematics, 15/12/2026
    private static final String PLANT = "Parts of a plant";          // seeded: Science, 16/12/2026, JPEG + PDF
    /** Makes this run's own homework titles unique on a server that keeps earlier runs' entries. */
    private static final String RUN = " #" + System.currentTimeMillis() % 100000;
    /**
     * Example: a clock reading of 1234567 ms gives 1234567 % 100000 = 34567, so this title is
     * "Leaf rubbing #34567".
     */
    private static final String LEAF = "Leaf rubbing" + RUN;
    private static final String VIDEO = "Stem video" + RUN;
    private static final String NOTES = "Stem notes" + RUN;
    private static final String PAGES = "Two pages" + RUN;

    @Test
    public void parentFiltersByDateSubjectAndBothThenClears() {
        // For a parent, tile 2 opens the homework list directly, so the cast holds.
        HomeWorkListActivity list = (HomeWorkListActivity) Screens.tile(Screens.loginParent(), 2);
        RecyclerView rows = list.findViewById(R.id.homeWorkRecycler);
        waitLoaded(list);
        assertTrue(titles(rows).containsAll(Arrays.asList(FRACTIONS, PLANT)));
        // Essay is class 6-A: not the active child's class 5-A.
        assertFalse(titles(rows).contains("Essay: My favourite book"));

        // The month is zero-based in updateDate, so 11 is December, which is why the field then
        // reads 15/12/2026.
        pickDate(list, 2026, 11, 15);
        assertEquals("15/12/2026", Screens.text(list.getWindow().getDecorView(), R.id.selectDate));
        assertTrue(titles(rows).contains(FRACTIONS));
        assertFalse(titles(rows).contains(PLANT));

        // The subject filter is applied on top of the date, not in place of it.
        pickSubject(list, "Science");   // with the date still set: Science on 15/12 is none
        // An empty result shows this count text and hides the recycler entirely.
        assertEquals("No Records found", Screens.text(list.getWindow().getDecorView(), R.id.tvTotalCount));
        assertEquals(View.GONE, rows.getVisibility());

        // Clear drops both filters and triggers a reload, hence the wait.
        Screens.tap(list.findViewById(R.id.tvClear));
        waitLoaded(list);
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertTrue(titles(rows).containsAll(Arrays.asList(FRACTIONS, PLANT)));

        // After the clear, only the subject filter applies, so PLANT shows and the Mathematics
        // entry does not.
        pickSubject(list, "Science");
        assertTrue(titles(rows).contains(PLANT));
        assertFalse(titles(rows).contains(FRACTIONS));
    }

    @Test
    public void listAndDetailOpenWithNoStoredLoginType() {
        Activity home = Screens.loginTeacher();
        // LoginType is removed after login, so the screens below must work out the teacher's
        // rights without it; commit writes synchronously, so the removal is in place before the
        // next screen reads the preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("account_prefs", Context.MODE_PRIVATE)
                .edit().remove("LoginType").commit();
        HomeWorkListActivity list = Screens.teacherHomework(home, "Science", new ArrayList<>());
        RecyclerView rows = list.findViewById(R.id.homeWorkRecycler);
        waitLoaded(list);
        assertTrue(titles(rows).contains(PLANT));
        // Even with no stored type, the teacher's row keeps its remove icon.
        assertEquals(View.VISIBLE, Screens.row(rows, 0).findViewById(R.id.ivCancelHomework).getVisibility());

        HomeWorkDetailView detail = openDetail(list, PLANT);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.editHomework).getVisibility());
    }

    @Test
    public void detailShowsTextsAndOpensEachAttachmentInItsViewer() {
        HomeWorkListActivity list = (HomeWorkListActivity) Screens.tile(Screens.loginParent(), 2);
        waitLoaded(list);
        HomeWorkDetailView detail = openDetail(list, PLANT);
        View root = detail.getWindow().getDecorView();
        assertEquals(PLANT, Screens.text(root, R.id.homeWorkTitleView));
        assertEquals("Science", Screens.text(root, R.id.tvSubject));
        assertEquals("Science\n\nLabel the parts of the plant in the diagram and read the notes.",
                Screens.text(root, R.id.homeWorkDescription));
        // The date is shown exactly as the server's timestamp string, with no reformatting.
        assertEquals("2026-12-16T10:15:00", Screens.text(root, R.id.dateOfHomework));
        assertEquals(View.GONE, detail.findViewById(R.id.editHomework).getVisibility());

        // The strip shows the attachments themselves: the diagram's image arrives from its URL.
        RecyclerView strip = detail.findViewById(R.id.homeWorkImageRecycler);
        // The first row of the attachment strip; its image loads from a URL, so it is awaited.
        ImageView first = Screens.row(strip, 0).findViewById(R.id.imageOfHomework);
        Screens.waitUntil("the diagram in the strip", () -> first.getDrawable() != null);

        // The view button opens the first attachment in the single-image viewer, passing its URL
        // in the "image" extra.
        Screens.tap(detail.findViewById(R.id.imViewImage));
        ImageViewActivity image = Screens.next(detail, ImageViewActivity.class);
        assertTrue(image.getIntent().getStringExtra("image").endsWith("/files/hw_plant_diagram.png"));

        // Tapping a thumbnail instead opens the pager over all attachments (two here), starting at
        // index 0.
        Screens.tap(first);
        ViewImagesActivity pager = Screens.next(detail, ViewImagesActivity.class);
        ViewPager pages = pager.findViewById(R.id.imageViewPager);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(0, pages.getCurrentItem());
        // The pager got the downloaded diagram: its first thumbnail shows it.
        assertNotNull(((ImageView) pager.findViewById(R.id.homeworkImage1)).getDrawable());

        // The second attachment is the PDF: its viewer activity hands the file to an outside app
        // with ACTION_VIEW and a PDF type, then finishes itself.
        Screens.tap(Screens.row(strip, 1).findViewById(R.id.imageOfHomework));
        PDFViewActivity pdf = Screens.next(detail, PDFViewActivity.class);
        Intent viewer = shadowOf(pdf).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        assertTrue(viewer.getDataString().endsWith("/files/hw_plant_notes.pdf"));
        assertTrue(pdf.isFinishing());
    }

    @Test
    public void teacherAddsEditsAndDeletesOwnHomework() throws IOException {
        // Screens.teacherHomework fills this list; the next assertion fixes both its content and
        // its order.
        List<String> offered = new ArrayList<>();
        HomeWorkListActivity list = Screens.teacherHomework(Screens.loginTeacher(), "Science", offered);
        // Rahul teaches classes 5 and 6, divisions 5-A and 5-B, and in 5-A Mathematics and Science.
        assertEquals(Arrays.asList("5", "6", "A", "B", "Mathematics", "Science"), offered);
        RecyclerView rows = list.findViewById(R.id.homeWorkRecycler);
        waitLoaded(list);
        List<String> before = titles(rows);
        assertTrue(before.contains(PLANT));
        assertFalse(before.contains(FRACTIONS));   // Mathematics

        // The title is checked before the description; each failure is only a toast, and the form
        // stays open.
        HomeWorkAddActivity add = openAdd(list);
        Screens.tap(add.findViewById(R.id.submitHomework));
        assertEquals("Title cant be empty", Screens.toast());
        Screens.type(add, R.id.homeWorkTitleText, LEAF);
        Screens.tap(add.findViewById(R.id.submitHomework));
        assertEquals("Description cant be empty", Screens.toast());
        assertFalse(add.isFinishing());

        // The permission is granted first, so the tap goes straight to the gallery pick intent
        // read below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Screens.tap(add.findViewById(R.id.picImage));
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picker.getData());
        // The picked image is an 8 by 8 PNG from pngFile; the delete icon showing proves it was
        // attached.
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(pngFile()));
        assertEquals(View.VISIBLE, add.findViewById(R.id.imDelete).getVisibility());
        Screens.type(add, R.id.homeWorkDescriptionShprt, "Rub three leaves on paper.");
        Screens.tap(add.findViewById(R.id.submitHomework));
        // The form finishes only once the server has stored the entry, so finishing is the signal
        // to go on.
        Screens.waitUntil("the homework to be stored", add::isFinishing);
        // Handing RESULT_OK to the list makes it reload; the new entry comes first, and the count
        // grows by exactly one.
        shadowOf(list).receiveResult(add.getIntent(), Activity.RESULT_OK, new Intent());
        waitLoaded(list);
        assertEquals(LEAF, titles(rows).get(0));
        assertEquals(before.size() + 1, titles(rows).size());

        HomeWorkDetailView detail = openDetail(list, LEAF);
        ImageView attachment = Screens.row(detail.findViewById(R.id.homeWorkImageRecycler), 0)
                .findViewById(R.id.imageOfHomework);
        Screens.waitUntil("the stored image in the strip", () -> attachment.getDrawable() != null);

        // Editing reopens the add form with the stored title and description filled in.
        Screens.tap(detail.findViewById(R.id.editHomework));
        HomeWorkAddActivity edit = Screens.next(detail, HomeWorkAddActivity.class);
        assertEquals(LEAF, Screens.text(edit.getWindow().getDecorView(), R.id.homeWorkTitleText));
        assertEquals("Rub three leaves on paper.",
                Screens.text(edit.getWindow().getDecorView(), R.id.homeWorkDescriptionShprt));
        Screens.type(edit, R.id.homeWorkTitleText, LEAF + " edited");
        Screens.tap(edit.findViewById(R.id.submitHomework));
        Screens.waitUntil("the update", edit::isFinishing);
        // The edit's OK goes to the detail, which closes itself; only then does the detail's
        // result reach the list.
        shadowOf(detail).receiveResult(edit.getIntent(), Activity.RESULT_OK, new Intent());
        assertTrue(detail.isFinishing());
        shadowOf(list).receiveResult(detail.getIntent(), Activity.RESULT_OK, new Intent());
        waitLoaded(list);
        assertEquals(LEAF + " edited", titles(rows).get(0));
        assertFalse(titles(rows).contains(LEAF));
        // A rename replaces the entry, so the count stays one above the starting count.
        assertEquals(before.size() + 1, titles(rows).size());

        delete(list, LEAF + " edited");
        // After the delete, the list matches the starting titles exactly, order included.
        assertEquals(before, titles(rows));
    }

    @Test
    public void teacherPickingAnotherClassClearsDivisionAndSubject() {
        AppCompatActivity select = (AppCompatActivity) Screens.tile(Screens.loginTeacher(), 2);
        Screens.tap(select.findViewById(R.id.class_dropdown_text));
        // A one-element array lets the lambda hand back the view, since captured locals must be
        // effectively final.
        View[] search = new View[1];
        Screens.waitUntil("the class list", () -> {
            for (Fragment fragment : select.getSupportFragmentManager().getFragments()) {
                // isResumed means the dialog fragment has its view, so getView() is non-null here.
                if (fragment instanceof ListDialogFragment && fragment.isResumed()) {
                    search[0] = fragment.getView().findViewById(R.id.llSearch);
                    return true;
                }
            }
            return false;
        });
        // The picker asks for search: the bar shows even for a short list.
        assertEquals(View.VISIBLE, search[0].getVisibility());
        Screens.choose(select, "5");
        Screens.tap(select.findViewById(R.id.division_dropdown_text));
        Screens.choose(select, "A");
        Screens.tap(select.findViewById(R.id.subject_dropdown_text));
        Screens.choose(select, "Science");

        // Picking another class empties the division and subject, which depend on the class.
        Screens.tap(select.findViewById(R.id.class_dropdown_text));
        Screens.choose(select, "6");
        assertEquals("", Screens.text(select.getWindow().getDecorView(), R.id.division_dropdown_text));
        assertEquals("", Screens.text(select.getWindow().getDecorView(), R.id.subject_dropdown_text));
        // With details missing, the button shows a toast and starts no activity.
        Screens.tap(select.findViewById(R.id.homeworkSelection));
        assertEquals("Select all details", Screens.toast());
        assertNull(shadowOf(select).getNextStartedActivity());
    }

    @Test
    public void addFormFollowsAnAttachmentBeingAddedAndRemoved() throws IOException {
        HomeWorkListActivity list = Screens.teacherHomework(Screens.loginTeacher(), "Science", new ArrayList<>());
        waitLoaded(list);
        HomeWorkAddActivity add = openAdd(list);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Screens.tap(add.findViewById(R.id.picImage));
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(pngFile()));
        RecyclerView strip = add.findViewById(R.id.homeWorkImageRecycler);
        // Reads row 0, so the picked image must be in the strip before the arrows are checked.
        Screens.row(strip, 0);
        assertEquals(View.VISIBLE, add.findViewById(R.id.leftArrow).getVisibility());
        assertEquals(View.VISIBLE, add.findViewById(R.id.rightArrow).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.tvNoImage).getVisibility());

        // Removing it empties the strip and brings the empty state back.
        Screens.tap(add.findViewById(R.id.imDelete));
        // The recycler is laid out again by hand, because getChildCount counts laid-out children,
        // and the removed row would stay until a layout pass.
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1080, 4000);
        assertEquals(0, strip.getChildCount());
        assertEquals(View.GONE, add.findViewById(R.id.leftArrow).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.rightArrow).getVisibility());
        assertEquals(View.VISIBLE, add.findViewById(R.id.tvNoImage).getVisibility());
    }

    @Test
    public void addFormReadsEachPickedFileWholeAndClosesIt() throws IOException {
        HomeWorkListActivity list = Screens.teacherHomework(Screens.loginTeacher(), "Science", new ArrayList<>());
        waitLoaded(list);
        HomeWorkAddActivity add = openAdd(list);
        ImageView preview = add.findViewById(R.id.imImage1);

        // A PDF that can't be opened is refused and nothing is attached.
        pickPdf(add, Uri.fromFile(new File(add.getCacheDir(), "missing.pdf")));
        assertEquals("error", Screens.toast());
        assertEquals(View.GONE, add.findViewById(R.id.imDelete).getVisibility());
        // So is a video with no file path, and the form stays open.
        Screens.tap(add.findViewById(R.id.picVideo));
        Uri noPath = Uri.parse("content://gallery.standin/video/79");
        RoboCursor row = new RoboCursor();
        row.setColumnNames(Arrays.asList(MediaStore.Video.Media.DATA));
        // One row whose only column, the file path, is null.
        row.setResults(new Object[][]{{null}});
        shadowOf(add.getContentResolver()).setCursor(noPath, row);
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(noPath));
        // A video without a path is refused, and the form stays open.
        assertFalse(add.isFinishing());

        // A content stream may report fewer bytes available than it holds.
        byte[] pages = "%PDF-1.4 page one, page two T3".getBytes(StandardCharsets.US_ASCII);
        boolean[] closed = new boolean[1];
        Uri pdf = Uri.parse("content://files.standin/pdf/5");
        // A supplier gives a fresh stream on each open, which matters because the same URI is
        // picked twice below, and a used stream would be empty.
        shadowOf(add.getContentResolver()).registerInputStreamSupplier(pdf, () -> new ByteArrayInputStream(pages) {
            @Override
            public synchronized int available() {
                // The content is 30 bytes but available() claims 4, so a reader that sized its
                // buffer from available() would keep only "%PDF"; the byte comparison below would
                // catch that.
                return 4;
            }

            @Override
            public void close() {
                // Records the close, so the test can check that the stream was closed.
                closed[0] = true;
            }
        });
        pickPdf(add, pdf);
        assertTrue(closed[0]);
        // The PDF icon shows while the PDF is attached and goes with it.
        assertNotNull(preview.getBackground());
        Screens.tap(add.findViewById(R.id.imDelete));
        assertNull(preview.getBackground());

        // What the server stores is the whole PDF.
        pickPdf(add, pdf);
        submit(list, add, PAGES, "Read both pages.");
        HomeWorkDetailView detail = openDetail(list, PAGES);
        Screens.tap(detail.findViewById(R.id.imViewImage));
        PDFViewActivity viewer = Screens.next(detail, PDFViewActivity.class);
        // Screens.download fetches the URL handed to the outside viewer; all 30 bytes must come
        // back unchanged.
        assertArrayEquals(pages, Screens.download(shadowOf(viewer).getNextStartedActivity().getDataString()));
        delete(list, PAGES);
    }

    @Test
    public void teacherAddsVideoAndPdfAndTheirDetailsOpenTheViewers() throws IOException {
        HomeWorkListActivity list = Screens.teacherHomework(Screens.loginTeacher(), "Science", new ArrayList<>());
        RecyclerView rows = list.findViewById(R.id.homeWorkRecycler);
        waitLoaded(list);

        HomeWorkAddActivity add = openAdd(list);
        Screens.tap(add.findViewById(R.id.picVideo));
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, picker.getData());
        Uri video = Uri.parse("content://gallery.standin/video/77");
        RoboCursor cursor = new RoboCursor();
        // The cursor answers the path, size and duration query for this video URI with a single
        // row.
        cursor.setColumnNames(Arrays.asList(MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION));
        cursor.setResults(new Object[][]{{"/sdcard/DCIM/clip77.mp4", 24L, 1000L}});
        shadowOf(add.getContentResolver()).setCursor(video, cursor);
        byte[] mp4 = "\0\0\0\u0018ftypmp42 video T3".getBytes(StandardCharsets.ISO_8859_1);
        boolean[] closed = new boolean[1];
        // Unlike the supplier above, this stream is registered once, since this URI is read only
        // once.
        shadowOf(add.getContentResolver()).registerInputStream(video, new ByteArrayInputStream(mp4) {
            @Override
            public void close() {
                closed[0] = true;
            }
        });
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(video));
        // The stream must be closed once the picked video has been read.
        assertTrue(closed[0]);
        submit(list, add, VIDEO, "Watch the clip.");

        add = openAdd(list);
        Screens.tap(add.findViewById(R.id.imPdf));
        picker = shadowOf(add).getNextStartedActivityForResult().intent;
        // The started intent wraps the real request in EXTRA_INTENT, and that request carries the
        // PDF type.
        Intent wanted = picker.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", wanted.getType());
        // A temp file passed as a file URI, so it is read from disk, not through a content
        // provider.
        File pdf = File.createTempFile("notes", ".pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4 notes T3".getBytes(StandardCharsets.US_ASCII));
        }
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        submit(list, add, NOTES, "Read the notes.");
        assertTrue(titles(rows).containsAll(Arrays.asList(VIDEO, NOTES)));

        HomeWorkDetailView detail = openDetail(list, VIDEO);
        Screens.tap(detail.findViewById(R.id.imViewImage));
        VideoViewActivity player = Screens.next(detail, VideoViewActivity.class);
        assertTrue(player.getIntent().getStringExtra("video").endsWith(".mp4"));
        // A clip the device can't play ends the wait as well.
        shadowOf((VideoView) player.findViewById(R.id.videoView)).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals(View.GONE, player.findViewById(R.id.llProgress).getVisibility());

        // Both entries made by this test are removed again.
        delete(list, VIDEO);
        delete(list, NOTES);
    }

    @Test
    public void principalSearchesStaffAndOpensATeachersHomework() {
        principleHomeWorkActivity staff = (principleHomeWorkActivity) Screens.tile(Screens.loginPrincipal(), 2);
        RecyclerView people = staff.findViewById(R.id.rvStaff);
        // Waits until the adapter exists and holds all four staff members.
        Screens.waitUntil("the staff list", () -> people.getAdapter() != null && people.getAdapter().getItemCount() == 4);
        ((SearchView) staff.findViewById(R.id.searchAcadamy)).setQuery("rahul", false);
        assertEquals(1, people.getAdapter().getItemCount());
        assertEquals("Rahul Verma", Screens.text(Screens.row(people, 0), R.id.tvStaffName));

        Screens.tap(Screens.row(people, 0).findViewById(R.id.llStaff));
        TeacherHomeWorkList homework = Screens.next(staff, TeacherHomeWorkList.class);
        RecyclerView rows = homework.findViewById(R.id.homeWorkRecycler);
        Screens.waitUntil("his homework", () -> rows.getAdapter().getItemCount() > 0);
        List<String> titles = titles(rows);
        assertTrue(titles.containsAll(Arrays.asList(FRACTIONS, PLANT)));
        assertFalse(titles.contains("Essay: My favourite book"));
        // The principal's rows hide the remove icon, but the detail below still offers editing.
        assertEquals(View.GONE, Screens.row(rows, 0).findViewById(R.id.ivCancelHomework).getVisibility());

        HomeWorkDetailView detail = openDetail(homework, FRACTIONS);
        assertEquals(FRACTIONS, Screens.text(detail.getWindow().getDecorView(), R.id.homeWorkTitleView));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.editHomework).getVisibility());
    }

    // --- helpers ---------------------------------------------------------------------------------

    private static HomeWorkAddActivity openAdd(HomeWorkListActivity list) {
        // Taps the add button and returns the form activity it started.
        Screens.tap(list.findViewById(R.id.addHomeworkButton));
        return Screens.next(list, HomeWorkAddActivity.class);
    }

    private static void pickPdf(HomeWorkAddActivity add, Uri pdf) {
        // Answers the PDF picker at once with RESULT_OK and the given URI; the form's reaction is
        // checked by the caller.
        Screens.tap(add.findViewById(R.id.imPdf));
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(pdf));
    }

    /** Fills in the form, sends it, and hands the result back to the list as Android would. */
    private static void submit(HomeWorkListActivity list, HomeWorkAddActivity add, String title, String text) {
        Screens.type(add, R.id.homeWorkTitleText, title);
        Screens.type(add, R.id.homeWorkDescriptionShprt, text);
        Screens.tap(add.findViewById(R.id.submitHomework));
        // The form finishing marks the store as done, and its result is handed to the list.
        Screens.waitUntil("the homework to be stored", add::isFinishing);
        shadowOf(list).receiveResult(add.getIntent(), Activity.RESULT_OK, new Intent());
        waitLoaded(list);
        // A reload can finish before the new entry is listed, so the title is also awaited.
        Screens.waitUntil(title + " in the list", () -> titles(list.findViewById(R.id.homeWorkRecycler)).contains(title));
    }

    /** The row's remove icon, then "Yes" in the confirmation; the list reloads without it. */
    private static void delete(HomeWorkListActivity list, String title) {
        RecyclerView rows = list.findViewById(R.id.homeWorkRecycler);
        // The row is found by the first title that matches, which is why titles made at run time
        // get the RUN suffix.
        View row = Screens.row(rows, titles(rows).indexOf(title));
        Screens.tap(row.findViewById(R.id.ivCancelHomework));
        // The latest dialog is the confirmation that the icon tap just opened.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.waitUntil(title + " to be gone", () -> !titles(rows).contains(title));
    }

    private static HomeWorkDetailView openDetail(Activity list, String title) {
        RecyclerView rows = list.findViewById(R.id.homeWorkRecycler);
        // Scans the rows in adapter order and taps the first one whose title matches; if none
        // matches, it throws, naming the title.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = Screens.row(rows, i);
            if (Screens.text(row, R.id.homeworkTitle).equals(title)) {
                Screens.tap(row);
                return Screens.next(list, HomeWorkDetailView.class);
            }
        }
        throw new AssertionError(title + " is not listed");
    }

    private static List<String> titles(RecyclerView rows) {
        List<String> titles = new ArrayList<>();
        // Reads the titles in adapter order, one row at a time, through Screens.row.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            titles.add(Screens.text(Screens.row(rows, i), R.id.homeworkTitle));
        }
        return titles;
    }

    /** Every list load shows the progress row and hides it when its answer is on screen. */
    private static void waitLoaded(Activity list) {
        // Looks up the progress row once, then waits until it is GONE.
        View progress = list.findViewById(R.id.llProgress);
        Screens.waitUntil("the homework list", () -> progress.getVisibility() == View.GONE);
    }

    private static void pickDate(HomeWorkListActivity list, int year, int month, int day) {
        Screens.tap(list.findViewById(R.id.imCalender));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, like the Calendar fields.
        picker.updateDate(year, month, day);
        Screens.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        waitLoaded(list);
    }

    private static void pickSubject(HomeWorkListActivity list, String subject) {
        Screens.tap(list.findViewById(R.id.btSearch));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        // The subjects load after the dialog opens, so the list is awaited before the search.
        Screens.waitUntil("the subjects", () -> choices.getAdapter().getCount() > 0);
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            // Items are compared with equals, so the matching item must be a string equal to the
            // subject.
            if (subject.equals(choices.getAdapter().getItem(i))) {
                // Clicks by position with no view; the position is also passed as the item id.
                choices.performItemClick(null, i, i);
                waitLoaded(list);
                return;
            }
        }
        throw new AssertionError(subject + " is not offered");
    }

    private static Uri pngFile() throws IOException {
        // A solid green 8 by 8 bitmap, saved as a PNG temp file and returned as a file URI.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        File file = File.createTempFile("leaf", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
