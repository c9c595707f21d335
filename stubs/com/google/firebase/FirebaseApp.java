// Stand-in for Firebase app init: keeps the application context and reads the
// stand-in JSON document (firebase-data.json or the file in -Dstubs.firebase.data).
package com.google.firebase;

import android.content.Context;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import org.json.JSONObject;

public class FirebaseApp {
    public static Context context;

    public static void initializeApp(Context c) {
        context = c.getApplicationContext();
    }

    public static JSONObject doc() throws Exception {
        String path = System.getProperty("stubs.firebase.data");
        InputStream in = path != null ? new FileInputStream(path)
                : FirebaseApp.class.getClassLoader().getResourceAsStream("firebase-data.json");
        if (in == null) throw new FileNotFoundException("firebase-data.json");
        try (InputStream s = in) {
            return new JSONObject(new String(s.readAllBytes(), "UTF-8"));
        }
    }
}
