package app.ui.list;

import java.util.ArrayList;
import java.util.List;

import k.a.a.b_2;

/**
 * Holds the days of one week-calendar page and, shared by all pages, the day last clicked.
 */
public class ListController {
    public static b_2 selected;
    public final State state = new State();

    /**
     * Fills the page with seven consecutive days starting at firstDay.
     */
    public ListController(b_2 firstDay) {
        for (int i = 0; i < 7; i++) {
            state.items.add(firstDay.b(i));
        }
    }

    public static class State {
        public final List<b_2> items = new ArrayList<>();
    }
}
