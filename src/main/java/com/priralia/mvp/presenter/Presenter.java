package com.priralia.mvp.presenter;

/**
 * Lifecycle contract; MVPActivity forwards resume, pause and destroy, while start must be called
 * separately.
 */
public interface Presenter {

    /**
     * Starts the presenter's work, such as loading initial data.
     */
    void start();

    /**
     * Called from the activity's {@link android.app.Activity#onResume()}.
     */
    void resume();

    /**
     * Called from the activity's {@link android.app.Activity#onPause()}.
     */
    void pause();

    /**
     * Called from the activity's {@link android.app.Activity#onDestroy()}.
     */
    void destroy();

}
