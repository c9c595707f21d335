// Stand-in for Firebase Remote Config: defaults from the app's XML resource, fetched
// values from the "remoteConfig" object of the stand-in JSON document.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import com.google.firebase.FirebaseApp;
import com.google.android.gms.tasks.Task;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONObject;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    // The fetch interval is not applied: every fetch reads the document anew.
    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings s) {
    }

    // Reads <defaultsMap><entry><key>K</key><value>V</value></entry>...</defaultsMap>.
    public void setDefaultsAsync(int xmlResId) {
        // The defaults are parsed at once here, and a parse failure throws, where Firebase returns
        // a Task instead.
        try (XmlResourceParser p = FirebaseApp.context.getResources().getXml(xmlResId)) {
            String key = null, value = null;
            for (int t = p.getEventType(); t != XmlResourceParser.END_DOCUMENT; t = p.next()) {
                if (t == XmlResourceParser.START_TAG && p.getName().equals("key")) {
                    key = p.nextText();
                } else if (t == XmlResourceParser.START_TAG && p.getName().equals("value")) {
                    value = p.nextText();
                } else if (t == XmlResourceParser.END_TAG && p.getName().equals("entry")) {
                    if (key != null) defaults.put(key, value == null ? "" : value);
                    key = value = null;
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Task<Boolean> fetchAndActivate() {
        try {
            JSONObject rc = FirebaseApp.doc().optJSONObject("remoteConfig");
            Map<String, String> m = new HashMap<>();
            if (rc != null) {
                for (Iterator<String> it = rc.keys(); it.hasNext(); ) {
                    String k = it.next();
                    m.put(k, rc.getString(k));
                }
            }
            active = m;
            return new Task<>();
        } catch (Exception e) {
            // An unreadable document is ignored: the earlier values stay active, and the task
            // looks the same as on success, unlike Firebase, whose task fails.
            return new Task<>();
        }
    }

    public String getString(String key) {
        String v = active.get(key);
        if (v == null) v = defaults.get(key);
        return v == null ? "" : v;
    }
}
