/*
 * Logs in as the principal and opens the school info tile at position 0. It checks student
 * strength by class, then by division after a class row is tapped, and then as a gender pie behind
 * the total. A second test checks the staff tab's totals and its three pies. Rows are read as one
 * joined string and pies by reflection on the chart view's data, so each assert compares a single
 * plain string.
 */
package com.torvavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.anychart.AnyChartView;
import com.google.android.material.tabs.TabLayout;
import com.torvavel.ui.activity.school_info.SchoolInfoActivity;
import com.torvavel.ui.activity.school_info.SchoolStudentInfoDetailsActivity;
import com.torvavel.ui.activity.school_info.StudentCountGraphActivity;
import com.torvavel.ui.activity.school_info.fragments.Staff_info_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The principal's school info, students by class and division, and staff strength. */
@RunWith(RobolectricTestRunner.class)
public class SchoolInfoTest {

    @Test
    public void studentsByClassDivisionAndTotalChart() {
        Activity info = Screens.tile(Screens.loginPrincipal(), 0);
        assertTrue(info instanceof SchoolInfoActivity);
        RecyclerView classes = info.findViewById(R.id.rvStudentList);
        // row joins name, total, male and female, so "5 3 2 1" reads class 5 with 3 students, 2
        // male and 1 female.
        assertEquals("5 3 2 1", row(classes, 0, R.id.tvClassName));
        assertEquals("6 3 2 1", row(classes, 1, R.id.tvClassName));
        assertEquals("7 1 0 1", row(classes, 2, R.id.tvClassName));

        // Tapping class 5 opens its divisions, which add up to its row: A 2 2 0 plus B 1 0 1 gives
        // 3 students, 2 male and 1 female.
        Screens.row(classes, 0).performClick();
        Activity divisions = Screens.next(info, SchoolStudentInfoDetailsActivity.class);
        RecyclerView list = divisions.findViewById(R.id.rvStudentList);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("A 2 2 0", row(list, 0, R.id.tvClassName));
        assertEquals("B 1 0 1", row(list, 1, R.id.tvClassName));

        // The total of 7 is the class totals 3 + 3 + 1, and the pie's Male=4 and Female=3 are the
        // class sums 2 + 2 + 0 and 1 + 1 + 1.
        info.findViewById(R.id.tvTotalCount).performClick();
        Activity graph = Screens.next(info, StudentCountGraphActivity.class);
        assertEquals("7", Screens.text(graph.getWindow().getDecorView(), R.id.tvTotalStrength));
        assertEquals("[Female=3, Male=4]", pie(graph.findViewById(R.id.any_chart_view)));
    }

    @Test
    public void staffTabShowsTotalsAndCharts() {
        Activity info = Screens.tile(Screens.loginPrincipal(), 0);
        TabLayout tabs = info.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        View staff = staffTab(info);
        // The staff tab loads its numbers from the server after it is selected, so the test waits
        // until the total is shown.
        Screens.waitUntil("the staff strength", () -> !Screens.text(staff, R.id.tvTotalStrength).isEmpty());

        assertEquals("4", Screens.text(staff, R.id.tvTotalStrength));
        assertEquals("3", Screens.text(staff, R.id.tvTeacherTotalStrength));
        assertEquals("1", Screens.text(staff, R.id.tvNonTeachingTotalStrength));
        // The first pie covers all 4 staff; the next two add up to it, with Female=2, Male=1
        // matching the 3 teachers and Female=0, Male=1 the 1 non-teaching member.
        assertEquals("[Female=2, Male=2]", pie(staff.findViewById(R.id.any_chart_view)));
        assertEquals("[Female=2, Male=1]", pie(staff.findViewById(R.id.any_chart_view1)));
        assertEquals("[Female=0, Male=1]", pie(staff.findViewById(R.id.any_chart_view2)));
    }

    /**
     * Searches the support fragment manager's fragments for the staff fragment and returns its
     * view; the AssertionError fails the test when that tab was never attached.
     */
    private static View staffTab(Activity info) {
        for (Fragment tab : ((FragmentActivity) info).getSupportFragmentManager().getFragments()) {
            if (tab instanceof Staff_info_Fragment) {
                return tab.getView();
            }
        }
        throw new AssertionError("no staff tab");
    }

    /** A strength row's name, total, male and female, in the order shown. */
    private static String row(RecyclerView list, int position, int nameId) {
        View row = Screens.row(list, position);
        return Screens.text(row, nameId) + " " + Screens.text(row, R.id.tvTotalStrength) + " "
                + Screens.text(row, R.id.tvTotalMale) + " " + Screens.text(row, R.id.tvTotalFemale);
    }

    /** The slices the screen gave the chart stand-in. */
    private static String pie(AnyChartView view) {
        // Reads the view's private chart field, then that chart's data list, and formats each
        // entry's x and value fields as x=value in list order, giving strings such as [Female=3,
        // Male=4].
        Object chart = ReflectionHelpers.getField(view, "chart");
        List<Object> data = ReflectionHelpers.getField(chart, "data");
        List<String> slices = new ArrayList<>();
        for (Object entry : data) {
            slices.add(ReflectionHelpers.getField(entry, "x") + "=" + ReflectionHelpers.getField(entry, "value"));
        }
        return slices.toString();
    }
}
