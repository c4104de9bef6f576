// Stand-in for Firebase App Indexing's FirebaseUserActions: keeps the actions in progress in memory and logs them
// (there is no Google index here).
package com.google.firebase.appindexing;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseUserActions {

    private static final FirebaseUserActions instance = new FirebaseUserActions();

    private final Set<Action> started = new LinkedHashSet<>();

    FirebaseUserActions() {
    }

    public static synchronized FirebaseUserActions getInstance() {
        return instance;
    }

    public synchronized Task<Void> start(Action action) {
        started.add(action);
        Log.d("FirebaseUserActions", "start " + action);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> end(Action action) {
        if (!started.remove(action)) {
            Log.w("FirebaseUserActions", "end without start: " + action);
        } else {
            Log.d("FirebaseUserActions", "end " + action);
        }
        return Tasks.forResult(null);
    }
}
