// Stand-in for Play Core's OnCompleteListener: called with a task once it completes.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
