// Stand-in for Firebase App Indexing's Action: a user action logged with FirebaseUserActions (made by Actions).
package com.google.firebase.appindexing;

public interface Action {
}
