/*
 * Drives the boot-time scheduling chain end to end under Robolectric. ChatFixture supplies the
 * server, signed-in users and notification lookups, and Places' known-place list controls where
 * the device appears to be. A boot broadcast must give a daily alarm aimed at
 * StartServiceReceiver, and firing that alarm must give a five-minute alarm aimed at
 * PostNotificationService. Two service runs in a row at an allowed place must then post
 * notification 104, whose tap opens post creation prefilled with a deal and the place's name and
 * address. The known-place list is static, so it is cleared both before and after each test to
 * keep tests from seeing each other's places.
 */
package com.priralia.background.broadcasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.places.Places;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;
import com.priralia.activities.ChatFixture;
import com.priralia.activities.PostCreateActivity;
import com.priralia.background.services.PostNotificationService;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * Boot: BOOT_COMPLETED reaches ScheduleReceiver, which sets the daily alarm to StartServiceReceiver; that sets the
 * 5-minute alarm for PostNotificationService for a signed-in personal user; the service asks the places stand-in
 * where the device is and, when it stays at an allowed place, offers to post a deal there (notification 104).
 */
@RunWith(RobolectricTestRunner.class)
public class BootScheduleTest {
    /**
     * Fresh for each test; stop() in tearDown releases what the fixture started.
     */
    private ChatFixture f;

    @Before
    public void setUp() throws Exception {
        f = new ChatFixture();
        // Known places live in a static list, so each test starts from an empty one.
        Places.clearKnownPlaces();
    }

    @After
    public void tearDown() {
        Places.clearKnownPlaces();
        f.stop();
    }

