// Stand-in for AndroidX's FragmentStatePagerAdapter base: holds the fragment manager.
package b.m.b;

public class g0 {
    public final z a;

    public g0(z manager) {
        a = manager;
    }
}
