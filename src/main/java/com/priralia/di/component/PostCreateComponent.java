package com.priralia.di.component;

import com.priralia.activities.PostCreateActivity;
import com.priralia.activities.PostCreateActivityInjector;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.CategoryRepositoryFactory;
import com.priralia.di.module.DeleteCallbackFactory;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.DraftRepositoryFactory;
import com.priralia.di.module.ImageCompressorFactory;
import com.priralia.di.module.ImageRepositoryFactory;
import com.priralia.di.module.MultiUploadCallbackFactory;
import com.priralia.di.module.PinRequestCallbackFactory;
import com.priralia.di.module.PostCallbackFactory;
import com.priralia.di.module.PostCreateCategoryFactory;
import com.priralia.di.module.PostCreateImageUploadFactory;
import com.priralia.di.module.PostCreateModule;
import com.priralia.di.module.PostCreatePinComparatorFactory;
import com.priralia.di.module.PostCreatePresenterFactory;
import com.priralia.di.module.PostUpdateCallbackFactory;
import com.priralia.di.module.ProvideBaseUrlFactory;
import com.priralia.di.module.ProvidePriraliaApiFactory;
import com.priralia.di.module.ProvideUserManagerFactory;
import com.priralia.domain.callbacks.DeleteCallback;
import com.priralia.domain.callbacks.ImageUploadCallback;
import com.priralia.domain.callbacks.MultiUploadCallback;
import com.priralia.domain.callbacks.PinComparator;
import com.priralia.domain.callbacks.PinRequestCallback;
import com.priralia.domain.callbacks.PostCallback;
import com.priralia.domain.callbacks.PostUpdateCallback;
import com.priralia.domain.images.ImageCompressor;
import com.priralia.domain.repositories.CategoryRepository;
import com.priralia.domain.repositories.DraftRepository;
import com.priralia.domain.repositories.ImageRepository;
import com.priralia.mvp.presenters.PostCreatePresenter;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi;
import com.priralia.sdk.session.UserManager;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dependency graph for {@link PostCreateActivity}.
 */
public final class PostCreateComponent implements PostCreateInjector {

    private Provider<UserManager> userManagerProvider;
    private Provider<PinViewModel.Category> categoryProvider;
    private Provider<PinRequestCallback> pinRequestCallbackProvider;
    private Provider<String> baseUrlProvider;
    private Provider<PriraliaApi> priraliaApiProvider;
    private Provider<ImageRepository> imageRepositoryProvider;
    private Provider<ImageCompressor> imageCompressorProvider;
    private Provider<ImageUploadCallback> imageUploadCallbackProvider;
    private Provider<DeleteCallback> deleteCallbackProvider;
    private Provider<CategoryRepository> categoryRepositoryProvider;
    private Provider<DraftRepository> draftRepositoryProvider;
    private Provider<PostCallback> postCallbackProvider;
    private Provider<PostUpdateCallback> postUpdateCallbackProvider;
    private Provider<PinComparator> pinComparatorProvider;
    private Provider<MultiUploadCallback> multiUploadCallbackProvider;
    private Provider<PostCreatePresenter> postCreatePresenterProvider;
    private MembersInjector<PostCreateActivity> postCreateActivityMembersInjector;

    private PostCreateComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        userManagerProvider = DoubleCheck.provider(ProvideUserManagerFactory.create(builder.appModule));
        categoryProvider = DoubleCheck.provider(PostCreateCategoryFactory.create(builder.postCreateModule));
        pinRequestCallbackProvider = DoubleCheck.provider(PinRequestCallbackFactory.create(builder.postCreateModule, userManagerProvider));
        baseUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.appModule));
        priraliaApiProvider = DoubleCheck.provider(ProvidePriraliaApiFactory.create(builder.appModule, baseUrlProvider));
        imageRepositoryProvider = DoubleCheck.provider(ImageRepositoryFactory.create(builder.domainModule));
        imageCompressorProvider = DoubleCheck.provider(ImageCompressorFactory.create(builder.domainModule));
        imageUploadCallbackProvider = DoubleCheck.provider(PostCreateImageUploadFactory.create(builder.postCreateModule, priraliaApiProvider, userManagerProvider, imageRepositoryProvider, imageCompressorProvider));
        deleteCallbackProvider = DoubleCheck.provider(DeleteCallbackFactory.create(builder.postCreateModule, priraliaApiProvider, userManagerProvider));
        categoryRepositoryProvider = DoubleCheck.provider(CategoryRepositoryFactory.create(builder.domainModule));
        draftRepositoryProvider = DoubleCheck.provider(DraftRepositoryFactory.create(builder.domainModule));
        postCallbackProvider = DoubleCheck.provider(PostCallbackFactory.create(builder.postCreateModule, priraliaApiProvider, userManagerProvider, categoryProvider, categoryRepositoryProvider, draftRepositoryProvider));
        postUpdateCallbackProvider = DoubleCheck.provider(PostUpdateCallbackFactory.create(builder.postCreateModule, categoryProvider));
        pinComparatorProvider = DoubleCheck.provider(PostCreatePinComparatorFactory.create(builder.postCreateModule));
        multiUploadCallbackProvider = DoubleCheck.provider(MultiUploadCallbackFactory.create(builder.postCreateModule, categoryProvider));
        postCreatePresenterProvider = PostCreatePresenterFactory.create(builder.postCreateModule, userManagerProvider, categoryProvider, pinRequestCallbackProvider, imageUploadCallbackProvider, deleteCallbackProvider, postCallbackProvider, postUpdateCallbackProvider, pinComparatorProvider, multiUploadCallbackProvider);
        postCreateActivityMembersInjector = PostCreateActivityInjector.create(postCreatePresenterProvider);
    }

    @Override
    public void inject(PostCreateActivity activity) {
        postCreateActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {

        private ApplicationModule appModule;
        private PostCreateModule postCreateModule;
        private DomainModule domainModule;

        private Builder() {
        }

        public PostCreateInjector build() {
            if (appModule == null) {
                appModule = new ApplicationModule();
            }
            if (postCreateModule == null) {
                throw new IllegalStateException(PostCreateModule.class.getCanonicalName() + " must be set");
            }
            if (domainModule == null) {
                domainModule = new DomainModule();
            }
            return new PostCreateComponent(this);
        }

        public Builder setAppModule(ApplicationModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder setPostCreateModule(PostCreateModule postCreateModule) {
            this.postCreateModule = Preconditions.checkNotNull(postCreateModule);
            return this;
        }

        public Builder setDomainModule(DomainModule domainModule) {
            this.domainModule = Preconditions.checkNotNull(domainModule);
            return this;
        }
    }
}
