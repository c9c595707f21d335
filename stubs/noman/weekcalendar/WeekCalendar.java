// Stand-in for noman's WeekCalendar, built on the app's week-calendar parts: a one-row GridView of
// a ListController's seven days (the current week first, Monday first, day-of-month text) whose
// taps go through ItemClickListener and MainThreadDispatcher to the OnDateClickListener; a
// horizontal swipe pages the week through CarouselPagerAdapter.
package noman.weekcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import app.events.ItemSelectedEvent;
import app.events.MainThreadDispatcher;
import app.main.events.RefreshEvent;
import app.resources.ThemeAttributes;
import app.ui.list.ItemClickListener;
import app.ui.list.ListController;
import app.ui.pager.CarouselPagerAdapter;
import com.squareup.otto.Subscribe;
import noman.weekcalendar.listener.OnDateClickListener;
import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

public class WeekCalendar extends LinearLayout {
    private final GridView days;
    private final CarouselPagerAdapter pager;
    private ListController controller;
    private OnDateClickListener listener;
    private float downX;

    public WeekCalendar(Context context) {
        this(context, null);
    }

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        days = new GridView(context);
        days.setNumColumns(7);
        days.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        addView(days, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pager = new CarouselPagerAdapter(context, ((AppCompatActivity) context).getSupportFragmentManager(),
                LocalDate.now().withDayOfWeek(DateTimeConstants.MONDAY),
                context.obtainStyledAttributes(attrs, ThemeAttributes.themeAttrs));
        fill();
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.listener = listener;
    }

    // The seven days from the pager's offset.
    private void fill() {
        controller = new ListController(pager.offset);
        days.setOnItemClickListener(new ItemClickListener(controller));
        days.setAdapter(new ArrayAdapter<LocalDate>(getContext(), android.R.layout.simple_list_item_activated_1,
                controller.state.items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView day = (TextView) super.getView(position, convertView, parent);
                day.setText(String.valueOf(getItem(position).getDayOfMonth()));
                day.setGravity(Gravity.CENTER);
                return day;
            }
        });
        markSelected();
    }

    private void markSelected() {
        int selected = controller.state.items.indexOf(ListController.selected);
        if (selected >= 0) days.setItemChecked(selected, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        MainThreadDispatcher.instance.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        MainThreadDispatcher.instance.unregister(this);
        super.onDetachedFromWindow();
    }

    // ItemClickListener records ListController.selected after posting this event, so the
    // listener is called once the tap has been handled.
    @Subscribe
    public void onItemSelected(ItemSelectedEvent event) {
        post(() -> {
            if (listener != null) listener.onDateClick(ListController.selected.toDateTimeAtStartOfDay());
        });
    }

    @Subscribe
    public void onRefresh(RefreshEvent event) {
        markSelected();
    }

    // A horizontal drag past the touch slop is taken from the days as a swipe.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downX = event.getX();
        return swiped(event);
    }

    // Released to the left the swipe shows the next week, to the right the previous one.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && swiped(event)) {
            if (event.getX() < downX) pager.nextPage();
            else pager.previousPage();
            fill();
        }
        return true;
    }

    private boolean swiped(MotionEvent event) {
        return event.getActionMasked() != MotionEvent.ACTION_DOWN
                && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }
}
