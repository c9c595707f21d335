/*
 * Binds a list of alarms into RecyclerView rows, showing each alarm's title, time, icon and repeat
 * label. Tapping a row hands this adapter and the row position to an AlarmClickListener, which
 * reads context and alarms back from the public fields. getItemViewType marks every fifth position
 * as type 2, while every row is inflated from the same layout.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brimevel.habittrackerapp.R;
import com.brimevel.habittrackerapp.sqlite.Alarm;
import com.brimevel.habittrackerapp.sqlite.DatabaseHandler;

import java.util.ArrayList;

import app.ads2.UiUtils;

/**
 * Adapter for the today list. It uses today_task_item_layout and has no delete button, unlike
 * TaskListAdapter.
 */
public class TodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Cast to Activity by AlarmClickListener to start NotificationActivity, so it must be an
     * Activity.
     */
    public Context context;
    /**
     * The caller's list itself is kept, not a copy, so changes to it appear after a notify call.
     */
    public ArrayList<Alarm> alarms;


    public TodayAdapter(Context mcontext, ArrayList<Alarm> alarms) {
        this.context = mcontext;
        this.alarms = alarms;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The same layout is inflated for every view type, type 2 included.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.today_task_item_layout, parent, false);
        return new TodayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {


        TodayViewHolder todayHolder = (TodayViewHolder) holder;
        final Alarm task = alarms.get(position);
        final DatabaseHandler db = new DatabaseHandler(context);
        // The icon is picked from the title string rather than from a separate field.
        String categoryIcon = alarms.get(position).getTitle();

        int taskIcon = UiUtils.getHabitIcon(categoryIcon);
        todayHolder.titleText.setText(alarms.get(position).getTitle());
        todayHolder.timesText.setText(alarms.get(position).getTime());
        todayHolder.iconImage.setImageResource(taskIcon);
        // Same label mapping as TaskListAdapter: 5 Once, 1 Daily, 2 Weekly, 3 Monthly, anything else
        // Yearly.
        if (task.getPatternDuration() == 5)
            todayHolder.statusText.setText("Once");
        else if (task.getPatternDuration() == 1)
            todayHolder.statusText.setText("Daily");
        else if (task.getPatternDuration() == 2)
            todayHolder.statusText.setText("Weekly");
        else if (task.getPatternDuration() == 3)
            todayHolder.statusText.setText("Monthly");
        else
            todayHolder.statusText.setText("Yearly");

        // The position is captured at bind time; AlarmClickListener's notifyDataSetChanged rebinds
        // the rows and refreshes it.
        todayHolder.itemView.setOnClickListener(new AlarmClickListener(this, position));


    }


    @Override
    public int getItemCount() {
        return alarms.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Positions 4, 9, 14 and so on give (position + 1) % 5 == 0 and return 2; every other
        // position, 0 included, returns 1.
        if ((position + 1) %
                5 == 0 && position != 0) {
            return  2;
        }

        return  1;
    }

    public class TodayViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView statusText;
        public TextView timesText;
        public ImageView iconImage;


        public TodayViewHolder(@NonNull View itemView) {
            super(itemView);

            // The IDs with the 1 suffix come from today_task_item_layout; an ID missing from it
            // leaves the field null and the setText calls in bind throw.
            titleText = itemView.findViewById(R.id.txt_title1);
            statusText = itemView.findViewById(R.id.text_status1);
            timesText = itemView.findViewById(R.id.text_nTimes1);
            CardView cardView = itemView.findViewById(R.id.item_task1);

            iconImage = itemView.findViewById(R.id.image_t);

        }
    }
}
