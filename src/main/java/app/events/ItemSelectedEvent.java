package app.events;

import k.a.a.b_2;

/**
 * Has no fields; the constructor argument is not kept.
 */
public class ItemSelectedEvent {
    public ItemSelectedEvent(b_2 item) {

    }
}
