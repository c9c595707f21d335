package app.main.events;

/**
 * Marker event asking the week-calendar views to redraw; its type alone carries the meaning.
 */
public class RefreshEvent {
}
