package app.events;

import k.a.a.b_2;

/**
 * Holds the added item in a public field that receivers can reassign.
 */
public class ItemAddedEvent {
    public b_2 item;

    public ItemAddedEvent(b_2 item) {
        this.item = item;
    }
}
