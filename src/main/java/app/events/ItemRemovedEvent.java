package app.events;

import k.a.a.b_2;

/**
 * Holds the removed item in a public field that receivers can reassign.
 */
public class ItemRemovedEvent {
    public b_2 item;

    public ItemRemovedEvent(b_2 item) {
        this.item = item;
    }
}
