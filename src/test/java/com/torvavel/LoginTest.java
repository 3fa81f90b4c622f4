/*
 * Exercises the login screen under Robolectric for parent, principal and failed logins. Each test
 * reaches a screen through the Screens helper, then checks the dashboard header text, the toasts
 * shown, the activities started and the values saved in the account_prefs shared preferences.
 */
package com.torvavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.torvavel.ui.activity.Home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Parent, teacher and principal logins against the school server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static String header(Activity home, int id) {
        // Starts the lookup at the window's root view, so any view in the activity's window can be
        // read.
        return Screens.text(home.getWindow().getDecorView(), id);
    }

    @Test
    public void parentLoginShowsTheFirstChild() {
        Activity home = Screens.loginParent();
        assertTrue(home instanceof HomeActivity);
        assertEquals("Aarav Mehta", header(home, R.id.studentNameDashboard));
        // The admission number fills the roll number field, with the "Roll No." prefix joined
        // directly to it.
        assertEquals("Roll No.ADM1001", header(home, R.id.regNumber));
    }

    @Test
    public void staffLoginShowsNameAndDesignation() {
        Activity principal = Screens.loginPrincipal();
        assertEquals("Anita Sharma", header(principal, R.id.studentNameDashboard));
        assertEquals("Principal", header(principal, R.id.classStudent));
        // Staff have no child to pick, so the picker is hidden, and the staff id is saved for
        // later screens.
        assertEquals(View.GONE, principal.findViewById(R.id.selectStudent).getVisibility());
        assertEquals("101", SharedPrefsUtils.getString("account_prefs", "StaffId"));
    }

    @Test
    public void wrongOrMissingCredentialsAreToldAndStay() {
        Activity login = Screens.loginScreen(2);
        // With both fields empty the mobile number is reported first, so it is checked before the
        // admission number.
        login.findViewById(R.id.doLogin).performClick();
        assertEquals("Enter mobile number", Screens.toast());

        Screens.type(login, R.id.userMobileNo, Screens.PARENT_MOBILE);
        // The condition is already true, so this call only passes through Screens.waitUntil before
        // the next click, as its label says.
        Screens.waitUntil("the click to re-enable", () -> true);
        login.findViewById(R.id.doLogin).performClick();
        assertEquals("Enter Admission Number", Screens.toast());

        Screens.type(login, R.id.userPassword, "ADM1003");
        Screens.waitUntil("the click to re-enable", () -> true);
        login.findViewById(R.id.doLogin).performClick();
        // The refusal comes back later, so its toast is polled for rather than read at once.
        Screens.waitUntil("the refusal", () -> Screens.toast().startsWith("Invalid"));
        // A refused login keeps the login screen open, starts no activity and leaves the logged-in
        // flag false.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(SharedPrefsUtils.getBoolean("account_prefs", "IsLoggedIn"));
    }
}
