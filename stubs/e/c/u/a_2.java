// Stand-in for RxJava 2's CompositeException (obfuscated e.c.u.a); that class is final, so a plain RuntimeException.
package e.c.u;

public class a_2 extends RuntimeException {
}
