/*
 * Lists a user's posts, either the current ones or only the expired ones, depending on an intent
 * flag. showBusinesses splits expired pins out of the data it receives and keeps both lists. The
 * overflow menu then filters the kept list by category into a new list for the adapter. Item taps
 * go to a PinClickListener, which showBusiness tells which user is selected.
 */
package com.priralia.activities;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;

import com.priralia.R;
import com.priralia.domain.listener.click.PinClickListener;
import com.priralia.helpers.Intents;
import com.priralia.helpers.MapPinHelper;
import com.priralia.injection.ActivityInjector;
import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.screens.BusinessView;
import com.priralia.mvp.view.ContentView;
import com.priralia.mvp.viewmodels.ListHeaderViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.model.User;
import com.priralia.sdk.utils.DateUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.buraktamturk.loadingview.LoadingView;

public class PostsActivity extends MasterActivity<ContentView> implements BusinessView
{
    @Bind( R.id.toolbar )
    Toolbar toolbar;
    @Bind( R.id.listPosts )
    RecyclerView listPosts;
    @Bind( R.id.loading )
    LoadingView loading;

    ContentView presenter;
    io.nlopez.smartadapters.adapters.RecyclerMultiAdapter adapter;

    /**
     * Appended after the current posts when some posts have expired; its text is the show-expired
     * label.
     */
    ListHeaderViewModel expiredHeader = new ListHeaderViewModel( false, -1, R.string.lbl_showExpired, false );
    /**
     * Read from the intent in onCreate; true limits the screen to expired posts and is also what
     * hasBusiness returns.
     */
    boolean expiredOnly = false;
    /**
     * The expired pins split out of the last data passed to showBusinesses.
     */
    private List<ViewModel> expiredPosts;
    /**
     * The non-expired list, kept only when not in expired-only mode.
     */
    private List<ViewModel> allPosts;
    private PinClickListener postsFilter;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_my_posts );

        ActivityInjector.injectPosts( this );

        setupToolbar( toolbar, true );
        setPresenter( presenter );
        presenter.start();

        setupList();

        expiredOnly = Intents.isExpiredPosts( getIntent() );
    }

    private void setupList()
    {
        listPosts.setLayoutManager( new LinearLayoutManager( this ) );
        listPosts.setAdapter( adapter );

        // Also used by showBusiness, so it must exist before a user is selected.
        postsFilter = new PinClickListener( this );
        adapter.setViewEventListener( postsFilter );
    }

    @Override
    public void showBusiness( User user )
    {
        postsFilter.setSelectedPin( user );

    }

    @Override
    public void updateBusiness( User userObj )
    {
        // Without a name the title stays as it is; a private user shows only the first word of the
        // name, and expired-only mode uses a title without any name.
        if ( userObj.getName() != null ) {
            String name = userObj.getName();
            if ( !userObj.isBusiness() ) {
                name = MapPinHelper.firstWord( name );
            }
            if ( expiredOnly ) {
                setTitle( getString( R.string.title_postsExpiredOwner ) );
            } else {
                setTitle( getString( R.string.title_postsOwner, name ) );
            }
        }
    }

    @Override
    public void showBusinesses( List<ViewModel> data )
    {
        // put expired deals in separate header
        expiredPosts = new ArrayList<>();
        // Removes expired pins from data in place through the iterator, which avoids a
        // ConcurrentModificationException, so the caller's list shrinks. A pin is expired when its
        // time, read as yyyy-MM-dd HH:mm:ss, is before now; pins without a time and non-pin items
        // stay. For example, 5 pins with 2 past times leave 3 in data and 2 in expiredPosts.
        for ( Iterator<ViewModel> it = data.iterator(); it.hasNext(); ) {
            ViewModel viewModel = it.next();
            if ( viewModel instanceof PinViewModel ) {
                PinViewModel pin = ( PinViewModel ) viewModel;
                if ( pin.getExpiredTime() != null ) {
                    if ( DateUtils.parse( pin.getExpiredTime(), "yyyy-MM-dd HH:mm:ss" ).isBeforeNow() ) {
                        expiredPosts.add( viewModel );
                        it.remove();
                    }
                }
            }
        }

        if ( expiredOnly ) {
            adapter.setItems( expiredPosts );
        } else {
            allPosts = data;
            adapter.setItems( allPosts );
        }

        // The header goes after the current posts only when at least one post expired, for example
        // 3 current rows followed by the header.
        if ( !expiredOnly && !expiredPosts.isEmpty() ) {
            adapter.addItem( expiredHeader );
        }
    }

    @Override
    public void showProgress( @StringRes int message )
    {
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
        if ( message == R.string.warning_noPosts ) {
            // Only the no-posts string shows as a warning; every other one shows as an error.
            showWarning( getString( message ) );
        } else {
            showError( getString( message ) );
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Redraws every row each time the screen comes back to the foreground.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean hasBusiness()
    {
        // Returns the expired-only flag.
        return expiredOnly;
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu )
    {
        // All four filters stay in the overflow menu; each calls filterPosts, with null meaning
        // all.
        menu.add( R.string.category_all )
                .setOnMenuItemClickListener( this::onAllSelected )
                .setShowAsAction( MenuItem.SHOW_AS_ACTION_NEVER );
        menu.add( R.string.category_deals )
                .setOnMenuItemClickListener( this::onDealsSelected )
                .setShowAsAction( MenuItem.SHOW_AS_ACTION_NEVER );
        menu.add( R.string.category_found )
                .setOnMenuItemClickListener( this::onFoundSelected )
                .setShowAsAction( MenuItem.SHOW_AS_ACTION_NEVER );
        menu.add( R.string.category_lost )
                .setOnMenuItemClickListener( this::onLostSelected )
                .setShowAsAction( MenuItem.SHOW_AS_ACTION_NEVER );

        return super.onCreateOptionsMenu( menu );

    }

    boolean onAllSelected( MenuItem item )
    {
        filterPosts( null );
        return true;
    }

    boolean onDealsSelected( MenuItem item )
    {
        filterPosts( PinViewModel.Category.DEAL );
        return true;
    }

    boolean onFoundSelected( MenuItem item )
    {
        filterPosts( PinViewModel.Category.FOUND );
        return true;
    }

    boolean onLostSelected( MenuItem item )
    {
        filterPosts( PinViewModel.Category.LOST );
        return true;
    }

    private void filterPosts( PinViewModel.Category category )
    {
        // Filtering works on a copy, so expiredPosts and allPosts keep every item for later
        // filters; before any data arrives the copy is empty.
        List<ViewModel> filter = new ArrayList<>();
        if ( expiredOnly ) {
            if ( expiredPosts != null ) {
                filter.addAll( expiredPosts );
            }
        } else {
            if ( allPosts != null ) {
                filter.addAll( allPosts );
            }
        }

        if ( category != null ) {
            for ( Iterator<ViewModel> it = filter.iterator(); it.hasNext(); ) {
                ViewModel vm = it.next();
                // A pin is removed when Category.includes rejects its category; items that are not
                // pins are always kept.
                if ( vm instanceof PinViewModel && !category.includes( ( ( PinViewModel ) vm ).getCategory() ) ) {
                    it.remove();
                }
            }
        }

        // Replaces the shown items with the filtered copy and redraws.
        adapter.setItems( filter );
        adapter.notifyDataSetChanged();
    }
}
