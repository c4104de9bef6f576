package com.priralia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.priralia.R;
import com.priralia.helpers.Intents;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's web pages (WebViewActivity): the FAQ opened from Main's "Help", with its menu of four entries. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private PeopleFixture f;

    @Before
    public void setUp() throws Exception {
        f = new PeopleFixture();
    }

    @After
    public void tearDown() {
        f.stop();
    }

    private static WebViewActivity open(String url) {
        return PeopleFixture.start(WebViewActivity.class,
                PeopleFixture.intentFrom(a -> Intents.openWebView(a, url)));
    }

    /**
     * The URL the WebView was last asked to load, as Robolectric's shadow records it.
     */
    private static String loaded(WebViewActivity web) {
        return shadowOf(web.mWebView).getLastLoadedUrl();
    }

    /** Help opens the FAQ page; its menu entries open the tutorial, terms, privacy policy and contact us. */
    @Test
    public void faqMenuOpensTutorialTermsPrivacyAndContactUs() throws Exception {
        String faq = PeopleFixture.app().getString(R.string.url_faqs);
        WebViewActivity web = open(faq);
        assertEquals(faq, loaded(web));
        assertEquals(web.getString(R.string.title_help), web.getSupportActionBar().getTitle().toString());

        PeopleFixture.clickMenu(web, R.string.menu_terms_and_conditions);
        assertEquals(web.getString(R.string.url_terms), loaded(web));
        PeopleFixture.clickMenu(web, R.string.menu_privacy_policy);
        assertEquals(web.getString(R.string.url_policy), loaded(web));

        PeopleFixture.clickMenu(web, R.string.menu_quick_tutorial);
        // The tutorial is not a web page: it starts Main in showcase mode.
        Intent tour = PeopleFixture.nextStarted(web);
        assertEquals(MainActivity.class.getName(), tour.getComponent().getClassName());
        assertTrue(Intents.isShowcase(tour));

        PeopleFixture.clickMenu(web, R.string.menu_contact_us);
        assertEquals(ContactUsActivity.class.getName(), PeopleFixture.nextStarted(web).getComponent().getClassName());
    }

    /** Other pages (terms, a business's website) have no menu and show the page's own title. */
    @Test
    public void otherPagesHaveNoMenu() throws Exception {
        WebViewActivity web = open("http://cafe.example");
        assertEquals("http://cafe.example", loaded(web));
        // The menu is rebuilt and the looper drained before counting, so an empty menu belongs to
        // this page and is not simply a menu that was never created.
        web.invalidateOptionsMenu();
        PeopleFixture.idle();
        assertEquals(0, shadowOf(web).getOptionsMenu().size());
    }

    /** A page with a certificate error is not shown: the load is cancelled (never proceeded) and the screen says so. */
    @Test
    public void certificateErrorCancelsTheLoad() throws Exception {
        WebViewActivity web = open("https://expired.example");
        // A one-element array, because the anonymous handler can only write to effectively final
        // locals.
        final boolean[] cancelled = {false};
        // proceed() throws, so any path that continues past the certificate error fails the test
        // instead of passing quietly.
        android.webkit.SslErrorHandler handler = new android.webkit.SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }

            @Override
            public void proceed() {
                throw new AssertionError("proceeded past a certificate error");
            }
        };
        shadowOf(web.mWebView).getWebViewClient().onReceivedSslError(web.mWebView, handler,
                new android.net.http.SslError(android.net.http.SslError.SSL_EXPIRED, (android.net.http.SslCertificate) null, "https://expired.example"));
        assertTrue(cancelled[0]);
        // The dialog is found as the last alert shown, and its decor view must hold the generic
        // error text.
        assertTrue(AuthScreen.holds(PeopleFixture.lastAlert().getWindow().getDecorView(), web.getString(R.string.error_generic)));
    }
}
