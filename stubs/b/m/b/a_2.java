// Stand-in for AndroidX's fragment transaction (BackStackRecord) on the framework one;
// g() commits and runs it at once.
package b.m.b;

import android.app.FragmentTransaction;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

public class a_2 {
    // enter, exit, pop enter, pop exit animations
    public int b_4, c_4, d, e;
    final z manager;
    final FragmentTransaction t;

    public a_2(z manager) {
        this.manager = manager;
        t = manager.fm().beginTransaction();
    }

    // op 2 replaces, the only op the app uses
    public void c(int containerId, Fragment fragment, String tag, int op) {
        if (op != 2) throw new IllegalArgumentException("Unsupported op " + op);
        t.setCustomAnimations(animator(b_4), animator(c_4), animator(d), animator(e));
        t.replace(containerId, fragment, tag);
    }

    // commit
    public int g() {
        int id = t.commit();
        manager.fm().executePendingTransactions();
        return id;
    }

    // Framework fragments take animators: map an anim resource to the animator of the same name.
    int animator(int id) {
        if (id == 0) return 0;
        Resources r = manager.activity.getResources();
        if ("animator".equals(r.getResourceTypeName(id))) return id;
        return r.getIdentifier(r.getResourceEntryName(id), "animator", r.getResourcePackageName(id));
    }
}
