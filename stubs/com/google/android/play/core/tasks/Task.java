// Stand-in for Play Core's Task: the result of an asynchronous Play Core call.
package com.google.android.play.core.tasks;

import c.g.b.d.a.h.a_2;

public abstract class Task<ResultT> {
    public abstract Task<ResultT> addOnCompleteListener(a_2 listener);
}
