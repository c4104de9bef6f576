/*
 * Map step of ImageUploadPresenter: takes the emitted session token and returns uploadImage's
 * Boolean for the string captured when checkEmail built the pipeline.
 */
package com.priralia.domain.tasks;

final class UploadFunc implements rx.functions.Func1 {

    private final ImageUploadPresenter presenter;

    private final String email;

    private UploadFunc(ImageUploadPresenter presenter, String email) {
        this.presenter = presenter;
        this.email = email;
    }

    public static rx.functions.Func1 create(ImageUploadPresenter presenter, String email) {
        return new UploadFunc(presenter, email);
    }

    @Override
    public Object call(Object token) {
        return presenter.uploadImage(email, (String) token);
    }
}
