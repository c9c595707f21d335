// Stand-in for Otto's Bus (obfuscated c.k.b.b): a com.squareup.otto.Bus whose c(event) posts.
package c.k.b;

import com.squareup.otto.Bus;

public class b_2 extends Bus {
    public b_2(i_2 enforcer) {
        super(enforcer);
    }

    // Post the event to the registered @Subscribe methods.
    public void c(Object event) {
        post(event);
    }
}
