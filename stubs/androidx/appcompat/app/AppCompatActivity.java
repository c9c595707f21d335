// Stand-in for AndroidX AppCompatActivity: a framework Activity whose support action bar
// and fragment manager hand on to the framework ones.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import b.m.b.z;

public class AppCompatActivity extends Activity {
    private z fragments;

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    public z getSupportFragmentManager() {
        if (fragments == null) fragments = new z(this);
        return fragments;
    }
}
