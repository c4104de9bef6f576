// Stand-in for Firebase App Indexing's Actions: builds the view action (object name and URL).
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

public final class Actions {

    private Actions() {
    }

    public static Action newView(final String name, final String url) {
        if (name == null || url == null) {
            throw new IllegalStateException("setObject is required before calling build().");
        }
        return new Action() {
            @Override
            public String toString() {
                return "ViewAction{name=" + name + ", url=" + url + "}";
            }

            // two view actions of the same name and URL are the same action (the app builds it anew for end())
            @Override
            public boolean equals(Object other) {
                return other instanceof Action && other.toString().equals(toString());
            }

            @Override
            public int hashCode() {
                return toString().hashCode();
            }
        };
    }
}
