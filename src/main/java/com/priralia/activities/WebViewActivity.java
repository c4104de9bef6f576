/*
 * In-app browser screen that loads the URL carried by the starting intent into a WebView, with
 * WebViewActivityClient driving the loading view, subtitle and title as pages load. When that URL
 * is the FAQ page, an overflow menu offers tutorial, terms, privacy and contact-us entries, and
 * the title stays fixed to the help title. The back key steps through the page history before
 * leaving the screen.
 */
package com.priralia.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;

import com.priralia.R;
import com.priralia.helpers.Intents;

import org.buraktamturk.loadingview.LoadingView;

public class WebViewActivity extends MasterActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.webView)
    WebView mWebView;

    @Bind(R.id.loading)
    LoadingView loading;

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        // initWebView touches mWebView and toolbar, so it must follow setContentView.
        initWebView();

        setupToolbar(toolbar, true);
        if (getSupportActionBar() != null) {
            // Replaces the up arrow with a close icon.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear);
        }
    }

    private void initWebView() {
        // url is read once here; later menu loads do not change it, so isFaqUrl keeps answering
        // for the starting page.
        url = Intents.getWebViewUrl(getIntent());

        WebSettings webSettings = mWebView.getSettings();
        // JavaScript and DOM storage let script-driven pages work, and overview mode with a wide
        // viewport fits the page to the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);

        // The client is set before loadUrl so the first page already drives the loading view and
        // subtitle.
        mWebView.setWebViewClient(new WebViewActivityClient(this));

        mWebView.loadUrl(url);

        setSupportActionBar(toolbar);
        // An empty title clears any default label until the first page reports its own; for the
        // FAQ URL the help title shows straight away.
        updateTitle("");
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Only the FAQ page gets these four entries, all kept in the overflow; any other URL shows
        // just what the superclass adds.
        if (isFaqUrl()) {
            menu.add(R.string.menu_quick_tutorial)
                    .setOnMenuItemClickListener(WebViewMenuItemClickListenerFour.create(this))
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);

            menu.add(R.string.menu_terms_and_conditions)
                    .setOnMenuItemClickListener(WebViewMenuItemClickListenerThree.create(this))
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);

            menu.add(R.string.menu_privacy_policy)
                    .setOnMenuItemClickListener(WebViewMenuItemClickListenerTwo.create(this))
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);

            menu.add(R.string.menu_contact_us)
                    .setOnMenuItemClickListener(WebViewMenuItemClickListener.create(this))
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each menu handler returns true to mark the click as consumed.
     */
    boolean onTutorialClick(final MenuItem item) {
        Intents.startShowcaseMain(this);
        return true;
    }

    boolean onTermsClick(final MenuItem item) {
        // Terms and privacy open inside the same web view, so the back key returns to the FAQ
        // page.
        mWebView.loadUrl(getString(R.string.url_terms));
        return true;
    }

    boolean onPrivacyClick(final MenuItem item) {
        mWebView.loadUrl(getString(R.string.url_policy));
        return true;
    }

    boolean onContactUsClick(final MenuItem item) {
        Intents.openContactUs(this);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }

    private boolean isFaqUrl() {
        // Exact string match: the same page with a different query string or a trailing slash does
        // not count as the FAQ page.
        return url != null && url.equals(getString(R.string.url_faqs));
    }

    void updateTitle(String title) {
        if (getSupportActionBar() != null) {
            // The FAQ page always shows the help title, whatever title the page reports; other
            // pages use the title passed in, which the web client takes from the page.
            if (isFaqUrl()) {
                getSupportActionBar().setTitle(getString(R.string.title_help));
            } else {
                getSupportActionBar().setTitle(title);
            }
        }
    }

}
