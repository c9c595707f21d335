// Stand-in for RxJava 2's MissingBackpressureException (obfuscated e.c.u.b); that class is final, so a plain RuntimeException.
package e.c.u;

public class b_2 extends RuntimeException {
}
