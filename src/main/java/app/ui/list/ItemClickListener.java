/*
 * Turns a tap on a list row into bus traffic. It posts an ItemSelectedEvent for the row's item,
 * stores that item in ListController's static selected field, and then posts a RefreshEvent, so
 * subscribers refresh after the selection has changed.
 */
package app.ui.list;

import android.view.View;
import android.widget.AdapterView;

import app.events.ItemSelectedEvent;
import app.events.MainThreadDispatcher;
import app.main.events.RefreshEvent;

public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final ListController controller;

    public ItemClickListener(ListController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes controller.state.items directly, so the adapter's rows must follow
        // that list's order.
        MainThreadDispatcher.instance.post(new ItemSelectedEvent(controller.state.items.get(position)));
        ListController.selected = controller.state.items.get(position);
        MainThreadDispatcher.instance.post(new RefreshEvent());
    }
}
