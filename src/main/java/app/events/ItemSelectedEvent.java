/*
 * A field-free event that ItemClickListener posts, before updating the selection, when a list row
 * is tapped.
 */
package app.events;

import org.joda.time.LocalDate;

public class ItemSelectedEvent {
    public ItemSelectedEvent(LocalDate item) {

    }
}
