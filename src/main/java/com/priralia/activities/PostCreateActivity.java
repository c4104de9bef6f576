/*
 * Runs the screen for creating or editing a deal, lost or found post, built from fragments placed
 * in fixed containers. The injected presenter picks the mode by calling showLocationState,
 * setMapVisible or setTracking. Each of these sets the category and title, hides the sections that
 * mode does not use, and attaches the missing fragments. When editing, existingPost from the
 * intent fills each fragment as it is attached. The post button runs buildPostModel, which gathers
 * values from whichever fragments exist and reconciles the image lists before handing everything
 * to presenter.publishPost. Picked addresses and places come back through onActivityResult, and
 * the EventBus registration lasts from onCreate to onDestroy.
 */
package com.priralia.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.priralia.R;
import com.priralia.custom.dialog.DialogFactory;
import com.priralia.custom.dialog.LocationDialog;
import com.priralia.domain.bus.EventBus;
import com.priralia.domain.bus.event.PinLocationEvent;
import com.priralia.fragments.PostCreateDurationFragment;
import com.priralia.fragments.PostCreateImagesFragment;
import com.priralia.fragments.PostCreateLocationFragment;
import com.priralia.fragments.PostCreateMapFragment;
import com.priralia.fragments.PostCreateRewardFragment;
import com.priralia.fragments.PostCreateTitleFragment;
import com.priralia.helpers.Intents;
import com.priralia.helpers.PlacesPicker;
import com.priralia.injection.ActivityInjector;
import com.priralia.mvp.screens.PinMapView;
import com.priralia.mvp.view.PostView;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.viewmodels.post.PostViewModel;
import com.priralia.sdk.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.buraktamturk.loadingview.LoadingView;
import org.joda.time.DateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as the presenter's PinMapView, whose callbacks drive the layout, and as the images
 * fragment's ImagesCallback, which reports files picked for upload.
 */
