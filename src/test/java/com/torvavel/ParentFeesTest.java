/*
 * Checks that a logged-in parent's dashboard tile at position 7 opens the fees screen, whose
 * submit button starts a view intent for the server base URL plus "fees/1". It also checks that a
 * parent logged in at the school at list position 1 gets a "URL not available" toast and nothing
 * is started.
 */
package com.torvavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.torvavel.ui.activity.ParentFeesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The fees tile opens the school's fee page, or tells that the school has none. */
@RunWith(RobolectricTestRunner.class)
public class ParentFeesTest {

    @Test
    public void feesOpensTheSchoolsFeePage() {
        Activity fees = Screens.tile(Screens.loginParent(), 7);
        assertEquals(ParentFeesActivity.class, fees.getClass());
        fees.findViewById(R.id.btn_submit).performClick();

        // getNextStartedActivity pops the intent that the tap started, so its action and data
        // string show where the tap sends the parent.
        Intent page = shadowOf(fees).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(fees.getString(R.string.api_base_url) + "fees/1", page.getDataString());
    }

    @Test
    public void aSchoolWithoutFeePageIsTold() {
        Activity fees = Screens.tile(Screens.login(1, 2, "9123400201", "ADM2001"), 7);
        fees.findViewById(R.id.btn_submit).performClick();

        assertEquals("URL not available", Screens.toast());
        assertNull(shadowOf(fees).getNextStartedActivity());
    }
}
