// Stand-in for AndroidX's FragmentManager: hands on to the activity's framework FragmentManager.
package b.m.b;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;

public class z {
    final Activity activity;

    public z(Activity activity) {
        this.activity = activity;
    }

    FragmentManager fm() {
        return activity.getFragmentManager();
    }

    // findFragmentByTag
    public Fragment I(String tag) {
        return fm().findFragmentByTag(tag);
    }
}
