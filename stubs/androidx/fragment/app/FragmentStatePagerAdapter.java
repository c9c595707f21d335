// Stand-in for AndroidX's FragmentStatePagerAdapter base: holds the fragment manager.
package androidx.fragment.app;

public class FragmentStatePagerAdapter {
    public final FragmentManager mFragmentManager;

    public FragmentStatePagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }
}
