package com.torvavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.ui.activity.HomeWorkListActivity;
import com.torvavel.ui.fragment.dialogFragments.ListDialogFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app's real screens the way a user does: results come back from the school server
 * stand-in on the main looper, so each wait idles it until the screen has its answer.
 */
public final class Screens {

    public static final String PARENT_MOBILE = "9123400001";
    public static final String PARENT_ADMISSION = "ADM1001";
    public static final String TEACHER_MOBILE = "9876500102";
    public static final String TEACHER_PASSWORD = "rahul@102";
    public static final String PRINCIPAL_MOBILE = "9876500101";
    public static final String PRINCIPAL_PASSWORD = "anita@101";

    private Screens() {
    }

    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen that the given one started last, waiting for it if it comes from the server. */
    public static <T extends Activity> T next(Activity from) {
        Intent[] started = new Intent[1];
        waitUntil("a screen to start from " + from.getClass().getSimpleName(),
                () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return launch(started[0]);
    }

    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        T activity = next(from);
        if (!expected.isInstance(activity)) {
            fail("expected " + expected.getSimpleName() + " but " + activity.getClass().getSimpleName() + " started");
        }
        return activity;
    }

    /** The row's view as laid out once it was there; a reload that lands after that leaves it as it was. */
    public static View row(RecyclerView list, int position) {
        View[] row = new View[1];
        waitUntil("row " + position, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return (row[0] = holder == null ? null : holder.itemView) != null;
        });
        return row[0];
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        TextView view = root.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** From the launcher: the splash, the school search, the first school, the role picker and its login. */
    public static Activity loginScreen(int role) {
        return loginScreen(0, role);
    }

    /** As loginScreen(role), picking the school at the given position of the list. */
    public static Activity loginScreen(int school, int role) {
        Activity splash = Robolectric.buildActivity(SpashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity search = next(splash);
        RecyclerView schools = search.findViewById(R.id.categoryRecycler);
        row(schools, school).findViewById(R.id.llParent).performClick();
        Activity roles = next(search, MainActivity.class);
        row(roles.findViewById(R.id.categoryRecycler), role).performClick();
        return next(roles);
    }

    /** Logs in through the real screens; role 0 is the principal, 1 a teacher, 2 a parent. */
    public static Activity login(int role, String mobile, String secret) {
        return login(0, role, mobile, secret);
    }

    /** As login(role, mobile, secret), at the school at the given position of the list. */
    public static Activity login(int school, int role, String mobile, String secret) {
        Activity login = loginScreen(school, role);
        type(login, R.id.userMobileNo, mobile);
        type(login, R.id.userPassword, secret);
        login.findViewById(R.id.doLogin).performClick();
        return next(login);
    }

    public static Activity loginParent() {
        return login(2, PARENT_MOBILE, PARENT_ADMISSION);
    }

    public static Activity loginTeacher() {
        return login(1, TEACHER_MOBILE, TEACHER_PASSWORD);
    }

    public static Activity loginPrincipal() {
        return login(0, PRINCIPAL_MOBILE, PRINCIPAL_PASSWORD);
    }

    /** Taps a dashboard tile; positions as in HomeActivity.clicked. */
    public static Activity tile(Activity home, int position) {
        row(home.findViewById(R.id.homeRecycler), position).findViewById(R.id.llMain).performClick();
        return next(home);
    }

    /** What the server serves at the URL. */
    public static byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** A tap, then the time a device gives the screen to settle: ButterKnife takes the next tap once the looper ran. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The dashboard's logout arrow (its toolbar's navigation button); returns the start it opens. */
    public static Intent logout(Activity home) {
        Toolbar toolbar = home.findViewById(R.id.homeTool);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                tap(toolbar.getChildAt(i));
            }
        }
        Intent start = shadowOf(home).getNextStartedActivity();
        assertEquals(SpashScreen.class.getName(), start.getComponent().getClassName());
        return start;
    }

    /** The list's row whose view with that id shows the text, or null. */
    public static View find(RecyclerView list, int id, String text) {
        if (list.getVisibility() != View.VISIBLE) {
            return null;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && text.contentEquals(view.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Waits for the list's row whose view with that id shows the text. */
    public static View rowWith(RecyclerView list, int id, String text) {
        View[] found = new View[1];
        waitUntil("a row reading " + text, () -> (found[0] = find(list, id, text)) != null);
        return found[0];
    }

    /** Teacher's homework tile: class 5, division A and the subject in the list dialogs; adds what each offered. */
    public static HomeWorkListActivity teacherHomework(Activity home, String subject, List<String> offered) {
        AppCompatActivity select = (AppCompatActivity) tile(home, 2);
        tap(select.findViewById(R.id.class_dropdown_text));
        offered.addAll(choose(select, "5"));
        tap(select.findViewById(R.id.division_dropdown_text));
        offered.addAll(choose(select, "A"));
        tap(select.findViewById(R.id.subject_dropdown_text));
        offered.addAll(choose(select, subject));
        tap(select.findViewById(R.id.homeworkSelection));
        return next(select, HomeWorkListActivity.class);
    }

    /** Waits for the list dialog, taps the row with that text and returns every row's text. */
    public static List<String> choose(AppCompatActivity activity, String text) {
        Fragment[] dialog = new Fragment[1];
        waitUntil("a list dialog", () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ListDialogFragment && fragment.isResumed()) {
                    dialog[0] = fragment;
                    return true;
                }
            }
            return false;
        });
        RecyclerView items = dialog[0].getView().findViewById(R.id.rvItems);
        List<String> shown = new ArrayList<>();
        View chosen = null;
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            View row = row(items, i);
            shown.add(text(row, R.id.tvItem));
            if (shown.get(i).equals(text)) {
                chosen = row.findViewById(R.id.tvItem);
            }
        }
        tap(chosen);
        return shown;
    }
}
