/*
 * Robolectric tests of the logged-in dashboard, reached through the Screens login helpers. They
 * check the toolbar's school name and logo, the update dialog (absent for one account, shown for
 * another), tile colours when a view holder is reused, the two back presses needed to leave, and
 * logout leading back through the splash. Answers that arrive later are awaited with
 * Screens.waitUntil, not with fixed looper steps.
 */
package com.torvavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.ui.activity.SearchAcademicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The dashboard: toolbar, update prompt, logout and leaving with back. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Test
    public void toolbarShowsSchoolAndLogoAndNoUpdateForCurrentVersion() {
        Activity home = Screens.loginTeacher();
        Toolbar toolbar = home.findViewById(R.id.homeTool);
        assertEquals("Green Valley Public School", toolbar.getTitle().toString());
        ImageView logo = home.findViewById(R.id.img_school_logo);
        Screens.waitUntil("the school logo", () -> logo.getDrawable() != null);
        // The version answer comes after the logo; give it as long as the start command does.
        long end = System.currentTimeMillis() + 2000;
        // The condition here depends only on the clock, so waitUntil keeps pumping for two
        // seconds; the null check below then means no dialog came up during that whole time.
        Screens.waitUntil("the version answer", () -> System.currentTimeMillis() > end);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void newerServerVersionAsksForUpdate() {
        // A second account, at Riverside High School, which is the one whose server answers with a
        // newer version.
        Activity home = Screens.login(1, 2, "9123400201", "ADM2001");
        Screens.waitUntil("the update prompt", () -> ShadowDialog.getLatestDialog() != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("Riverside High School", ((Toolbar) home.findViewById(R.id.homeTool)).getTitle().toString());
    }

    @Test
    public void recycledTileTakesItsOwnColour() {
        RecyclerView grid = Screens.loginParent().findViewById(R.id.homeRecycler);
        RecyclerView.Adapter tiles = grid.getAdapter();
        // One holder bound twice imitates recycling: binding position 1 must replace the grey
        // #DCDCDC set for position 0 with white, not keep it.
        RecyclerView.ViewHolder holder = tiles.createViewHolder(grid, 0);
        CardView card = holder.itemView.findViewById(R.id.cvView);
        tiles.bindViewHolder(holder, 0);
        assertEquals(Color.parseColor("#DCDCDC"), card.getCardBackgroundColor().getDefaultColor());
        tiles.bindViewHolder(holder, 1);
        assertEquals(Color.WHITE, card.getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void backTwiceLeaves() {
        Activity home = Screens.loginParent();
        // The first press only warns with a toast and keeps the activity open; only a second press
        // finishes it.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals("Please click back again to exit", Screens.toast());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void logoutReturnsToStart() {
        Activity home = Screens.loginParent();
        // The intent returned by logout is started, and the dashboard must finish. One simulated
        // second later the splash has to move on to the academic search screen, not the dashboard.
        Activity splash = Screens.launch(Screens.logout(home));
        assertTrue(home.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(Screens.next(splash, SearchAcademicActivity.class));
    }
}
