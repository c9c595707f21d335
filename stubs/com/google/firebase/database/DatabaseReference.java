// Stand-in for Firebase's DatabaseReference: reads its node from the stand-in JSON
// document on each call and posts the result to the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.firebase.FirebaseApp;
import org.json.JSONObject;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Runnable r;
        try {
            Object node = FirebaseApp.doc();
            for (String part : path.split("/")) {
                if (part.isEmpty()) continue;
                node = node instanceof JSONObject ? ((JSONObject) node).opt(part) : null;
            }
            DataSnapshot snap = new DataSnapshot(node);
            r = () -> listener.onDataChange(snap);
        } catch (Exception e) {
            DatabaseError err = new DatabaseError();
            r = () -> listener.onCancelled(err);
        }
        new Handler(Looper.getMainLooper()).post(r);
    }
}
