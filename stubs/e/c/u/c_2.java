// Stand-in for RxJava 2's OnErrorNotImplementedException (obfuscated e.c.u.c); that class is final, so a plain RuntimeException.
package e.c.u;

public class c_2 extends RuntimeException {
}
