package com.priralia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.priralia.AppConstants;
import com.priralia.PriraliaApplication;
import com.priralia.domain.prefs.ShowcasePrefs;
import com.priralia.helpers.Intents;
import com.priralia.server.PriraliaServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: LauncherActivity loads its data in the background and hands on to the screen it picks.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private PriraliaServer server;

    @Before
    public void startServer() throws Exception {
        // BASE_URL is static, so it must point at this test's server before any activity is built.
        server = PriraliaServer.start(0);
        AppConstants.BASE_URL = server.getBaseUrl();
    }

    @After
    public void stopServer() {
        // The server is per test, so it is stopped here so the next test can start its own.
        server.stop();
    }

    @Test
    public void firstStartOpensMainWithTheTour() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = nextStarted(launcher);
        System.out.println("LauncherActivity landed on " + next.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Intents.isShowcase(next));
        assertTrue(launcher.isFinishing());

        // the screen it hands on to opens from that Intent (through ActivityInjector and the DI components)
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertFalse(main.isFinishing());
    }

    @Test
    public void laterStartOpensMain() throws Exception {
        // The tour is marked as shown first, so this start must hand on without the tour flag.
        new ShowcasePrefs(PriraliaApplication.getAppContext(), "priralia-showcaser-key").markShowcaseShown();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = nextStarted(launcher);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Intents.isShowcase(next));
    }

    /** The data is loaded on Rx's io scheduler and delivered on the main looper: wait for the started Intent. */
    private static Intent nextStarted(LauncherActivity launcher) throws InterruptedException {
        // 400 rounds of 50 ms give the background load about 20 seconds before the test fails.
        for (int i = 0; i < 400; i++) {
            // Idle the main looper on each round so results posted from the io thread run and can
            // start the next screen.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(launcher).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        // This assert always fails here, with this message; the return only satisfies the
        // compiler.
        assertNotNull("LauncherActivity started no screen", null);
        return null;
    }
}
