package app.ui.list;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Holds the days of one week-calendar page and, shared by all pages, the day last clicked.
 */
public class ListController {
    public static LocalDate selected;
    public final State state = new State();

    /**
     * Fills the page with seven consecutive days starting at firstDay.
     */
    public ListController(LocalDate firstDay) {
        for (int i = 0; i < 7; i++) {
            state.items.add(firstDay.plusDays(i));
        }
    }

    public static class State {
        public final List<LocalDate> items = new ArrayList<>();
    }
}
