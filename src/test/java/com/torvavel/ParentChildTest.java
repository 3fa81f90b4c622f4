/*
 * Tests a parent account with two children under Robolectric. The dashboard starts the student
 * picker for a result; the test opens that activity from the recorded intent, clicks a row, and
 * hands the result back to the dashboard through shadows, as the framework would. It then checks
 * that the header, the homework tile's extras and the announcement list follow the chosen child. A
 * second test checks that a different parent's login after logout opens on that parent's own first
 * child. The texts helper joins the text of all visible views so list contents can be searched.
 */
package com.torvavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvavel.home.announcements.announcementView_teacher.TeacherAnnouncementViewActivity;
import com.torvavel.home.studentSelection.StudentSelectionActivity;
import com.torvavel.ui.activity.HomeWorkListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A parent with two children switches the active child on the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class ParentChildTest {

    @Test
    public void switchingTheChildMovesHeaderHomeworkAndAnnouncements() {
        Activity home = Screens.loginParent();
        assertEquals("Aarav Mehta", Screens.text(home.getWindow().getDecorView(), R.id.studentNameDashboard));

        home.findViewById(R.id.selectStudent).performClick();
        // The picker must be started for a result, with request code 1001, so that its choice can
        // come back to the dashboard.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1001, pick.requestCode);
        // Robolectric only records the intent, so the selection activity is created here from it.
        Activity selection = Screens.launch(pick.intent);
        assertTrue(selection instanceof StudentSelectionActivity);
        // Row index 1 is the second child on the account.
        View diya = Screens.row(selection.findViewById(R.id.selectionRecycler), 1);
        assertEquals("Diya Mehta", Screens.text(diya, R.id.studentName));
        diya.performClick();
        assertTrue(selection.isFinishing());
        // Passes the selection's result code and intent to the dashboard as a returned result,
        // since Robolectric does not do this when the selection finishes.
        shadowOf(home).receiveResult(pick.intent, shadowOf(selection).getResultCode(),
                shadowOf(selection).getResultIntent());

        assertEquals("Diya Mehta", Screens.text(home.getWindow().getDecorView(), R.id.studentNameDashboard));
        assertEquals("Class - 7-A", Screens.text(home.getWindow().getDecorView(), R.id.classStudent));
        assertEquals("Roll No.ADM1002", Screens.text(home.getWindow().getDecorView(), R.id.regNumber));

        // Both codes default to 0 if missing, so values of 3 and 5 show that the homework tile got
        // the second child's class and division.
        Intent homework = Screens.tile(home, 2).getIntent();
        assertEquals(HomeWorkListActivity.class.getName(), homework.getComponent().getClassName());
        assertEquals(3, homework.getIntExtra("classCode", 0));
        assertEquals(5, homework.getIntExtra("divisionCode", 0));

        Activity announcements = Screens.tile(home, 1);
        assertTrue(announcements instanceof TeacherAnnouncementViewActivity);
        View list = announcements.findViewById(R.id.announcement_list_recycler);
        // Announcements load after the screen opens, so the list is polled until the class 7-A
        // notice shows up.
        Screens.waitUntil("the class 7-A announcements", () -> texts(list).contains("Library books must be returned by Monday."));
        // This notice must be absent from the loaded list for the chosen child.
        assertFalse(texts(list).contains("Parent-teacher meeting on Saturday at 10 am."));
    }

    @Test
    public void anotherParentsLoginStartsAtTheirFirstChild() {
        Activity home = Screens.loginParent();
        home.findViewById(R.id.selectStudent).performClick();
        // The choice is never handed back to the dashboard; a row only has to be clicked before
        // logging out.
        Activity selection = Screens.next(home, StudentSelectionActivity.class);
        Screens.row(selection.findViewById(R.id.selectionRecycler), 1).performClick();

        Screens.logout(home);
        Activity other = Screens.login(2, "9123400002", "ADM1003");
        // The second parent's first child is shown, not the child picked before logout.
        assertEquals("Kabir Singh", Screens.text(other.getWindow().getDecorView(), R.id.studentNameDashboard));
    }

    private static String texts(View view) {
        // Walks the view tree depth first, putting each TextView's text on its own line.
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each group is measured and laid out at a fixed 1080 by 4000 pixels before its
            // children are read, so a recycler creates its row views; rows beyond that height are
            // left out.
            group.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            group.layout(0, 0, 1080, 4000);
            for (int i = 0; i < group.getChildCount(); i++) {
                all.append(texts(group.getChildAt(i)));
            }
        }
        return all.toString();
    }
}
