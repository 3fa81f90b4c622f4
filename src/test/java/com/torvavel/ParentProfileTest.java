/*
 * Logs in as the parent and opens the dashboard tile at position 3. It then checks that the
 * profile screen fills its text fields with the active child's record from the server and loads a
 * photo into its image view.
 */
package com.torvavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.torvavel.ui.activity.parent_profile.ParentProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The parent's profile tile shows the active child's profile from the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParentProfileTest {

    @Test
    public void profileShowsTheActiveChildAndPhoto() {
        Activity profile = Screens.tile(Screens.loginParent(), 3);
        assertTrue(profile instanceof ParentProfileActivity);
        View root = profile.getWindow().getDecorView();
        // The profile arrives from the server after the screen starts, so the test idles the main
        // looper until the name is no longer empty; before that, the fields checked below could
        // still read blank.
        Screens.waitUntil("the profile", () -> !Screens.text(root, R.id.tvName).isEmpty());

        assertEquals("Aarav Mehta", Screens.text(root, R.id.tvName));
        assertEquals("Class - 5-A", Screens.text(root, R.id.tvClass));
        assertEquals("ADM1001", Screens.text(root, R.id.tvAdmissionNumber));
        assertEquals("12/04/2016", Screens.text(root, R.id.tvDateOfBirth));
        assertEquals("Vikas Mehta", Screens.text(root, R.id.tvFatherName));
        assertEquals("14 Lake View Road, Sector 5", Screens.text(root, R.id.tvAddress1));
        assertEquals("GR-1001", Screens.text(root, R.id.tvGRNo));
        assertEquals("9123400001", Screens.text(root, R.id.tvSMSMobileNo));
        assertEquals("pooja.mehta@example.com", Screens.text(root, R.id.tvMotherEmail));

        ImageView photo = profile.findViewById(R.id.imProfile);
        // The photo is waited for on its own because it can land after the text; waitUntil fails
        // the test after its timeout if no drawable is ever set.
        Screens.waitUntil("the child's photo", () -> photo.getDrawable() != null);
    }
}
