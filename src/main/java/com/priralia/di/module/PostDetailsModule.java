/*
 * Supplies the objects the post details screen needs, built from its activity and launch intent: a
 * presenter wired to six callbacks, a recycler adapter that pairs each view model class with an
 * item view, callback implementations built from the API client and session, and values read from
 * the intent. Factories in this package such as ProvideIntentFactory and ProvideCategoryFactory
 * call one of these methods per get(). Those factories throw on null, so the time readers turn a
 * missing value into an empty string, while the report id and category readers pass through
 * whatever Intents returns.
 */
package com.priralia.di.module;

import android.content.Intent;

import com.priralia.activities.PostDetailsActivity;
import com.priralia.domain.callbacks.BlockCallback;
import com.priralia.domain.callbacks.ChatCallback;
import com.priralia.domain.callbacks.ConnectCallback;
import com.priralia.domain.callbacks.ProfileUpdateCallback;
import com.priralia.domain.callbacks.ReportCallback;
import com.priralia.domain.callbacks.ReportUserCallback;
import com.priralia.domain.tasks.CategoryFilterUseCase;
import com.priralia.domain.tasks.CategoryPinUseCase;
import com.priralia.domain.tasks.DealDetailPresenter;
import com.priralia.domain.tasks.LoggedInUseCase;
import com.priralia.domain.tasks.LostFoundDetailPresenter;
import com.priralia.domain.tasks.PinValidationTask;
import com.priralia.domain.tasks.ProfileFlagTask;
import com.priralia.helpers.Intents;
import com.priralia.items.ActionRecyclerItem;
import com.priralia.items.BusinessNameRecyclerItem;
import com.priralia.items.DescriptionRecyclerItem;
import com.priralia.items.DurationRecyclerItem;
import com.priralia.items.LabelRecyclerItem;
import com.priralia.items.LocationRecyclerItem;
import com.priralia.items.PostImageRecyclerItem;
import com.priralia.items.PostedByRecyclerItem;
import com.priralia.items.RewardRecyclerItem;
import com.priralia.mvp.view.PagedView;
import com.priralia.mvp.presenters.PostReportPresenter;
import com.priralia.mvp.viewmodels.ItemViewModel;
import com.priralia.mvp.viewmodels.ListHeaderViewModel;
import com.priralia.mvp.viewmodels.LocationViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.viewmodels.post.BusinessContactViewModel;
import com.priralia.mvp.viewmodels.post.BusinessNameViewModel;
import com.priralia.mvp.viewmodels.post.DateRangeViewModel;
import com.priralia.mvp.viewmodels.post.PostImagesViewModel;
import com.priralia.mvp.viewmodels.post.TextViewModel;
import com.priralia.mvp.viewmodels.post.WebsiteViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import io.nlopez.smartadapters.SmartAdapter;

public class PostDetailsModule {
    /**
     * Passed first to each PostReportPresenter built here, and asked for its own intent when none
     * was supplied.
     */
    private PostDetailsActivity activity;
    /**
     * May start as null; getIntent fills it on first use and keeps returning that same object
     * afterwards.
     */
    private Intent intent;