public class PostCreateActivity extends MasterActivity<PostView> implements PinMapView, PostCreateImagesFragment.ImagesCallback {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.containerTitle)
    FrameLayout cTitle;

    @Bind(R.id.containerLocation)
    FrameLayout cLocation;

    @Bind(R.id.dividerLocation)
    View dividerLocation;

    @Bind(R.id.containerDuration)
    FrameLayout cDuration;

    @Bind(R.id.dividerDuration)
    View dividerDuration;

    @Bind(R.id.containerImage)
    FrameLayout cImage;

    @Bind(R.id.dividerImage)
    View dividerImage;

    @Bind(R.id.containerReward)
    FrameLayout cReward;

    @Bind(R.id.dividerReward)
    View dividerReward;

    @Bind(R.id.containerMap)
    FrameLayout cMap;

    @Bind(R.id.loading)
    LoadingView loading;

    /**
     * Each fragment field stays null until a mode method attaches it, and buildPostModel reads a
     * null field as a section this mode does not have.
     */
    PostCreateTitleFragment titleFragment;

    PostCreateLocationFragment locationFragment;

    PostCreateDurationFragment durationFragment;

    PostCreateImagesFragment imagesFragment;

    PostCreateRewardFragment rewardFragment;

    PostCreateMapFragment mapFragment;

    /**
     * Nothing in this class assigns the presenter, so ActivityInjector.injectPostCreate must have
     * set it before attachPresenter runs in onCreate.
     */
    PostView presenter;

    /**
     * Set only from existingPost in populateFragment, so a new post is built with a null id.
     */
    private String pinId;

    private PostViewModel existingPost;

    /**
     * Server-side image paths of an edited post; populateFragment fills it and buildPostModel
     * prunes it to the images the user kept.
     */
    private List<String> imagePaths = new ArrayList<>();

    /**
     * Files last reported by the images fragment through onImagesSelected, later narrowed to those
     * still selected.
     */
    private List<File> savedFiles = new ArrayList<>();

    /**
     * Overwritten from the images fragment on every build, then reduced to the files that are new
     * to the post.
     */
    private List<File> selectedFiles = new ArrayList<>();

    private boolean isEditMode = false;

    /**
     * Each mode method overwrites this default, and buildPostModel and the address picker both use
     * it.
     */
    PinViewModel.Category category = PinViewModel.Category.DEAL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_create);

        // A non-null edit post switches attachFragment from reading picked addresses to populating
        // fragments from the post.
        existingPost = Intents.getEditPost(getIntent());

        Location userLocation = Intents.getCenterMapLocation(getIntent());
        // Injection needs the map-center location and has to run before attachPresenter, which
        // uses the injected presenter.
        ActivityInjector.injectPostCreate(this, userLocation);

        setupToolbar(toolbar, true);
        EventBus.register(this);
        attachPresenter(presenter);
    }

    @OnClick({R.id.btnCancel, R.id.btnPost})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                showCancelDialog();
                break;
            case R.id.btnPost:
                PostViewModel post = buildPostModel();
                // buildPostModel has to run first because it rewrites imagePaths and
                // selectedFiles, which are passed here.
                presenter.publishPost(imagePaths, selectedFiles, post);

                break;
        }
    }

    @Override
    public void showLocationState(boolean isEditMode, Location location) {
        this.isEditMode = isEditMode;
        category = PinViewModel.Category.DEAL;
        setTitle(R.string.action_postDeal);

        cMap.setVisibility(View.GONE);

        //Rewards disabled for deals
        cReward.setVisibility(View.GONE);
        dividerReward.setVisibility(View.GONE);

        // The null checks stop a repeated call from attaching a second fragment; on a repeat, the
        // location fragment just redraws its current addresses.
        if (titleFragment == null) {
            titleFragment = PostCreateTitleFragment.newInstance();
            attachFragment(cTitle, titleFragment);
        }

        if (locationFragment == null) {
            locationFragment = PostCreateLocationFragment.newInstance();
            // The lambda captures this call's isEditMode and location, so later results use these
            // values even if the fields change.
            locationFragment.setCallback((result, fragment) -> handleLocationResult(isEditMode, location, result, fragment));
            attachFragment(cLocation, locationFragment);
        } else {
            locationFragment.showAddresses(locationFragment.getAddresses());
        }

        if (durationFragment == null) {
            boolean isValidPost = presenter.isPostValid();
            durationFragment = PostCreateDurationFragment.newInstance(isEditMode, isValidPost);
            attachFragment(cDuration, durationFragment);
        }

        if (imagesFragment == null) {
            imagesFragment = PostCreateImagesFragment.newInstance();
            attachFragment(cImage, imagesFragment);
        }
    }

    void handleLocationResult(boolean isEditMode, Location location, int result, Fragment fragment) {
        // Result 13 from the location fragment opens the address picker for the current category,
        // passing the map-center location.
        if (result == 13) {
            Intents.openAddressPick(this, isEditMode, false, category, 0, location);
        }
    }

    @Override
    public void setMapVisible(boolean isEditMode, Location location) {
        this.isEditMode = isEditMode;
        category = PinViewModel.Category.LOST;
        setTitle(R.string.action_postLost);

        cDuration.setVisibility(View.GONE);
        dividerDuration.setVisibility(View.GONE);

        if (titleFragment == null) {
            titleFragment = PostCreateTitleFragment.newInstance();
            attachFragment(cTitle, titleFragment);
        }

        // The address section exists only when editing; a new lost post takes its location from
        // the map fragment instead.
        if (isEditMode) {
            if (locationFragment == null) {
                locationFragment = PostCreateLocationFragment.newInstance();
                locationFragment.setCallback((result, fragment) -> handleLostResult(isEditMode, result, fragment));
                attachFragment(cLocation, locationFragment);
            } else {
                locationFragment.showAddresses(locationFragment.getAddresses());
            }
        } else {
            dividerLocation.setVisibility(View.GONE);
        }

        if (imagesFragment == null) {
            imagesFragment = PostCreateImagesFragment.newInstance();
            attachFragment(cImage, imagesFragment);
        }

        if (rewardFragment == null) {
            rewardFragment = PostCreateRewardFragment.newInstance();
            attachFragment(cReward, rewardFragment);
        }

        // The map is attached only for new posts, so when editing mapFragment stays null and
        // buildPostModel sets no location.
        if (!isEditMode) {
            if (mapFragment == null) {
                mapFragment = PostCreateMapFragment.newInstance(PinViewModel.Category.LOST, location);
                attachFragment(cMap, mapFragment);
            }
        } else {
            cMap.setVisibility(View.GONE);
        }
    }

    final void handleLostResult(boolean isEditMode, int result, Fragment fragment) {
        if (result == 13) {
            Intents.openAddressPick(this, isEditMode, false, category, 0);
        }
    }

    @Override
    public void setTracking(boolean isEditMode, Location location) {
        this.isEditMode = isEditMode;
        category = PinViewModel.Category.FOUND;
        setTitle(R.string.action_postFound);

        cDuration.setVisibility(View.GONE);
        dividerDuration.setVisibility(View.GONE);

        //Rewards disabled for found posts
        cReward.setVisibility(View.GONE);
        dividerReward.setVisibility(View.GONE);

        if (titleFragment == null) {
            titleFragment = PostCreateTitleFragment.newInstance();
            attachFragment(cTitle, titleFragment);
        }

        if (isEditMode) {
            if (locationFragment == null) {
                locationFragment = PostCreateLocationFragment.newInstance();
                locationFragment.setCallback((result, fragment) -> handleResult(isEditMode, result, fragment));
                attachFragment(cLocation, locationFragment);
            } else {
                locationFragment.showAddresses(locationFragment.getAddresses());
            }
        } else {
            dividerLocation.setVisibility(View.GONE);
        }

        if (imagesFragment == null) {
            imagesFragment = PostCreateImagesFragment.newInstance();
            attachFragment(cImage, imagesFragment);
        }


        if (!isEditMode) {
            if (mapFragment == null) {
                mapFragment = PostCreateMapFragment.newInstance(PinViewModel.Category.FOUND, location);
                attachFragment(cMap, mapFragment);
            }
        } else {
            cMap.setVisibility(View.GONE);
        }
    }

    void handleResult(boolean isEditMode, int result, Fragment fragment) {
        if (result == 13) {
            Intents.openAddressPick(this, isEditMode, false, category, 0);
        }
    }

    @Override
    public void clearMap() {
        finish();
    }

    @Override
    public void showPin(PinViewModel model) {
        finish();
        Intents.showMainWithLocation(this, model.getLocation());
        EventBus.post(new PinLocationEvent(model));
    }

    @Override
    public void showProgress(int message) {
        loading.setText(message);
        loading.setLoading(true);
    }

    @Override
    public void showLoading() {
        loading.setLoading(false);
    }

    @Override
    public void setState(int message) {
        // A missing-addresses error opens the address list with a long toast; any other message id
        // is shown as plain text.
        if (message == R.string.error_noAddresses) {
            Intents.openAddressList((Activity) this, (String) null);
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        } else {
            String msg = getString(message);
            showMessage(msg);
        }
    }

    /**
     * A FragmentManager commit runs later, so populate calls here reach a fragment whose view may
     * not exist yet, and the setters must hold values until then.
     */
    private void attachFragment(FrameLayout container, Fragment fragment) {
        getFragmentManager()
                .beginTransaction()
                .replace(container.getId(), fragment)
                .commit();

        // A new post pre-fills only the location fragment, and only when the launching intent
        // carried picked addresses.
        if (existingPost != null) {
            populateFragment(fragment);
        } else {
            if (fragment != null && fragment instanceof PostCreateLocationFragment) {
                List<AddressViewModel> addresses = Intents.getPickedAddresses(getIntent());
                if (addresses != null) {
                    ((PostCreateLocationFragment) fragment).setAddresses(addresses);
                }
            }
        }
    }

    /**
     * Image reconcile example: imagePaths ["a/x.jpg","a/y.jpg"], savedFiles [x.jpg, y.jpg] and
     * selected [x.jpg, z.jpg] give savedFiles [x.jpg], imagePaths ["a/x.jpg"] and selectedFiles
     * [z.jpg]. That keeps the old images to retain and leaves only new files to upload.
     */
    private PostViewModel buildPostModel() {
        PostViewModel post = new PostViewModel();
        post.setId(pinId);
        post.setCategory(category);
        if (titleFragment != null) {
            post.setDescription(titleFragment.getDescription());
            post.setTitle(titleFragment.getTitle());
        }

        if (durationFragment != null) {
            // An edit keeps the start date the user chose, while a new post always starts now.
            post.setEnd(durationFragment.getEndDate());
            if (isEditMode) {
                post.setStart(durationFragment.getStartDate());
            } else {
                post.setStart(DateTime.now());
            }
        }

        if (mapFragment != null) {
            post.setLocation(mapFragment.getSelectedLocation());
        }

        if (rewardFragment != null) {
            post.setReward(rewardFragment.getReportReward());
        }

        if (locationFragment != null) {
            post.setLocations(locationFragment.getAddresses());
        }

        // Edit existing post images
        if (imagesFragment != null) {
            selectedFiles = imagesFragment.getImageFiles();
            // An empty selection drops every existing image as well.
            if (selectedFiles.isEmpty()) {
                savedFiles.clear();
                imagePaths.clear();
            } else {
                savedFiles.retainAll(selectedFiles);
                Iterator<String> iterator1 = imagePaths.iterator();
                while (iterator1.hasNext()) {
                    String str = iterator1.next();

                    boolean notFound = true;
                    Iterator<File> iterator2 = savedFiles.iterator();

                    while (iterator2.hasNext()) {
                        File file = iterator2.next();

                        // A path counts as kept when it contains a kept file's name, so "a/x.jpg"
                        // survives because of x.jpg.
                        if (str.contains(file.getName())) {
                            notFound = false;
                            break;
                        }
                    }
                    if (notFound) {
                        iterator1.remove();
                    }
                }
                if (savedFiles != null && !savedFiles.isEmpty()) {
                    // Files that are already saved are taken out of the upload list so they are
                    // not sent twice.
                    selectedFiles.removeAll(savedFiles);
                }
            }
        }
        return post;
    }

    /**
     * This reads the fragment fields, not the parameter, so each mode method must assign the field
     * before calling attachFragment. It also requires existingPost to be non-null.
     */
    public void populateFragment(Fragment fragment) {
        if (fragment != null) {
            pinId = existingPost.getId();
            if (fragment instanceof PostCreateTitleFragment) {
                titleFragment.setTitle(existingPost.getTitle());
                titleFragment.setDescription(existingPost.getDescription());
            } else if (fragment instanceof PostCreateDurationFragment) {
                // For an expired post, the start date is reset to now on existingPost itself
                // before the dates reach the duration fragment.
                if (DateUtils.isExpired(existingPost.getEnd())) {
                    existingPost.setStart(DateTime.now());
                }
                durationFragment.setPendingStartDate(existingPost.getStart());
                durationFragment.setPendingEndDate(existingPost.getEnd());
            } else if (fragment instanceof PostCreateRewardFragment) {
                rewardFragment.setRewardText(existingPost.getReward());
            } else if (fragment instanceof PostCreateImagesFragment) {
                // imagePaths takes the edited post's image list, which buildPostModel later
                // prunes.
                imagePaths = existingPost.getImages();
                imagesFragment.setImageUrls(imagePaths);
            } else if (fragment instanceof PostCreateMapFragment) {
                mapFragment.setCurrentLocation(existingPost.getLocation());
            } else if (fragment instanceof PostCreateLocationFragment) {
                locationFragment.setBusiness(existingPost.getBusiness());
            }
        }
    }

    void onDiscardConfirmed(MaterialDialog materialDialog, DialogAction dialogAction) {
        // Confirming the discard goes to the main screen and clears the task, dropping this form.
        Intents.startMainClearingTask(this, true);
    }

    private void showCancelDialog() {
        MaterialDialog dialog = DialogFactory.createConfirmDialog((Context) this, this::onDiscardConfirmed);
        dialog.show();
    }

    /**
     * Empties the list that getAddresses returns, so the picked addresses that follow do not merge
     * with the old ones.
     */
    private void clearLocations() {
        if (locationFragment != null) {
            if (locationFragment.getAddresses() != null) {
                locationFragment.getAddresses().clear();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; it asks through the same confirm dialog as the
        // cancel button.
        showCancelDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter restarts on every resume, not only on first creation.
        presenter.start();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 444) && resultCode == RESULT_OK) {
            clearLocations(); // the picked places replace the post's (the picker was told none are taken)
            // Addresses are read from the intent on a computation thread and handed to
            // showAddresses on the main thread; errors are only printed.
            Observable.defer(() -> toExistingPostObservable(data))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(addresses -> showAddresses((List<AddressViewModel>) addresses),
                            throwable -> ((Throwable) throwable).printStackTrace());
        } else if (requestCode == 51 && resultCode == RESULT_OK) {
            // A place result with request code 51 is handed to PlacesPicker, which calls back
            // onPlaceSelected.
            PlacesPicker.handlePlaceResult(this,
                    requestCode,
                    resultCode,
                    data,
                    this::onPlaceSelected);
        }
    }

    static Observable toExistingPostObservable(Intent data) {
        // Returns a raw Observable holding the picked list as an Object, and the subscriber in
        // onActivityResult casts it back.
        List<AddressViewModel> pickedAddresses = Intents.getPickedAddresses(data);
        return Observable.just((Object) pickedAddresses);
    }

    void onPlaceSelected(com.google.android.gms.location.places.Place place) {
        // Requires mapFragment, which only new lost or found posts attach.
        mapFragment.addMarker(place.getLatLng());
        mapFragment.moveCamera(place.getLatLng());
    }


    @Override
    public void showAddresses(List<AddressViewModel> addresses) {
        Log.i("priralia", "onAddresses locations: " + addresses);
        // Requires locationFragment to exist; the addresses replace whatever the fragment held.
        locationFragment.setAddresses(addresses);
        if (locationFragment.getView() != null) locationFragment.showSavedAddresses(); // picked after it was shown
    }

    @Override
    public void onImagesSelected(List<File> files) {
        // Replaces the saved-file list with the callback's list, and the next buildPostModel
        // reconciles against it.
        savedFiles = files;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    @Override
    public void centerMap() {
        // Confirming the location dialog opens the device's location settings through
        // onExitConfirmed.
        LocationDialog dialog = new LocationDialog(this);
        dialog.show(this::onExitConfirmed);
    }

    void onExitConfirmed(MaterialDialog materialDialog, DialogAction dialogAction) {
        Intents.openLocationSettings(this);
    }

}
