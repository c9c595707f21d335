/*
 * Builds the statistics screen. It inflates the layout, shows today's date and a greeting that
 * depends on the hour and includes the saved user name, and fills a vertical RecyclerView from a
 * StatisticAdapter. The adapter is built from two parallel arrays of titles and icons. A
 * StatsClockTicker on a main-looper Handler refreshes the time label every second while the view
 * exists. onDestroyView clears that Handler, so no tick runs after the view is gone.
 */
package app.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StatisticAdapter;
import app.ads2.PreferenceHelper;

import com.brimevel.habittrackerapp.R;
import com.brimevel.habittrackerapp.sqlite.Alarm;
import com.brimevel.habittrackerapp.sqlite.DatabaseHandler;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class StatsFragment extends Fragment {

    ArrayList<Alarm> list_events_format2 = new ArrayList<>();
    ArrayList<Alarm> list_events_format_footer = new ArrayList<>();
    public TextView welcomeText, dateView;
    public StatisticAdapter adapter;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public DatabaseHandler db;
    public SimpleDateFormat dateFormat;
    public Calendar calendar;
    public String todayDate;
    public TextView timeView;
    public Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_stats, container, false);
        // A new DatabaseHandler is created on each view inflation.
        db = new DatabaseHandler(getContext());

        // titles and images are parallel arrays of nine entries each and must stay in the same
        // order. Index 3 and index 7 pair an empty title with icon 0.
        String[] titles = {getResources().getString(R.string.habit1), getResources().getString(R.string.habit2), getResources().getString(R.string.habit3), "", getResources().getString(R.string.habit4),
                getResources().getString(R.string.habit6), getResources().getString(R.string.habit9), "", getResources().getString(R.string.habit10)};
        int[] images = {R.drawable.ic_custom, R.drawable.ic_water, R.drawable.ic_exercise, 0, R.drawable.ic_meditation,
                R.drawable.ic_book, R.drawable.ic_wakeup, 0, R.drawable.ic_games};

        CircleImageView profileImage = view.findViewById(R.id.alertImage);
        welcomeText = view.findViewById(R.id.txt_wlcm_name);
        TextView value = view.findViewById(R.id.value123);

        CalendarView calendarView = view.findViewById(R.id.calendarView);

        recyclerView = view.findViewById(R.id.stats_recyclerView);
        dateView = view.findViewById(R.id.text_date);
        timeView = view.findViewById(R.id.timeText);


        calendar = Calendar.getInstance();
        // Formats the date as a two-digit day, a two-digit month and a four-digit year, separated
        // by slashes. The same string is shown in dateView and passed to getAllAlarmStat, so
        // changing the pattern changes both.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        todayDate = dateFormat.format(calendar.getTime());
        dateView.setText(todayDate);


        Calendar cal = Calendar.getInstance();
        // HOUR_OF_DAY is 0..23, so exactly one greeting branch below matches.
        int timeOfDay = cal.get(Calendar.HOUR_OF_DAY);
        String userName = PreferenceHelper.getName(getActivity());

        // Hour ranges are 0–11 morning, 12–15 afternoon, 16–20 evening and 21–23 night. For
        // example, hour 15 gives "Good Afternoon" and hour 16 gives "Good Evening".
        // TodayTaskFragment uses the same ranges.
        if (timeOfDay >= 0 && timeOfDay < 12) {
            welcomeText.setText("Good Morning " + userName);
        } else if (timeOfDay >= 12 && timeOfDay < 16) {
            welcomeText.setText("Good Afternoon " + userName);
        } else if (timeOfDay >= 16 && timeOfDay < 21) {
            welcomeText.setText("Good Evening " + userName);
        } else if (timeOfDay >= 21 && timeOfDay < 24) {
            welcomeText.setText("Good Night " + userName);
        }

        // The Handler is kept in a field because onDestroyView needs it to cancel the ticks.
        handler = new Handler(Looper.getMainLooper());
        // The first tick comes one second after creation, so timeView shows its layout text until
        // then.
        handler.postDelayed(new StatsClockTicker(this, handler), 1000L);

        db.getAllAlarmStat(todayDate);

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives only the two arrays built above.
        adapter = new StatisticAdapter(getContext(), titles, images);
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The clock stops with its view; onCreateView starts it again.
        handler.removeCallbacksAndMessages(null);
    }
}
