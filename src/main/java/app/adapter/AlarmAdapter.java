/*
 * Binds a list of Alarm objects to rows inflated from mor_item_layout. Each row shows the alarm's
 * title and time, an icon that UiUtils.getHabitIcon picks from the title, and a repeat label
 * derived from the pattern duration. A row tap is handled by AlarmItemClickListener, which reads
 * alarms and context back through this adapter's public fields. The delete icon gets an
 * EmptyClickListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.UiUtils;
import com.brimevel.habittrackerapp.R;
import com.brimevel.habittrackerapp.sqlite.Alarm;
import com.brimevel.habittrackerapp.sqlite.DatabaseHandler;

import java.util.ArrayList;

public class AlarmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, indexed by adapter position; the row click listener reads it through this
     * public field when a row is tapped.
     */
    public ArrayList<Alarm> alarms;
    /**
     * Must be an Activity: the row click casts it to start NotificationActivity for a result.
     */
    public Context context;

    public AlarmAdapter(Context context, ArrayList<Alarm> list) {
        this.context = context;
        this.alarms = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mor_item_layout, parent, false);
        return new AlarmViewHolder(view);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
        // The position bound here is fixed into the row's click listener, so a change to alarms
        // needs a rebind for taps to reach the right alarm.
        AlarmViewHolder alarmViewHolder = (AlarmViewHolder) holder;
        Alarm alarm = alarms.get(position);
        DatabaseHandler databaseHandler = new DatabaseHandler(context);
        // The icon is looked up from the title text, so two alarms with the same title get the
        // same icon.
        int iconId = UiUtils.getHabitIcon(alarms.get(position).getTitle());
        ((AlarmViewHolder) holder).titleView.setText(alarms.get(position).getTitle());
        ((AlarmViewHolder) holder).timesView.setText(alarms.get(position).getTime());
        ((AlarmViewHolder) holder).iconView.setImageResource(iconId);


        // Maps duration codes to labels: 5 is Once, 1 Daily, 2 Weekly and 3 Monthly; any other
        // value, for example 4 or 0, falls through to Yearly.
        if (alarm.getPatternDuration() == 5) {
            ((AlarmViewHolder) holder).statusView.setText("Once");
        } else if (alarm.getPatternDuration() == 1) {
            ((AlarmViewHolder) holder).statusView.setText("Daily");
        } else if (alarm.getPatternDuration() == 2) {
            ((AlarmViewHolder) holder).statusView.setText("Weekly");
        } else if (alarm.getPatternDuration() == 3) {
            ((AlarmViewHolder) holder).statusView.setText("Monthly");
        } else {
            ((AlarmViewHolder) holder).statusView.setText("Yearly");
        }
        ((AlarmViewHolder) holder).deleteButton.setOnClickListener(new EmptyClickListener(this));
        ((AlarmViewHolder) holder).itemView.setOnClickListener(new AlarmItemClickListener(AlarmAdapter.this, position));

    }

    @Override
    public int getItemCount() {
        // The row count follows alarms directly, so the list must not be null.
        return alarms.size();
    }

    public class AlarmViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, statusView, timesView;
        public ImageView deleteButton;
        public ImageView iconView;

        /**
         * Finds the row's views once per holder so each bind reuses them instead of searching the
         * layout again.
         */
        public AlarmViewHolder( View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.txt_title);
            statusView = (TextView) view.findViewById(R.id.text_status);
            timesView = (TextView) view.findViewById(R.id.text_nTimes);
            CardView cardView = (CardView) view.findViewById(R.id.item_task);
            deleteButton = (ImageView) view.findViewById(R.id.delete);
            iconView = (ImageView) view.findViewById(R.id.image_icon);
        }
    }

}
