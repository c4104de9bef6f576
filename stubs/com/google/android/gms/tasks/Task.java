// Stand-in for Google Play services' Task: the result of an asynchronous call (the stand-ins answer at once).
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();
}
