// Stand-in for RxJava 2's UndeliverableException (obfuscated e.c.u.e): wraps an error with nowhere to go.
package e.c.u;

public final class e_2 extends IllegalStateException {
    public e_2(Throwable cause) {
        super("The exception could not be delivered to the consumer: " + cause, cause);
    }
}