    /**
     * The shadow records every alarm set on the application's AlarmManager, so tests can inspect
     * alarms instead of waiting for them.
     */
    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) ChatFixture.app().getSystemService(Context.ALARM_SERVICE));
    }

    /** What the alarm sends when it goes off. */
    private static Intent fire(ShadowAlarmManager.ScheduledAlarm alarm) {
        // Reads the Intent saved in the alarm's PendingIntent, which shows the alarm's target
        // component without firing it.
        return shadowOf(alarm.operation).getSavedIntent();
    }

    /**
     * Creates the service with the given intent and delivers one start command (flags 0, start id
     * 1); the idle call then runs the queued main-looper callbacks so the check has finished
     * before the caller asserts.
     */
    private static void runPlaceCheck(Intent serviceIntent) throws Exception {
        Robolectric.buildService(PostNotificationService.class, serviceIntent).create().startCommand(0, 1);
        ChatFixture.idle();   // connected (on the main looper): it asks the places stand-in where the device is
    }

    /** A cafe (place type 15, one of the types the app offers deals at). */
    private static Place cafe() {
        // Only the type list, name and address of this place are checked downstream; the other
        // getters just return fixed values.
        return new Place() {
            public String getId() { return "place-1"; }
            public java.util.List<Integer> getPlaceTypes() { return Arrays.asList(15); }
            public CharSequence getAddress() { return "Main St 1, Ljubljana"; }
            public CharSequence getName() { return "Cafe Central"; }
            public LatLng getLatLng() { return new LatLng(46.05, 14.5); }
            public android.net.Uri getWebsiteUri() { return null; }
            public CharSequence getPhoneNumber() { return "+386 1234567"; }
        };
    }

    @Test
    public void bootSchedulesPlaceChecksThatOfferADealWhereTheUserStays() throws Exception {
        // A personal account must be signed in, otherwise StartServiceReceiver sets no five-minute
        // alarm, as the rules test shows.
        f.signIn(f.user("Ann", "ann@example.com"));
        // Likelihood 0.9 counts as being at the place; the rules test shows that 0.6 does not.
        Places.addKnownPlace(cafe(), 0.9f);

        ChatFixture.app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ChatFixture.idle();
        ShadowAlarmManager.ScheduledAlarm daily = alarms().getNextScheduledAlarm();
        // The daily alarm repeats every 28 hours: 86,400,000 ms plus 14,400,000 ms gives
        // 100,800,000 ms.
        assertEquals(TimeUnit.DAYS.toMillis(1) + TimeUnit.HOURS.toMillis(4), daily.interval);
        Intent start = fire(daily);
        assertEquals(StartServiceReceiver.class.getName(), start.getComponent().getClassName());

        // Sending the PendingIntent delivers the broadcast to StartServiceReceiver just as the
        // alarm would.
        daily.operation.send();   // the daily alarm goes off
        ChatFixture.idle();
        ShadowAlarmManager.ScheduledAlarm every5 = alarms().getNextScheduledAlarm();
        assertEquals(TimeUnit.MINUTES.toMillis(5), every5.interval);
        Intent check = fire(every5);
        assertEquals(PostNotificationService.class.getName(), check.getComponent().getClassName());

        // The first run only records the place, so the offer needs the same place again on the
        // next run.
        runPlaceCheck(check);   // first time at the place: only remembered
        assertNull(ChatFixture.notification(104));
        runPlaceCheck(check);   // still there 5 minutes later
        Notification n = ChatFixture.notification(104);
        assertNotNull(n);
        assertEquals("ID_CREATE_POST", n.getChannelId());
        // The saved content intent shows where a tap leads and which extras it carries.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(PostCreateActivity.class.getName(), tap.getComponent().getClassName());
        // The tap intent carries the DEAL category and the place as the first picked address, so
        // post creation opens prefilled.
        assertEquals(com.priralia.mvp.viewmodels.PinViewModel.Category.DEAL, com.priralia.helpers.Intents.getReportCategory(tap));
        assertEquals("Cafe Central", com.priralia.helpers.Intents.getPickedAddresses(tap).get(0).getName());
        assertEquals("Main St 1, Ljubljana", com.priralia.helpers.Intents.getPickedAddresses(tap).get(0).getAddress());
    }

    // rules

    private static int alarmsFor(Class<?> target) {
        // Counts the scheduled alarms by target class, so a second alarm for the same target shows
        // as a count above one.
        int n = 0;
        for (ShadowAlarmManager.ScheduledAlarm a : alarms().getScheduledAlarms()) {
            if (target.getName().equals(fire(a).getComponent().getClassName())) n++;
        }
        return n;
    }

    @Test
    public void placeChecksAreScheduledOnceAndForASignedInPersonalUserOnly() throws Exception {
        // Two boot broadcasts must still leave a single daily alarm, so scheduling again replaces
        // the alarm rather than adding one.
        ChatFixture.app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ChatFixture.app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ChatFixture.idle();
        assertEquals(1, alarmsFor(StartServiceReceiver.class));

        Intent start = new Intent(ChatFixture.app(), StartServiceReceiver.class);
        // Called directly while nobody is signed in: no five-minute alarm may be set.
        new StartServiceReceiver().onReceive(ChatFixture.app(), start);   // signed out
        assertEquals(0, alarmsFor(PostNotificationService.class));

        // Registers and signs in a business account; business users get no place checks either.
        f.api.registerBusiness("Carl Lee", "Cafe Central", "cafe@example.com", "secret12", "+386 1234567",
                java.util.Collections.<com.priralia.sdk.data.model.Address>emptyList());
        f.signIn(f.api.register("cafe@example.com", "secret12"));
        new StartServiceReceiver().onReceive(ChatFixture.app(), start);   // a business
        assertEquals(0, alarmsFor(PostNotificationService.class));
    }

    @Test
    public void noOfferAtAnUnlikelyOrNotAllowedPlace() throws Exception {
        f.signIn(f.user("Ann", "ann@example.com"));
        Place cafe = cafe();
        // At likelihood 0.6 even two runs in a row give no offer.
        Places.addKnownPlace(cafe, 0.6f);
        Intent check = new Intent(ChatFixture.app(), PostNotificationService.class);
        runPlaceCheck(check);
        runPlaceCheck(check);
        assertNull(ChatFixture.notification(104));

        // Second case: a place with high likelihood (0.95) but a type list without an allowed
        // type, so only the type rule can block the offer.
        Places.clearKnownPlaces();
        Places.addKnownPlace(new Place() {
            public String getId() { return "place-2"; }
            public java.util.List<Integer> getPlaceTypes() { return Arrays.asList(1); }   // not a type deals are offered at
            public CharSequence getAddress() { return "Main St 2, Ljubljana"; }
            public CharSequence getName() { return "Some place"; }
            public LatLng getLatLng() { return new LatLng(46.05, 14.5); }
            public android.net.Uri getWebsiteUri() { return null; }
            public CharSequence getPhoneNumber() { return ""; }
        }, 0.95f);
        runPlaceCheck(check);
        runPlaceCheck(check);
        assertNull(ChatFixture.notification(104));
    }
}
