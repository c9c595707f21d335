// Stand-in for AndroidX's FragmentTransaction: the custom animations its ops take, an add op
// and commit.
package androidx.fragment.app;

public abstract class FragmentTransaction {
    // enter, exit, pop enter, pop exit animations
    public int mEnterAnim, mExitAnim, mPopEnterAnim, mPopExitAnim;

    public abstract void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd);

    public abstract int commit();
}
