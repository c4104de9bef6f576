// Stand-in for Firebase App Indexing's Action: a user action (type, object name and URL) logged with FirebaseUserActions.
package com.google.firebase.appindexing;

public interface Action {

    class Builder {

        public static final String VIEW_ACTION = "ViewAction";

        private final String actionType;
        private String objectName;
        private String objectUrl;

        public Builder(String actionType) {
            this.actionType = actionType;
        }

        public Builder setObject(String name, String url) {
            objectName = name;
            objectUrl = url;
            return this;
        }

        public Action build() {
            if (objectName == null || objectUrl == null) {
                throw new IllegalStateException("setObject is required before calling build().");
            }
            return new ActionImpl(actionType, objectName, objectUrl);
        }
    }
}
