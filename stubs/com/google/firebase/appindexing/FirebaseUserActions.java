// Stand-in for Firebase App Indexing's FirebaseUserActions: keeps the actions in progress in memory and logs them
// (there is no Google index here).
package com.google.firebase.appindexing;

import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseUserActions {

    private static final FirebaseUserActions instance = new FirebaseUserActions();

    private final Set<Action> started = new LinkedHashSet<>();

    private FirebaseUserActions() {
    }

    public static synchronized FirebaseUserActions getInstance() {
        return instance;
    }

    /**
     * Unlike Firebase, returns no Task and only logs.
     */
    public synchronized void start(Action action) {
        started.add(action);
        Log.d("FirebaseUserActions", "start " + action);
    }

    public synchronized void end(Action action) {
        if (!started.remove(action)) {
            Log.w("FirebaseUserActions", "end without start: " + action);
        } else {
            Log.d("FirebaseUserActions", "end " + action);
        }
    }
}
