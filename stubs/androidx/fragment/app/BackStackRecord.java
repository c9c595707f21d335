// Stand-in for AndroidX's fragment transaction record (BackStackRecord) on the framework one;
// commit() runs it at once.
package androidx.fragment.app;

import android.content.res.Resources;

public class BackStackRecord {
    // enter, exit, pop enter, pop exit animations
    public int mEnterAnim, mExitAnim, mPopEnterAnim, mPopExitAnim;
    final FragmentManager manager;
    final android.app.FragmentTransaction t;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
        t = manager.fm().beginTransaction();
    }

    // op 2 replaces, the only op the app uses
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (opcmd != 2) throw new IllegalArgumentException("Unsupported op " + opcmd);
        t.setCustomAnimations(animator(mEnterAnim), animator(mExitAnim), animator(mPopEnterAnim), animator(mPopExitAnim));
        t.replace(containerViewId, fragment, tag);
    }

    public int commit() {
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
