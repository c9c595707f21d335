// Stand-in for AndroidX's LifecycleObserver marker interface.
package b.p;

public interface i_2 {
}
