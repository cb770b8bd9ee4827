/*
 * Checks how the app starts: the splash screen's delayed hand-off to PlayerActivity, the five main
 * tabs and what each shows, and the bottom bar and tinted buttons once a song plays. It also
 * checks that the storage permission is requested only while it is not yet granted. The base class
 * has already started one PlayerActivity before each test.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lanrevik.freemusicplayerdawnmusicapp.ui.activities.PlayerActivity;
import com.lanrevik.freemusicplayerdawnmusicapp.ui.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ids.IdResources;
import host.Host;

public class StartTest extends AppTestBase {
    @Test
    public void splashOpensThePlayerAndFinishes() {
        // Clears what the base class's start queued, so the next started activity seen is the
        // splash's own.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing starts until the looper runs; two seconds are enough for the splash to start
        // PlayerActivity and finish itself.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(PlayerActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void fiveTabsEachShowTheirScreenAndPermissionIsAsked() {
        TabLayout tabs = activity.findViewById(IdResources.tabsMain);
        assertEquals(5, tabs.getTabCount());
        assertNotNull(activity.findViewById(IdResources.trackRecycler));
        selectTab(1);
        assertNotNull(activity.findViewById(IdResources.recyclerViewAlbum));
        selectTab(2);
        assertNotNull(activity.findViewById(IdResources.artistrecycler));
        selectTab(3);
        // Tabs 3 and 4 are checked through screen text: the shown, laid-out TextViews in
        // depth-first order, one per line.
        assertTrue(Host.screenText(activity.getWindow().getDecorView()).contains("Playlist\nFavorites\nPlaylist\n"));
        selectTab(4);
        assertTrue(Host.screenText(activity.getWindow().getDecorView()).endsWith("Favorites\n"));
        // The activity from the base class started without the permission, so it asked for
        // READ_EXTERNAL_STORAGE.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void noPermissionRequestOnceGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // A second PlayerActivity, started after the grant, asks for nothing.
        activity = Host.start();
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void bottomBarShowsThePlayingSongAndTheCoverColourReachesTheScreens() {
        clickRow(activity.findViewById(IdResources.trackRecycler), 0);
        assertEquals("Harbor Lights", ((TextView) activity.findViewById(IdResources.textViewSongTitle)).getText().toString());
        // The base class runs AsyncTasks at once, so the cover colour reaches the accent and both
        // buttons as soon as the row is clicked.
        assertTrue(activity.getAccentColor() != 0);
        assertNotNull(((ImageButton) activity.findViewById(IdResources.buttonListSort)).getColorFilter());
        assertNotNull(((ImageButton) activity.findViewById(IdResources.buttonPlay)).getColorFilter());
    }
}
