/*
 * Builds the post-creation screen's objects. The category is worked out from the activity intent,
 * and it decides which submit use case and which type handler are returned. providePresenter then
 * joins those pieces, the router, the status, upload and image helpers, and the session with the
 * activity and location captured at construction.
 */
package com.priralia.di.module;

import android.location.Location;

import com.priralia.activities.PostCreateActivity;
import com.priralia.domain.callbacks.AlarmController;
import com.priralia.domain.callbacks.MultiUploadCallback;
import com.priralia.domain.callbacks.PostUpdateCallback;
import com.priralia.domain.callbacks.ArchiveCallback;
import com.priralia.domain.callbacks.DisconnectCallback;
import com.priralia.domain.callbacks.PostSaveCallback;
import com.priralia.domain.callbacks.NearbyCallback;
import com.priralia.domain.tasks.FileListLoader;
import com.priralia.domain.tasks.LocationPlacesUseCase;
import com.priralia.domain.tasks.LostFoundPostUseCase;
import com.priralia.domain.tasks.NetworkCheckTask;
import com.priralia.domain.tasks.PinCategoryHandler;
import com.priralia.domain.tasks.PostDraftPresenter;
import com.priralia.domain.tasks.PostPinUseCase;
import com.priralia.domain.tasks.PostSubmitPresenter;
import com.priralia.domain.tasks.SessionCheckTask;
import com.priralia.domain.mapper.AddressMapper;
import com.priralia.domain.mapper.DealResponseMapper;
import com.priralia.domain.mapper.LostFoundDetailMapper;
import com.priralia.domain.sort.DistanceComparator;
import com.priralia.mvp.presenters.PostCreatePresenter;
import com.priralia.helpers.Intents;
import com.priralia.mvp.viewmodels.PinViewModel.Category;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;


public class PostCreateModule {

    /**
     * Set once by the constructor. activity is read by provideCategory, provideRouter,
     * provideFormHandler and providePresenter, while location is read only by providePresenter.
     */
    private PostCreateActivity activity;
    private Location location;

    public PostCreateModule(PostCreateActivity activity, Location location) {
        this.activity = activity;
        this.location = location;
    }

    /**
     * Reads the intent on every call, so the result follows the activity's current intent.
     * Example: with no report category and an edit post whose getCategory() returns null, both
     * checks fail and DEAL is returned.
     */
    Category provideCategory() {
        // category from report intent or from edit post intent or default is deal
        Category category = Intents.getReportCategory(activity.getIntent());
        if (category == null) {
            // Reached only when the report category is null. A non-null category from the edit
            // post is used as is.
            category = Intents.getEditPost(activity.getIntent()).getCategory();
            if (category == null) {
                category = Category.DEAL;
            }
        }

        return category;
    }

    ArchiveCallback provideRouter() {
        return new NetworkCheckTask(activity);
    }

    DisconnectCallback provideStatusInteractor(SessionStore session) {
        return new SessionCheckTask(session);
    }

    NearbyCallback provideUploadInteractor(PriraliaApi2 api,
                                                 SessionStore session,
                                                 AddressMapper mapper,
                                                 DistanceComparator comparator) {
        return new LocationPlacesUseCase(
                api, session, mapper, comparator);
    }

    MultiUploadCallback provideImageUploader(PriraliaApi2 api, SessionStore session) {
        return new FileListLoader(api, session);
    }

    PostSaveCallback provideSubmitInteractor(PriraliaApi2 api,
                                                 SessionStore session,
                                                 Category category,
                                                 LostFoundDetailMapper mapperLostFound,
                                                 DealResponseMapper mapperDeal) {
       // LOST and FOUND go to LostFoundPostUseCase, whose boolean is true only for LOST, so FOUND
       // passes false. Every other category, null included, goes to PostPinUseCase with the deal
       // mapper. Both mappers are required as parameters even though each call uses only one.
       return category == Category.LOST || category == Category.FOUND ? new LostFoundPostUseCase(api, session, category == Category.LOST, mapperLostFound) :
               new PostPinUseCase(api, session, mapperDeal);
    }

    PostUpdateCallback provideTypeHandler(Category category) {
        // DEAL and DEAL_PROMO get PostSubmitPresenter. Every other category, LOST and FOUND
        // included, gets PostDraftPresenter.
        return category == Category.DEAL || category == Category.DEAL_PROMO ?
                new PostSubmitPresenter() : new PostDraftPresenter();
    }

    AlarmController provideFormHandler(Category category) {
        return new PinCategoryHandler(activity, category);
    }

    PostCreatePresenter providePresenter(SessionStore session,
                                         Category category,
                                         DisconnectCallback status,
                                         NearbyCallback upload,
                                         MultiUploadCallback image,
                                         PostSaveCallback submit,
                                         PostUpdateCallback type,
                                         ArchiveCallback router,
                                         AlarmController former) {
        // The argument order must match the PostCreatePresenter constructor: session, activity,
        // location, category, then the seven collaborators. location is passed through as given to
        // this module's constructor, with no null check.
        return new PostCreatePresenter(session, activity, location, category, status,
                upload, image, submit, type, router, former);
    }
}
