package com.priralia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.priralia.R;
import com.priralia.helpers.Intents;

import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Contact us (ContactUsActivity, ContactPresenter, BooleanRequestPresenter) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {
    private PeopleFixture f;

    @Before
    public void setUp() throws Exception {
        f = new PeopleFixture();
        f.signIn(f.user("Ann", "ann@example.com"));
    }

    @After
    public void tearDown() {
        f.stop();
    }

    /** As the FAQ page's "Contact us" opens it. */
    private static ContactUsActivity open() {
        return PeopleFixture.start(ContactUsActivity.class, PeopleFixture.intentFrom(Intents::openContactUs));
    }

    @SuppressWarnings("unchecked")
    private List<JsonObject> received() throws Exception {
        // Reads the server's contactMessages list by field name through PeopleFixture.field; it is
        // read again on each call, not cached.
        return (List<JsonObject>) PeopleFixture.field(f.server, "contactMessages");
    }

    private static SweetAlertDialog send(ContactUsActivity contact, String subject, String message, int expected) throws Exception {
        contact.etSubject.setText(subject);
        contact.etMessage.setText(message);
        contact.btnSend.performClick();
        // Waits until the latest SweetAlert is showing and its view tree holds the expected text,
        // so an alert left by an earlier send doesn't count as the result.
        return PeopleFixture.waitFor(() -> {
            SweetAlertDialog d = PeopleFixture.lastAlert();
            return d != null && d.isShowing() && AuthScreen.holds(d.getWindow().getDecorView(), contact.getString(expected)) ? d : null;
        });
    }

    @Test
    public void subjectAndMessageReachTheServer() throws Exception {
        ContactUsActivity contact = open();
        SweetAlertDialog thanks = send(contact, "Opening hours", "Please show them on the map.", R.string.success_contactUs);
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, thanks.getAlerType());
        // On success the subject field is cleared, and exactly one message is kept with the
        // subject and body as typed.
        assertEquals("", contact.etSubject.getText().toString());
        assertEquals(1, received().size());
        assertEquals("Opening hours", received().get(0).get("subject").getAsString());
        assertEquals("Please show them on the map.", received().get(0).get("message").getAsString());
    }

    @Test
    public void emptySubjectOrMessageIsRefused() throws Exception {
        ContactUsActivity contact = open();
        // A subject of a single space is refused as empty, like the empty message on the next
        // line.
        assertEquals(SweetAlertDialog.ERROR_TYPE, send(contact, " ", "Hello", R.string.validation_subjectEmpty).getAlerType());
        assertEquals(SweetAlertDialog.ERROR_TYPE, send(contact, "Hello", "", R.string.validation_messageEmpty).getAlerType());
        // After a refused send the typed subject stays in its field, and nothing reaches the
        // server.
        assertEquals("Hello", contact.etSubject.getText().toString());
        assertTrue(received().isEmpty());
    }
}