    /**
     * A null intent is allowed here and defers to the activity's intent once getIntent is called.
     */
    public PostDetailsModule(PostDetailsActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    /**
     * Returns a new PostReportPresenter typed as PagedView. The category is the second parameter
     * here, but in the constructor call it comes after the activity and all six callbacks. postId
     * and postUniqueId stay last in both. Match a new argument to the constructor's order, not to
     * this signature.
     */
    PagedView newPostPresenter(ChatCallback chatCallback, PinViewModel.Category category,
                               ReportUserCallback reportUserCallback, ReportCallback reportCallback,
                               BlockCallback blockCallback, ProfileUpdateCallback profileUpdateCallback,
                               ConnectCallback connectCallback, String postId,
                               String postUniqueId) {
        return new PostReportPresenter(activity, chatCallback, reportUserCallback, reportCallback,
                blockCallback, profileUpdateCallback, connectCallback, category, postId, postUniqueId);
    }

    /**
     * Builds a new adapter on each call, and each map pairs a model class with the item that
     * renders it. For example, a WebsiteViewModel row is drawn by RewardRecyclerItem and a
     * ListHeaderViewModel row by ActionRecyclerItem, so a new row type needs its own map call
     * here.
     */
    io.nlopez.smartadapters.adapters.RecyclerMultiAdapter buildAdapter() {
        return SmartAdapter.empty()
                .map(PostImagesViewModel.class, PostImageRecyclerItem.class)
                .map(BusinessContactViewModel.class, PostedByRecyclerItem.class)
                .map(TextViewModel.class, DescriptionRecyclerItem.class)
                .map(LocationViewModel.class, LocationRecyclerItem.class)
                .map(WebsiteViewModel.class, RewardRecyclerItem.class)
                .map(ItemViewModel.class, LabelRecyclerItem.class)
                .map(ListHeaderViewModel.class, ActionRecyclerItem.class)
                .map(BusinessNameViewModel.class, BusinessNameRecyclerItem.class)
                .map(DateRangeViewModel.class, DurationRecyclerItem.class)
                .recyclerAdapter();
    }

    /**
     * Returns a new LoggedInUseCase over the API client and session, handed out as the
     * ConnectCallback.
     */
    ConnectCallback createAddressModel(PriraliaApi2 api, SessionStore session) {
        return new LoggedInUseCase(api, session);
    }

    /**
     * Returns a PinValidationTask bound to the category, handed out as the ReportUserCallback.
     */
    ReportUserCallback createDurationModel(PriraliaApi2 api, SessionStore session, PinViewModel.Category category) {
        return new PinValidationTask(api, session, category);
    }

    /**
     * DEAL and DEAL_PROMO get a DealDetailPresenter bound to postId. Every other category, null
     * included, gets a LostFoundDetailPresenter built without the post id.
     */
    ChatCallback createPostModel(PriraliaApi2 api, SessionStore session,
                                 String postId,
                                 PinViewModel.Category category) {
        if (category == PinViewModel.Category.DEAL || category == PinViewModel.Category.DEAL_PROMO) {
            return new DealDetailPresenter(api, session, postId);
        } else {
            return new LostFoundDetailPresenter(api, session);
        }
    }

    /**
     * Returns a ProfileFlagTask built from the session, handed out as the ProfileUpdateCallback.
     */
    ProfileUpdateCallback createContactModel(PriraliaApi2 api, SessionStore session) {
        return new ProfileFlagTask(session);
    }

    /**
     * Returns a CategoryPinUseCase bound to the category, handed out as the ReportCallback.
     */
    ReportCallback createLabelModel(PriraliaApi2 api, SessionStore session, PinViewModel.Category category) {
        return new CategoryPinUseCase(api, session, category);
    }

    /**
     * Returns a CategoryFilterUseCase bound to the category, handed out as the BlockCallback.
     */
    BlockCallback createActionModel(PriraliaApi2 api, SessionStore session, PinViewModel.Category category) {
        return new CategoryFilterUseCase(api, session, category);
    }

    /**
     * ProvideIntentFactory throws if this returns null, which happens when neither the constructor
     * nor the activity supplies an intent.
     */
    Intent getIntent() {
        // Falls back to the activity's intent when none was passed in.
        if (intent == null) {
            // Storing the fallback means later calls skip the activity and hand back this same
            // Intent object.
            intent = activity.getIntent();
        }

        return intent;
    }

    /**
     * A null start time becomes "", so callers never receive null from this method.
     */
    String readStringExtra(Intent intent) {
        String startTime = Intents.getPostStartTime(intent);
        return startTime != null ? startTime : "";
    }

    /**
     * Uses the same null-to-"" rule for the expired time, which keeps ProvideStringFactory from
     * throwing when the extra is absent.
     */
    String readOptionalString(Intent intent) {
        String expiredTime = Intents.getPostExpiredTime(intent);
        return expiredTime != null ? expiredTime : "";
    }

    /**
     * Has no default, so a null from Intents.getReportId makes ProvideIntentStringFactory throw.
     */
    String readIntentString(Intent intent) {
        return Intents.getReportId(intent);
    }

    /**
     * Has no default either, so a null category fails in ProvideCategoryFactory and in anything
     * that draws its category from that factory.
     */
    PinViewModel.Category readCategory(Intent intent) {
        return Intents.getReportCategory(intent);
    }
}
