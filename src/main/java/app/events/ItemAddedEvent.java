/*
 * Carries a LocalDate in a public field, set once by the constructor.
 */
package app.events;

import org.joda.time.LocalDate;

public class ItemAddedEvent {
    public LocalDate item;

    public ItemAddedEvent(LocalDate item) {
        this.item = item;
    }
}
