// Stand-in for AndroidX's FragmentStatePagerAdapter base: takes the fragment manager; the week
// strip pages by itself, so nothing is kept.
package androidx.fragment.app;

public class FragmentStatePagerAdapter {
    public FragmentStatePagerAdapter(FragmentManager fm) {
    }
}
