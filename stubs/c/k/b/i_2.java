// Stand-in for Otto's ThreadEnforcer (obfuscated c.k.b.i); a enforces nothing, like ANY.
package c.k.b;

import com.squareup.otto.ThreadEnforcer;

public interface i_2 extends ThreadEnforcer {
    i_2 a = bus -> { };
}
