// Stand-in for AndroidX's FragmentManager: hands on to the activity's framework FragmentManager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentManager {
    final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    android.app.FragmentManager fm() {
        return activity.getFragmentManager();
    }

    public android.app.Fragment findFragmentByTag(String tag) {
        return fm().findFragmentByTag(tag);
    }
}
