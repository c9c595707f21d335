/*
 * Carries a LocalDate in a public field, set once by the constructor.
 */
package app.events;

import org.joda.time.LocalDate;

public class ItemRemovedEvent {
    public LocalDate item;

    public ItemRemovedEvent(LocalDate item) {
        this.item = item;
    }
}
