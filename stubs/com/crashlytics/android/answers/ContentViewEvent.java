// Stand-in for Fabric Answers' ContentViewEvent: the name of a screen shown.
package com.crashlytics.android.answers;

public class ContentViewEvent extends PredefinedEvent<ContentViewEvent> {

    public ContentViewEvent putContentName(String contentName) {
        predefinedAttributes.put("contentName", contentName);
        return this;
    }

    @Override
    String getPredefinedType() {
        return "contentView";
    }
}
