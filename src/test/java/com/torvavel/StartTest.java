/*
 * Robolectric tests of the app's start flow. The splashNext helper builds the splash screen, lets
 * its delayed work run, checks that it finished, and returns the activity it opened. The tests
 * cover three things: where the splash leads before and after a teacher login, filtering and
 * picking a school, and the login title for each role.
 */
package com.torvavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.ui.activity.Home.HomeActivity;
import com.torvavel.ui.activity.SearchAcademicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The start, the school search and the role picker. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static Activity splashNext() {
        Activity splash = Robolectric.buildActivity(SpashScreen.class).setup().get();
        // Advancing the main looper one second runs delayed tasks posted in that window; without
        // it the splash would still be open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        return Screens.next(splash);
    }

    @Test
    public void splashOpensSchoolSearchThenDashboardOnceLoggedIn() {
        assertTrue(splashNext() instanceof SearchAcademicActivity);
        Screens.loginTeacher();
        assertTrue(splashNext() instanceof HomeActivity);
    }

    @Test
    public void schoolListFiltersAndPickingStoresTheSchool() {
        Activity search = splashNext();
        RecyclerView schools = search.findViewById(R.id.categoryRecycler);
        // The list fills asynchronously, so the test waits for both schools before filtering.
        Screens.waitUntil("the school list", () -> schools.getAdapter() != null && schools.getAdapter().getItemCount() == 2);

        androidx.appcompat.widget.SearchView query = search.findViewById(R.id.searchAcadamy);
        // With submit false, the filter runs on the text alone, shrinking two rows to one.
        query.setQuery("river", false);
        assertEquals(1, schools.getAdapter().getItemCount());
        Screens.row(schools, 0).findViewById(R.id.llParent).performClick();

        assertTrue(Screens.next(search) instanceof MainActivity);
        assertEquals(2, SharedPrefsUtils.getInt("account_prefs", "SchoolCode"));
        assertEquals("Riverside High School", SharedPrefsUtils.getString("account_prefs", "schoolName"));
    }

    @Test
    public void eachRoleOpensItsLogin() {
        String[] titles = {"principal", "teacher", "parent"};
        // Role indexes 0 to 2 line up with the titles array.
        for (int role = 0; role < 3; role++) {
            Activity login = Screens.loginScreen(role);
            assertEquals("Sign-in to continue as " + titles[role], Screens.text(login.getWindow().getDecorView(), R.id.tvTitle));
        }
    }
}
