// Stand-in for Google Play services' Task: an already completed task that posts
// its listeners to the main looper.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<T> {
    private final boolean ok;
    private final T result;

    public Task(boolean ok, T result) {
        this.ok = ok;
        this.result = result;
    }

    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    public boolean isSuccessful() {
        return ok;
    }

    public T getResult() {
        return result;
    }
}
