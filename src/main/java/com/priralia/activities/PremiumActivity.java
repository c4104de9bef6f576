/*
 * Shows the premium screen with a buy button, and a tap on it hands this activity to the
 * presenter. From onCreate to onDestroy the activity listens on the event bus for a
 * SubscriptionEvent that carries the billing helper. onActivityResult passes results to that
 * helper, and onDestroy disposes of it.
 */
package com.priralia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import com.priralia.R;
import com.priralia.domain.bus.EventBus;
import com.priralia.domain.bus.event.SubscriptionEvent;
import com.priralia.injection.ActivityInjector;
import com.priralia.mvp.screens.DetailView;
import com.priralia.mvp.view.ActivityView;
import com.priralia.sdk.network.payments.inappbilling.util.IabHelper;

public class PremiumActivity extends MasterActivity<ActivityView>
        implements DetailView
{
    @Bind( R.id.toolbar )
    Toolbar toolbar;

    ActivityView presenter;
    /**
     * Null until a SubscriptionEvent arrives, and null again after onDestroy.
     */
    private IabHelper billingHelper;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_premium );

        ActivityInjector.injectPremium( this );

        setupToolbar( toolbar, true );

        // Registered before the presenter starts; onDestroy unregisters it.
        EventBus.register( this );

        setPresenter( presenter );
        presenter.start();

        // The cast requires the layout's btnPremium view to be a Button.
        Button btnPremium = ( Button ) findViewById( R.id.btnPremium );

        btnPremium.setOnClickListener( this::onBuyClicked );
    }

    void onBuyClicked( View v )
    {
        presenter.setActivity( this );
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        // With no helper yet, or a helper that does not handle the result, the result goes to
        // super; otherwise the helper has consumed it.
        Log.i( "sampleapp-billing", "onActivityResult(" + requestCode + "," + resultCode + "," + data );
        Log.i( "sampleapp-billing", "onActivityResult mHelper: " + billingHelper );

        // Pass on the activity result to the helper for handling
        if ( !( billingHelper != null && ( billingHelper == null || billingHelper.handleActivityResult( requestCode, resultCode, data ) ) ) ) {
            // not handled, so handle it ourselves
            super.onActivityResult( requestCode, resultCode, data );
        } else {
            Log.i( "sampleapp-billing", "onActivityResult handled by IABUtil." );
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.unregister( this );
        Log.i( "sampleapp", "onDestroy disposing of mHelper: " + billingHelper );
        if ( billingHelper != null ) {
            // dispose can throw while an asynchronous operation is still running; the error is
            // printed and the field is cleared anyway.
            try {
                billingHelper.dispose();
            } catch ( IabHelper.IabAsyncInProgressException e ) {
                e.printStackTrace();
            }
        }
        billingHelper = null;
    }

    /**
     * Both view callbacks are empty, so progress and state messages are not shown on this screen.
     */
    @Override
    public void showProgress( int message )
    {

    }

    @Override
    public void setState( int message )
    {

    }

    @org.greenrobot.eventbus.Subscribe
    public void onGetSubscriptionEvent( SubscriptionEvent iEvent )
    {
        Log.i( "sampleapp", "PremiumActivity ZET onGetSubscriptionEvent event: " + iEvent );
        // Each event replaces the helper, so the last one received wins.
        billingHelper = iEvent.getHelper();
    }
}
