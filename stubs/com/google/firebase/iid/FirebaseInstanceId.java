// Stand-in for Firebase's FirebaseInstanceId: the instance id and push token are made locally (random UUIDs kept
// in memory for the process), as there is no Firebase server here.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private String id;
    private String token;

    FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public synchronized String getId() {
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 11);
        }
        return id;
    }

    public synchronized String getToken() {
        if (token == null) {
            token = getId() + ":" + UUID.randomUUID().toString();
        }
        return token;
    }

    public synchronized void deleteInstanceId() {
        id = null;
        token = null;
    }
}
