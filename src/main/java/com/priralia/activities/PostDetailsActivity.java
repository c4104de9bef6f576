/*
 * Shows one post as a list and lets the user act on it. onCreate turns an incoming link into post
 * extras, hands the intent to the injector, sets up toolbar, presenter and list, and starts the
 * presenter. The overridden view methods below then set the screen's state. showResults fills the
 * list and builds postViewModel, which share and edit read later. showCategory sets the title and
 * the report choices, and clearFilters marks the post as the user's own so the menu offers edit
 * and delete instead of report. Item taps and menu choices either open other screens through
 * Intents or go back to the presenter.
 */
package com.priralia.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;

import com.canelmas.let.DeniedPermission;
import com.priralia.AppConstants;
import com.priralia.R;
import com.priralia.custom.dialog.DialogFactory;
import com.priralia.helpers.Intents;
import com.priralia.injection.ActivityInjector;
import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.screens.CategoryView;
import com.priralia.mvp.view.PagedView;
import com.priralia.mvp.viewmodels.LocationViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.viewmodels.post.BusinessContactViewModel;
import com.priralia.mvp.viewmodels.post.BusinessNameViewModel;
import com.priralia.mvp.viewmodels.post.DateRangeViewModel;
import com.priralia.mvp.viewmodels.post.PostImagesViewModel;
import com.priralia.mvp.viewmodels.post.PostViewModel;
import com.priralia.mvp.viewmodels.post.TextViewModel;
import com.priralia.mvp.viewmodels.post.WebsiteViewModel;
import com.priralia.sdk.network.priralia.response.details.deal.Business;
import com.priralia.sdk.network.priralia.response.geo.Coordinates;
import com.priralia.sdk.util.DateFormatter;

import java.util.List;

import org.buraktamturk.loadingview.LoadingView;

public class PostDetailsActivity extends MasterActivity<PagedView> implements CategoryView
{
    @Bind( R.id.toolbar )
    Toolbar toolbar;
    @Bind( R.id.list )
    RecyclerView list;
    @Bind( R.id.loading )
    LoadingView loading;

    PagedView presenter;
    io.nlopez.smartadapters.adapters.RecyclerMultiAdapter adapter;

