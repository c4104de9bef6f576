/*
 * Shows a post's category and reason, then loads its data and lets the user report it or delete a
 * report once the checks pass. start() calls activationChecker, and only a true result fans out
 * into three requests: connecting, which sets the activated flag; reportUser for the post id; and
 * loading the chat items for display. showPage submits a report for the given page only while
 * activated is true. showEmpty sends blockUser for the post, and showRetry resets the category.
 * Each request's error listener ends in its own error state.
 */
package com.priralia.mvp.presenters;

import com.priralia.R;
import com.priralia.domain.callbacks.BlockCallback;
import com.priralia.domain.callbacks.ChatCallback;
import com.priralia.domain.callbacks.ConnectCallback;
import com.priralia.domain.callbacks.ProfileUpdateCallback;
import com.priralia.domain.callbacks.ReportCallback;
import com.priralia.domain.callbacks.ReportUserCallback;
import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.presenter.BasePresenter;
import com.priralia.mvp.screens.CategoryView;
import com.priralia.mvp.view.PagedView;
import com.priralia.mvp.viewmodels.PinViewModel;

import java.util.List;

public class PostReportPresenter extends BasePresenter<CategoryView> implements PagedView {

    /**
     * Stays false until postClearer reports true. That result can only arrive after onPostLoaded
     * has called connect, so showPage calls made earlier set error_notActivated instead of
     * submitting.
     */
    private boolean activated;
    private String postId;
    private String reason;
    private PinViewModel.Category category;

    private ChatCallback postLoader;
    private ReportUserCallback reportRemover;
    private ReportCallback reportSubmitter;
    private BlockCallback reportFetcher;
    private ProfileUpdateCallback activationChecker;
    private ConnectCallback postClearer;

    public PostReportPresenter(CategoryView view, ChatCallback postLoader, ReportUserCallback reportRemover,
                               ReportCallback reportSubmitter, BlockCallback reportFetcher,
                               ProfileUpdateCallback activationChecker, ConnectCallback postClearer,
                               PinViewModel.Category category, String postId, String reason) {
        super(view);

        this.postId = postId;
        this.category = category;
        this.reason = reason;

        this.postLoader = postLoader;
        this.reportRemover = reportRemover;
        this.reportSubmitter = reportSubmitter;
        this.reportFetcher = reportFetcher;
        this.activationChecker = activationChecker;
        this.postClearer = postClearer;

        // reportRemover's result clears the filters, and postLoader's result feeds the list.
        // reportSubmitter's and reportFetcher's results show success or error text.
        // activationChecker's result gates further loading, and postClearer's result sets the
        // activated flag.
        reportRemover.setResultListener(result -> onReportClosed(result));
        postLoader.setResultListener(result -> showReports(result));
        postLoader.setErrorListener(error -> onLoadError(error));
        reportSubmitter.setResultListener(result -> onReported(result));
        reportSubmitter.setErrorListener(error -> onReportError(error));
        reportFetcher.setResultListener(result -> onReportDeleted(result));
        reportFetcher.setErrorListener(error -> onDeleteError(error));
        activationChecker.setResultListener(result -> onPostLoaded(result));
        activationChecker.setErrorListener(error -> onFetchError(error));
        postClearer.setResultListener(result -> setActivated(result));
        postClearer.setErrorListener(error -> onGenericError(error));
    }

    @Override
    public void start() {
        super.start();
        view.showProgress(R.string.progress_generic);
        view.showCategory(category, reason);
        // The rest of loading waits for this call's result, which arrives in onPostLoaded.
        activationChecker.saveProfile();
    }

    @Override
    public void showPage(int page) {
        if (activated) {
            reportSubmitter.submitReport(postId, page);
        } else {
            view.setState(R.string.error_notActivated);
        }
    }

    @Override
    public void showEmpty() {
        reportFetcher.blockUser(postId);
    }

    @Override
    public void showRetry() {
        view.resetCategory();
    }

    private void onReportDeleted(Boolean result) {
        if (result) {
            view.setState(R.string.success_deleteReport);
            // On success the filters are closed after the message is shown.
            view.closeFilters();
        } else {
            view.setState(R.string.error_deleteReport);
        }
    }

    private void onReported(Boolean result) {
        if (result) {
            view.setState(R.string.success_reportPostSuccess);
        } else {
            view.setState(R.string.error_reportPost);
        }
    }

    private void onReportClosed(Boolean result) {
        // A false result is ignored, and no error state is shown.
        if (result)
            view.clearFilters();
    }

    private void showReports(List<ViewModel> items) {
        view.showLoading();
        view.showResults(items);
    }

    private void onPostLoaded(Boolean result) {
        if (result) {
            // The three calls are issued back to back, and each reports to its own handler, so
            // none of them waits on the others' results.
            postClearer.connect();
            reportRemover.reportUser(postId);
            postLoader.loadChat(postId);
        } else {
            // A false check opens the filters rather than showing an error.
            view.openFilters();
        }
    }

    private void setActivated(Boolean result) {
        this.activated = result;
    }

    private void onLoadError(Throwable error) {
        view.showLoading();
        view.setState(R.string.error_getPost);
    }

    private void onReportError(Throwable error) {
        view.showLoading();
        view.setState(R.string.error_reportPost);
    }

    private void onDeleteError(Throwable error) {
        view.showLoading();
        view.setState(R.string.error_deleteReport);
    }

    private void onGenericError(Throwable throwable) {
        view.showLoading();
        view.setState(R.string.error_generic);
    }

    /**
     * Ends in the same error_generic state as onGenericError.
     */
    private void onFetchError(Throwable throwable) {
        view.showLoading();
        view.setState(R.string.error_generic);
    }
}
