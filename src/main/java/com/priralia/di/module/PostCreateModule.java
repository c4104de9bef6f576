package com.priralia.di.module;

import android.location.Location;

import com.priralia.activities.PostCreateActivity;
import com.priralia.domain.interactor.CategoryManager;
import com.priralia.domain.interactor.ImageUploader;
import com.priralia.domain.interactor.PinInteractor;
import com.priralia.domain.interactor.PinRouter;
import com.priralia.domain.interactor.PostStatusInteractor;
import com.priralia.domain.interactor.PostSubmitInteractor;
import com.priralia.domain.interactor.PostUploadInteractor;
import com.priralia.domain.tasks.FileListLoader;
import com.priralia.domain.tasks.LocationPlacesUseCase;
import com.priralia.domain.interactor.tasks.LostFoundPostUseCase;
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
import com.priralia.mvp.presenter.impl.PostCreatePresenterImpl;
import com.priralia.mvp.viewmodels.PinViewModel.Category;
import com.priralia.sdk.network.priralia.PriraliaApi;
import com.priralia.sdk.session.SessionStore;
import com.priralia.utils.Contents;

public class PostCreateModule {

    private PostCreateActivity activity;
    private Location location;

    public PostCreateModule(PostCreateActivity activity, Location location) {
        this.activity = activity;
        this.location = location;
    }

    Category provideCategory() {
        // category from report intent or from edit post intent or default is deal
        Category category = Contents.getReportCategory(activity.getIntent());
        if (category == null) {
            category = Contents.getEditPost(activity.getIntent()).getCategory();
            if (category == null) {
                category = Category.DEAL;
            }
        }

        return category;
    }

    PinRouter provideRouter() {
        return new NetworkCheckTask(activity);
    }

    PostStatusInteractor provideStatusInteractor(SessionStore session) {
        return new SessionCheckTask(session);
    }

    PostUploadInteractor provideUploadInteractor(PriraliaApi api,
                                                 SessionStore session,
                                                 AddressMapper mapper,
                                                 DistanceComparator comparator) {
        return new LocationPlacesUseCase(
                api, session, mapper, comparator);
    }

    ImageUploader provideImageUploader(PriraliaApi api, SessionStore session) {
        return new FileListLoader(api, session);
    }

    PostSubmitInteractor provideSubmitInteractor(PriraliaApi api,
                                                 SessionStore session,
                                                 Category category,
                                                 LostFoundDetailMapper mapperLostFound,
                                                 DealResponseMapper mapperDeal) {
       return category == Category.LOST || category == Category.FOUND ? new LostFoundPostUseCase(api, session, category == Category.LOST, mapperLostFound) :
               new PostPinUseCase(api, session, mapperDeal);
    }

    PinInteractor provideTypeHandler(Category category) {
        return category == Category.DEAL || category == Category.DEAL_PROMO ?
                new PostSubmitPresenter() : new PostDraftPresenter();
    }

    CategoryManager provideFormHandler(Category category) {
        return new PinCategoryHandler(activity, category);
    }

    PostCreatePresenter providePresenter(SessionStore session,
                                         Category category,
                                         PostStatusInteractor status,
                                         PostUploadInteractor upload,
                                         ImageUploader image,
                                         PostSubmitInteractor submit,
                                         PinInteractor type,
                                         PinRouter router,
                                         CategoryManager former) {
        return new PostCreatePresenterImpl(session, activity, location, category, status,
                upload, image, submit, type, router, former);
    }
}