    /**
     * Built in showResults, so it stays null until the first results arrive; shareDeal checks for
     * that, while resetCategory passes it on as it is.
     */
    private PostViewModel postViewModel;
    /**
     * Set only by clearFilters; it picks the menu built in onCreateOptionsMenu and whether tapping
     * the contact opens the user's own profile.
     */
    private boolean isOwner;
    /**
     * Array resource chosen in showCategory for the report dialog; it stays 0 until a category has
     * been shown.
     */
    private int reportOptionsRes;
    /**
     * True when onCreate parsed a post from the link data; onBackPressed then goes to the main
     * screen instead of the default back.
     */
    private boolean fromDeepLink;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_post_details );


        // A local variable, because a deep link replaces the intent with one that carries post
        // extras before injection.
        Intent intent = getIntent();
        Log.i( "sampleapp", "intent: " + intent );

        if ( intent != null ) {
            Log.i( "sampleapp", "intent scheme: " + intent.getScheme() );
            Log.i( "sampleapp", "intent data string: " + intent.getDataString() );
            Log.i( "sampleapp", "intent app.sampleapp.example: " + intent.getStringExtra( "app.priralia.com" ) );
            Log.i( "sampleapp", "intent action: " + intent.getAction() );
            Log.i( "sampleapp", "intent package: " + intent.getPackage() );
            Log.i( "sampleapp", "intent component: " + intent.getComponent() );
            Log.i( "sampleapp", "intent bundle: " + intent.getExtras() );
            Log.i( "sampleapp", "bundle id: " + Intents.getReportId( intent ) );

            Uri data = intent.getData();
            Log.i( "sampleapp", "data: " + data );
            if ( data != null ) {
                // For a link whose path is /DEAL/abc the segments are [DEAL, abc]: the first must
                // match a category constant exactly and the second becomes the post id. Fewer than
                // two segments are treated the same as an unknown category.
                List<String> params = data.getPathSegments();
                Log.i( "sampleapp", "params: " + params );
                PinViewModel.Category category =
                        params != null && params.size() > 1 ? parseCategory( params.get( 0 ) ) : null;
                if ( category != null ) {
                    Log.i( "sampleapp", "category: " + category );

                    // The path id gets "~~" appended, so "abc" becomes "abc~~"; shareDeal strips
                    // every "~~" again to rebuild the link.
                    String uniqueId = params.get( 1 ) + "~~";
                    Log.i( "sampleapp", "uniqueId: " + uniqueId );

                    // Only the unique id and the category are filled; the remaining extras go in
                    // as empty or null.
                    intent = Intents.putPostExtras( intent, uniqueId, "", category, null, null );
                    fromDeepLink = true;
                } else {
                    // a link to another page of the site names no post
                    Intents.startMainClearingTask( this, true );
                    // finish alone does not end onCreate, so the return keeps injection and the
                    // presenter start from running for a closing screen.
                    finish();
                    return;
                }
            }
        }

        // Gets the possibly rewritten intent, and runs before setPresenter and setupRecyclerView,
        // which read presenter and adapter.
        ActivityInjector.injectPostDetails( this, intent );

        setupToolbar( toolbar, true );

        setPresenter( presenter );

        setupRecyclerView();

        // Started last, once the toolbar, presenter and list are in place.
        presenter.start();
    }

    @Nullable
    private static PinViewModel.Category parseCategory( String name )
    {
        try {
            return PinViewModel.Category.valueOf( name );
        } catch ( IllegalArgumentException e ) {
            return null;
        }
    }

    private void setupRecyclerView()
    {
        list.setLayoutManager( new LinearLayoutManager( this ) );
        list.setAdapter( adapter );
        // Every item event of the list goes through handleItemAction.
        adapter.setViewEventListener( this::handleItemAction );
    }

    // action ids are sent by the item views of the list
    void handleItemAction( int action, Object data, int position, View view )
    {
        // Each case acts only when the item's data has the expected view model type; other ids and
        // mismatched data are ignored.
        switch ( action ) {
            case 25:
                if ( data instanceof LocationViewModel ) {
                    // Closes this screen before opening the main screen at the tapped location.
                    finish();
                    Intents.showMainWithLocation( this, ( ( LocationViewModel ) data ).getLocation() );
                }
                break;
            case 26:
                if ( data instanceof LocationViewModel ) {
                    Intents.openGoogleMapsNavigation( this, ( ( LocationViewModel ) data ).getLocation() );
                }
                break;
            case 3:
                if ( data instanceof BusinessNameViewModel ) {
                    BusinessNameViewModel vm = ( BusinessNameViewModel ) data;
                    dialPhone( vm );
                }
                break;
            case 1:
                if ( data instanceof BusinessContactViewModel ) {
                    BusinessContactViewModel vm = ( BusinessContactViewModel ) data;
                    Intents.openChatMessaging( this, vm.getName(), vm.getPhoneNumber(), vm.getEmail(), vm.isActive() );
                }
                break;
            case 4:
                if ( data instanceof BusinessNameViewModel ) {
                    BusinessNameViewModel vm = ( BusinessNameViewModel ) data;
                    if ( vm.getWebsite() != null ) {
                        Intents.openWebView( this, vm.getWebsite() );
                    }
                }
                break;
            case 2:
                if ( data instanceof BusinessContactViewModel ) {
                    BusinessContactViewModel vm = ( BusinessContactViewModel ) data;
                    // The post owner is sent to their own profile instead of the contact's.
                    if ( isOwner ) {
                        Intents.openMyProfile( this );
                    } else {
                        Intents.openProfile( this, vm.getName(), vm.getPhoneNumber(), vm.getEmail(), vm.isActive() );
                    }
                }
                break;
        }
    }

    @Override
    public void showResults( List<ViewModel> list )
    {
        // A fresh model on each call, so a field missing from this list stays unset rather than
        // keeping an earlier value.
        postViewModel = new PostViewModel();
        // Items of the same type overwrite each other, so the last one of each type wins.
        for ( ViewModel v : list ) {
            Log.i( "sampleapp", "showPostDetails v: " + v );
            if ( v instanceof PostImagesViewModel ) {
                postViewModel.setCategory( ( ( PostImagesViewModel ) v ).getCategory() );
                postViewModel.setTitle( ( ( PostImagesViewModel ) v ).getLabel() );
                postViewModel.setImages( ( ( PostImagesViewModel ) v ).getImages() );
                postViewModel.setId( ( ( PostImagesViewModel ) v ).getPostId() );
                postViewModel.setUniqueId( ( ( PostImagesViewModel ) v ).getPostUniqueId() );
            } else if ( v instanceof TextViewModel ) {
                postViewModel.setDescription( ( ( TextViewModel ) v ).getText() );
            } else if ( v instanceof DateRangeViewModel ) {
                postViewModel.setStart( ( ( DateRangeViewModel ) v ).getStart() );
                postViewModel.setEnd( ( ( DateRangeViewModel ) v ).getEnd() );
            } else if ( v instanceof LocationViewModel ) {
                postViewModel.setLocation( ( ( LocationViewModel ) v ).getLocation() );
            } else if ( v instanceof WebsiteViewModel ) {
                // The website item's URL is stored as the reward.
                postViewModel.setReward( ( ( WebsiteViewModel ) v ).getUrl() );
            } else if ( v instanceof BusinessNameViewModel ) {
                Business business = new Business();

                BusinessNameViewModel businessNameViewModel = ( BusinessNameViewModel ) v;

                // parseInt throws NumberFormatException for a non-numeric id, while "42" gives 42;
                // the item's location must also be non-null for the coordinates.
                business.setId( Integer.parseInt( businessNameViewModel.getId() ) );
                business.setName( businessNameViewModel.getBusinessName() );
                business.setAddress( businessNameViewModel.getBusinessAddress() );
                business
                        .setCoordinates( new Coordinates( businessNameViewModel.getLocation().getLatitude(), businessNameViewModel.getLocation().getLongitude() ) );

                business.setPhone( businessNameViewModel.getPhoneNumber() );
                business.setWebsite( businessNameViewModel.getWebsite() );

                postViewModel.setBusiness( business );
            } else if ( v instanceof BusinessContactViewModel ) {
                // contact details are not copied into the post model
            }
        }

        // The list is shown unchanged; postViewModel is only a copy for share and edit.
        adapter.setItems( list );
        // Sharing waits for this point because shareDeal does nothing while postViewModel is null;
        // every later call with the same intent shares again.
        if ( getIntent() != null && Intents.isPostShared( getIntent() ) ) {
            shareDeal();
        }
    }

    @Override
    public void clearFilters()
    {
        // we have identified that this deal is user's one
        isOwner = true;
        // Rebuilds the options menu so report is swapped for edit and delete.
        invalidateOptionsMenu();
    }

    @Override
    public void showCategory( PinViewModel.Category category, @Nullable String endDateString )
    {
        // Without an end date the post counts as not expired; an end date before now marks it
        // expired.
        boolean expired = false;
        if ( endDateString != null && !endDateString.isEmpty() ) {
            expired = DateFormatter.parse( endDateString ).isBeforeNow();
        }
        // Switching on a null category throws; a category outside these four cases leaves both the
        // title and the report options unchanged.
        switch ( category ) {
            case LOST:
                if ( expired ) {
                    setTitle( R.string.expired_lost );
                } else {
                    setTitle( R.string.lbl_lost );
                }
                reportOptionsRes = R.array.array_report_lost_found;
                break;
            case FOUND:
                if ( expired ) {
                    setTitle( R.string.expired_found );
                } else {

                    setTitle( R.string.lbl_found );
                }
                reportOptionsRes = R.array.array_report_lost_found;
                break;
            case DEAL:
                if ( expired ) {
                    setTitle( R.string.expired_deal );
                } else {
                    setTitle( R.string.lbl_deal );
                }
                reportOptionsRes = R.array.array_report_deal;
                break;
            // Promo posts skip the expiry check, so their title never shows them as expired.
            case DEAL_PROMO:
                setTitle( R.string.lbl_deal_promo );
                reportOptionsRes = R.array.array_report_deal;
                break;
        }
    }

    @Override
    public void resetCategory()
    {
        // Passes null if no results have arrived yet.
        Intents.openPostEdit( this, postViewModel );
    }

    @Override
    public void openFilters()
    {
        Intents.openSignIn( this );
    }

    @Override
    public void closeFilters()
    {
        // Finishes before the main screen starts with its task cleared.
        finish();
        Intents.startMainClearingTask( this, true );
    }

    @Override
    public void showProgress( int message )
    {
        // Shows the loading view with the given message; showLoading hides it again.
        loading.setText( message );
        loading.setLoading( true );
    }

    @Override
    public void showLoading()
    {
        loading.setLoading( false );
    }

    @Override
    public void setState( @StringRes int message )
    {
        // Not-activated gets a dialog, the two success strings show as success, and any other
        // string shows as an error.
        if ( message == R.string.error_notActivated ) {
            // ask the user to activate the account first
            cn.pedant.SweetAlert.SweetAlertDialog dialog = showAlert( 3
                    , getString( R.string.lbl_dialogActivateAccount )
                    , getString( R.string.lbl_dialogActivateAccountContent )
                    , getString( R.string.action_activate )
                    , -1
                    , false );

            dialog.setConfirmClickListener( this::onActivationConfirmed );
        } else if ( message == R.string.success_deleteReport || message == R.string.success_reportPostSuccess ) {
            showSuccess( getString( message ) );
        } else {
            showError( getString( message ) );
        }
    }

    void onActivationConfirmed( cn.pedant.SweetAlert.SweetAlertDialog sDialog )
    {
        // Dismisses with animation before leaving for the email app.
        sDialog.dismissWithAnimation();
        Intents.openEmailApp( this );
    }

    @Override
    public void onBackPressed()
    {
        // A deep link or a notification launch returns to the main screen with its task cleared;
        // any other launch uses the default back.
        if ( fromDeepLink || ( getIntent() != null && Intents.isStartedFromNotification( getIntent() ) ) ) {
            Intents.startMainClearingTask( this, true );
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu )
    {
        // Share is always added and always shown; the rest depends on isOwner, which starts false,
        // so the first build offers report.
        menu.add( R.string.action_sharePost )
                .setIcon( R.drawable.ic_share )
                .setOnMenuItemClickListener( this::onShareMenuItem )
                .setShowAsAction( MenuItem.SHOW_AS_ACTION_ALWAYS );

        if ( isOwner ) {
            menu.add( R.string.action_editPost )
                    .setIcon( R.drawable.ic_edit )
                    .setOnMenuItemClickListener( this::onEditMenuItem )
                    .setShowAsAction( MenuItem.SHOW_AS_ACTION_IF_ROOM );
            menu.add( R.string.action_deletePost )
                    .setIcon( R.drawable.ic_delete )
                    .setOnMenuItemClickListener( this::onDeleteMenuItem )
                    .setShowAsAction( MenuItem.SHOW_AS_ACTION_IF_ROOM );
        } else {
            menu.add( R.string.action_reportPost )
                    .setOnMenuItemClickListener( this::onReportMenuItem )
                    .setShowAsAction( MenuItem.SHOW_AS_ACTION_NEVER );
        }

        return super.onCreateOptionsMenu( menu );

    }

    boolean onShareMenuItem( MenuItem item )
    {
        shareDeal();
        return true;
    }

    boolean onEditMenuItem( MenuItem menuItem )
    {
        // Editing is left to the presenter, as are delete and report below.
        presenter.showRetry();
        return true;
    }

    void onDeleteConfirmed( com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which )
    {
        // Runs only once the yes/no dialog has been confirmed.
        presenter.showEmpty();
    }

    boolean onDeleteMenuItem( MenuItem menuItem )
    {
        DialogFactory
                .createYesNoDialog( this, R.string.dialog_title_confirm, R.string.lbl_descriptionDeleteReport, this::onDeleteConfirmed )
                .show();
        return true;
    }

    boolean onReportMenuItem( MenuItem menuItem )
    {
        DialogFactory
                .createReportPostDialog( this, reportOptionsRes, this::onReportOptionSelected )
                .show();
        return true;
    }

    @SuppressWarnings( "unused" )
    boolean onReportOptionSelected( com.afollestad.materialdialogs.MaterialDialog iDialog,
                                            View iView,
                                            int iPosition,
                                            CharSequence iCharSequence )
    {
        // In the lost/found list, position 3 is remapped to 5 and so sends page 6; any other
        // position p sends p + 1, for example position 0 sends 1.
        if ( reportOptionsRes == R.array.array_report_lost_found && iPosition == 3 ) {
            iPosition = 5;
        }
        presenter.showPage( iPosition + 1 );
        return true;
    }

    private void dialPhone( BusinessNameViewModel vm )
    {
        Intents.dialPhone( this, vm.getPhoneNumber() );
    }

    private void shareDeal()
    {
        // Does nothing until showResults has built postViewModel.
        if ( postViewModel != null ) {
            // The HTML of the fixed text is reduced to plain text, then the category and the
            // unique id without "~~" are appended; a category shown as DEAL with id "abc~~" ends
            // in "DEAL/abc", the same segments onCreate reads from a link.
            @SuppressWarnings( "deprecation" )
            String share = Html.fromHtml( AppConstants.firstText ).toString() + postViewModel.getCategory() + "/" + postViewModel.getUniqueId().replace( "~~", "" );
            Intents.shareText( this, share );
        }

    }

    @Override
    public void onPermissionDenied( List<DeniedPermission> deniedPermissionList )
    {
        // A denied permission is reported as the location permission error through setState.
        setState( R.string.error_location_permission );
    }

    /**
     * Builds the App Indexing view action for this screen.
     */
    public com.google.firebase.appindexing.Action buildIndexAction()
    {
        // Built anew for each start and end call, with the same title and URL each time.
        return com.google.firebase.appindexing.builders.Actions.newView( getString( R.string.title_activity_post_details ), "http://app.sampleapp.example/" );
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The indexing action starts when the screen becomes visible; onStop ends it before
        // calling super.
        com.google.firebase.appindexing.FirebaseUserActions.getInstance().start( buildIndexAction() );
    }

    @Override
    public void onStop()
    {
        com.google.firebase.appindexing.FirebaseUserActions.getInstance().end( buildIndexAction() );
        super.onStop();
    }
}
