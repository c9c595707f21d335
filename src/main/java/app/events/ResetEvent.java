/*
 * A field-free marker event; bus subscribers match it by its type alone.
 */
package app.events;

public class ResetEvent {
}
