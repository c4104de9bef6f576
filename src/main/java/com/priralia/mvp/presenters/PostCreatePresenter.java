/*
 * Drives post creation as a chain of asynchronous callbacks. start() launches the prefetcher and
 * the validator. A positive validation triggers a nearby address lookup, and its result decides,
 * through showSubmitResult, how the map reacts for the post's category. publishPost stores the
 * tags, files and post and asks postCreator to check the form. A passing check uploads any files,
 * merges the uploaded references with the tags into the post's image list and saves it through
 * postSender, whose result is shown as a pin. The valid flag set by the validator is shared by
 * every later step and by isPostValid.
 */
package com.priralia.mvp.presenters;

import android.location.Location;
import android.util.Log;

import com.priralia.R;
import com.priralia.domain.callbacks.AlarmController;
import com.priralia.domain.callbacks.ArchiveCallback;
import com.priralia.domain.callbacks.DisconnectCallback;
import com.priralia.domain.callbacks.MultiUploadCallback;
import com.priralia.domain.callbacks.NearbyCallback;
import com.priralia.domain.callbacks.PostSaveCallback;
import com.priralia.domain.callbacks.PostUpdateCallback;
import com.priralia.domain.exceptions.ValidationException;
import com.priralia.mvp.presenter.BasePresenter;
import com.priralia.mvp.screens.PinMapView;
import com.priralia.mvp.view.PostView;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.viewmodels.post.PostViewModel;
import com.priralia.sdk.manager.SessionStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PostCreatePresenter extends BasePresenter<PinMapView> implements PostView {

    /**
     * Starts false and is set only in onValidated, so a post published before the validator
     * answers is checked and saved with valid false.
     */
    private boolean valid;
    private Location location;
    private PostViewModel post;
    private List<File> files;
    private List<String> tags;
    private PinViewModel.Category category;
    private SessionStore session;

    private DisconnectCallback validator;
    private NearbyCallback addressLookup;
    private MultiUploadCallback imageUploader;
    private PostSaveCallback postSender;
    private PostUpdateCallback postCreator;
    private ArchiveCallback prefetcher;

    public PostCreatePresenter(SessionStore session, PinMapView view, Location location, PinViewModel.Category category,
                               DisconnectCallback validator, NearbyCallback addressLookup, MultiUploadCallback imageUploader,
                               PostSaveCallback postSender, PostUpdateCallback postCreator, ArchiveCallback prefetcher, AlarmController alarmController) {
        super(view);

        this.session = session;
        this.location = location;
        this.category = category;
        this.validator = validator;
        this.addressLookup = addressLookup;
        this.imageUploader = imageUploader;
        this.postSender = postSender;
        this.postCreator = postCreator;
        this.prefetcher = prefetcher;

        // Each collaborator reports back through these listeners, and the handlers they call are
        // what link the steps of the chain together.
        validator.setResultListener(result -> onValidated(result));
        addressLookup.setResultListener(result -> onAddressesLoaded(result));
        imageUploader.setResultListener(result -> onUploadPostImages(result));
        postSender.setResultListener(result -> showPin(result));
        postCreator.setResultListener(result -> onFormChecked(result));

        postCreator.setErrorListener(error -> onValidationError(error));
        validator.setErrorListener(error -> onFatalError(error));
        addressLookup.setErrorListener(error -> onFatalError(error));
        imageUploader.setErrorListener(error -> onUploadError(error));
        postSender.setErrorListener(error -> onReportError(error));
        // Only a result listener is set for the prefetcher, and onUploadFinished acts only on a
        // false result.
        prefetcher.setResultListener(result -> onUploadFinished(result));
    }

    @Override
    public void start() {
        super.start();
        view.showProgress(R.string.progress_postPrepare);
        prefetcher.archivePin();
        validator.disconnect();
    }

    @Override
    public void publishPost(List<String> tags, List<File> files, PostViewModel post) {
        this.tags = tags;
        this.files = files;
        this.post = post;
        // Passes the flag as it stands at this moment. The check result arrives in onFormChecked,
        // or in onValidationError if the check fails.
        postCreator.updatePost(post, this.valid);
        view.showProgress(R.string.progress_postReport);
    }

    private void onValidated(Boolean valid) {
        this.valid = valid;

        if (valid) {
            addressLookup.loadNearby(null, null);
        } else {
            view.showLoading();
            showSubmitResult(false);
        }
    }

    private void onAddressesLoaded(List<AddressViewModel> addresses) {
        view.showLoading();
        Log.i("priralia", "PostCreatePresenterImpl onGetAddressesCompleted addresses: " + addresses);

        // A non-empty list counts as found. For example, a list of one address also shows that
        // address, while a list of three only updates the map state. A null or empty list sets
        // error_noAddresses.
        if (addresses != null && !addresses.isEmpty()) {
            showSubmitResult(true);

            if (addresses.size() == 1)
                view.showAddresses(addresses);
        } else {
            view.setState(R.string.error_noAddresses);
        }
    }

    private void onUploadFinished(Boolean success) {
        if (!success) {
            view.showLoading();
            view.centerMap();
        }
    }

    private void onValidationError(Throwable error) {
        if (error instanceof ValidationException) {
            view.showLoading();
            ValidationException e = (ValidationException) error;
            view.setState(e.getCode());
        } else {
            // Any error other than ValidationException is treated like a failed form check and
            // ends in error_formInvalid.
            onFormChecked(false);
        }
    }

    private void onFormChecked(Boolean valid) {
        if (valid) {
            if (files != null && !files.isEmpty()) { //we have images to upload
                imageUploader.uploadFiles(files);
            } else { //otherwise skip image upload
                onUploadPostImages(null);
            }
        } else {
            view.showLoading();
            view.setState(R.string.error_formInvalid);
        }
    }

    private void showPin(PinViewModel post) {
        view.showPin(post);
    }

    /**
     * Relies on tags and post having been set by publishPost before this runs. Uploaded references
     * come first and tags after, so two uploaded references and one tag give an image list of
     * three entries in that order. With no files an empty list is created, so the images are just
     * the tags.
     */
    private void onUploadPostImages(List<String> result) {
        if (result == null)
            result = new ArrayList<>();

        result.addAll(tags);
        post.setImages(result);
        postSender.savePost(post, valid);
    }

    private void onReportError(Throwable error) {
        view.showLoading();
        view.setState(R.string.error_postReport);
    }

    private void onUploadError(Throwable error) {
        view.showLoading();
        view.setState(R.string.error_uploadImages);
    }

    final void onFatalError(Throwable error) {
        view.setState(R.string.error_fatalPost);
        view.clearMap();
    }

    @Override
    public boolean isPostValid() {
        // Needs both the validation flag and an active session, so a validated post stops counting
        // as valid once the session is no longer active.
        return this.valid && session.getSession().isActive();
    }

    private void showSubmitResult(boolean found) {
        // Categories other than the four listed fall through without updating the view.
        switch (category) {
            case DEAL:
            case DEAL_PROMO:
                view.showLocationState(found, location);
                break;
            case LOST:
                view.setMapVisible(found, location);
                break;
            case FOUND:
                view.setTracking(found, location);
                break;
        }
    }
}
