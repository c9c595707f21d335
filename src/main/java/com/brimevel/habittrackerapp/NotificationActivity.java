/*
 * Shows one habit alarm and records progress against it, with a water-intake mode and a stopwatch
 * mode picked by the alarm's title. onCreate loads the alarm, either from the database by an
 * "alarm_id" extra or from a serialized extra. It then reads the alarm's saved detail and timer
 * rows and shows the matching layout sections. Water taps go through updateRemainingGoal, which
 * lowers the remaining amount, stores a detail row and appends to the history list, while
 * stopwatch play and pause drive a self-reposting Runnable and turn each pause into a Timer row
 * through timerCalculation. Both paths share goalValue and todaysIntake, which updateChart draws
 * as two bars for one date. onPause writes a percent to the stats table, stores at most one
 * pending timer row, and rewrites the alarm row with this screen's totals.
 */
package com.brimevel.habittrackerapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.components.XAxis;
import app.ads.NotificationBannerListener;
import app.ads2.PreferenceHelper;
import app.ads2.ReviewActivity;
import app.ads2.UiUtils;
import app.base.shared.util.PercentUtils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.brimevel.habittrackerapp.model.Time_date;
import com.brimevel.habittrackerapp.model.Timer;
import com.brimevel.habittrackerapp.receiver.App;
import com.brimevel.habittrackerapp.sqlite.Alarm;
import com.brimevel.habittrackerapp.sqlite.DatabaseHandler;
import com.brimevel.habittrackerapp.sqlite.NotificationAddActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The activity is the one click listener for the amount buttons and the play and pause images, and
 * onClick routes their taps by view id.
 */
public class NotificationActivity extends ReviewActivity implements View.OnClickListener {

    /**
     * History rows shown by historyAdapter, which holds this same list, so adding to it and then
     * calling notifyDataSetChanged is how a new tap appears on screen.
     */
    public ArrayList<Time_date> time_date;
    public TimerAdapter timerAdapter;
    private static final String TAG = "TAG";


    public ImageView pauseImage, playImage;
    /**
     * startTime is the uptime at the latest play, and accumulatedTime adds each finished session
     * on pause, so totalElapsed = accumulatedTime + sessionElapsed keeps counting across pauses.
     * Example: 40 s, a pause, then 25 s into the next session gives 65 s.
     */
    public long startTime = 0L;
    private long timeSwapBuff = 0L;
    /**
     * Seconds runs 0 to 59 within the minute, while Minutes is the total minute count, not
     * wrapped, and hour is Minutes / 60. savedSeconds and savedMinutes hold the values from the
     * last pause for onPause and the next play.
     */
    public int Seconds, Minutes, MilliSeconds, hour, savedSeconds;
    public int savedMinutes;
    public long accumulatedTime = 0L;


    public String timerValue, get_goalVal;
    public DatabaseHandler db;
    public HistoryAdapter historyAdapter;
    /**
     * Timer rows shown by timerAdapter, which shares this list. bt_pause appends to it or replaces
     * its last entry, and onPause sums its minute and second strings.
     */
    public ArrayList<Timer> timerData;
    /**
     * Detail read from the database for this alarm in onCreate. When saved rows exist,
     * updateRemainingGoal seeds saveRemain and percent from it on the first tap.
     */
    public Time_date details;
    public long sessionElapsed;
    public long totalElapsed;

    public RecyclerView mlHistory,TimerHistory;

    /**
     * Cleared only after updateRemainingGoal has copied remain and percent from details once, so
     * later taps continue from the in-memory values.
     */
    public boolean firstTime = true;

    public Handler stopwatchHandler = new Handler();


    /**
     * Saved detail rows for this alarm, loaded once in onCreate. saveStatistics reads its last
     * entry, and onCreate copies it into time_date.
     */
    public ArrayList<Time_date> mSavedData = new ArrayList<>();
    public ArrayList<Timer> mSavedDataTimer = new ArrayList<>();
    public ArrayList<Time_date> mSavedDataStats = new ArrayList<>();
    ArrayList<Time_date> mSavedDataTime = new ArrayList<>();
    /**
     * saveRemain is the amount left to reach the goal and can drop below zero. percent is
     * saveRemain as a share of goal, so 100 - percent is the completed share.
     */
    public int percent, saveRemain;
    /**
     * Chosen on each play from savedSeconds and read on the next pause, where it decides between
     * replacing the last timer row and appending a new one.
     */
    public boolean update;
    public TextView mGoalText;
    public TextView mRemainingText;
    public TextView mCompletedText;
    public LinearLayout bannerContainer;
    /**
     * For the water title this is the day's goal. In stopwatch mode each tick overwrites it with
     * the current minute count, so the chart and timerCalculation see minutes.
     */
    public int goalValue;

    public TextView tag2, tag1;
    public RelativeLayout rel_water, rel_food;
    /**
     * One-element label list for the chart's x axis. At start it holds the first saved row's date
     * or the alarm date, and after each tap or pause it holds today's date.
     */
    public List<String> xDate = new ArrayList<>();


    /**
     * Id used for every database read and write on this screen, taken from the alarm_id extra or
     * from the passed alarm's own id.
     */
    public int alarmId;

    /**
     * Amount buttons pass their fixed amount and the int goal parsed in onCreate. Play and pause
     * swap which image is visible, so only one of the two can be tapped at a time.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.rel_50ml:
                updateRemainingGoal(50, goal);
                break;
            case R.id.rel_150ml:
                updateRemainingGoal(150, goal);
                break;
            case R.id.rel_250ml:
                updateRemainingGoal(250, goal);
                break;
            case R.id.rel_350ml:
                updateRemainingGoal(350, goal);
                break;
            case R.id.rel_500ml:
                updateRemainingGoal(500, goal);
                break;
            case R.id.bt_play:
                pauseImage.setVisibility(View.VISIBLE);
                playImage.setVisibility(View.GONE);
                // Each session gets a fresh start uptime, because the time before this play is
                // already held in accumulatedTime.
                startTime = SystemClock.uptimeMillis();
                // A zero delay queues the first tick right away on the main looper.
                stopwatchHandler.postDelayed(runnable, 0);
                // savedSeconds only becomes nonzero once timerCalculation has run on an earlier
                // pause, and onPause clears it when it stores that row. Until then, each later
                // pause overwrites the last row instead of appending one. A pause that lands on
                // exactly 0 seconds leaves savedSeconds at 0, and the next pause appends.
                if (savedSeconds>0){
                    update = true;
                }else {
                    update = false;
                }
                Log.e(TAG, "run:dfhxdjkvnx " + savedSeconds);
                break;
            case R.id.bt_pause:
                playImage.setVisibility(View.VISIBLE);
                pauseImage.setVisibility(View.GONE);

                // Folding this session into accumulatedTime before the tick is removed is what
                // lets the next play resume from the same total. The last tick's values stay in
                // Seconds, Minutes and timerValue for the steps below.
                accumulatedTime += sessionElapsed;
                stopwatchHandler.removeCallbacks(runnable);

                // timerCalculation also sets savedSeconds and savedMinutes, which the next play and
                // onPause read.
                Timer timer = timerCalculation(timerValue, goalValue, todaysIntake);
                if (update) {
                    // Replacing needs at least one row in timerData, and that holds whenever
                    // update is true: savedSeconds becomes nonzero only on a pause, and that same
                    // pause also added or set a row.
                    timerData.set(timerData.size() - 1, timer);
                }else {
                    timerData.add(timer);
                }

                Log.e(TAG, "timerCalculathttt: " + savedSeconds);
                timerAdapter.notifyDataSetChanged();
                Calendar calendar = Calendar.getInstance();
                // After a pause the chart is labelled only with today's date.
                xDate = Collections.singletonList(new SimpleDateFormat("yyyy/MM/dd").format(calendar.getTime()));
                updateChart();
                break;


        }
    }


    public Alarm alarm;
    public ProgressBar progress;

    // Stopwatch tick: updates the elapsed time fields and reschedules itself until removed on pause
    // or in onDestroy.
    public Runnable runnable = new Runnable() {

        // Example: totalElapsed 3725400 ms gives currentSeconds 3725, Minutes 62, hour 1, Seconds
        // 5 and MilliSeconds 400. This shows as 01:02:05:400, with Minutes % 60 in the middle
        // field.
        public void run() {

            // SystemClock.uptimeMillis does not advance while the device is in deep sleep, so that
            // time is left out of the total.
            sessionElapsed = SystemClock.uptimeMillis() - startTime;
            totalElapsed = accumulatedTime + sessionElapsed;
            int currentSeconds = (int) (totalElapsed / 1000);
            hour = (Minutes = currentSeconds / 60) / 60;
            Seconds = currentSeconds % 60;

            // The progress bar follows Seconds, so it runs from 0 to 59 and starts over each
            // minute.
            progress.setProgress(Seconds);
            if (Seconds > 0 && (Seconds % 60) == 0) {
                progress.setProgress(0);
            } else {
                progress.setProgress(Seconds);

            }
            MilliSeconds = (int) (totalElapsed % 1000);

            Log.e(TAG, "runhygjhbjkhjk: " + Minutes + "==" + Seconds+"=="+timeSwapBuff);
            // In this mode todaysIntake carries seconds and goalValue carries minutes, and
            // updateChart draws these as its two bars.
            todaysIntake = Seconds;
            goalValue = Minutes;
            // savedMinutes changes only once a full minute has passed; otherwise it keeps its last
            // value.
            if (Minutes>0){
                savedMinutes = Minutes;
            }
            // timerValue holds the same text as the display, so pause and onPause can store it.
            timerValue = "" +
                    String.format("%02d", hour) + ":" +
                    String.format("%02d", Minutes % 60) + ":" +
                    String.format("%02d", Seconds) + ":" +
                    String.format("%03d", MilliSeconds);
            timer.setText("" + String.format("%02d", hour) + ":"
                    + String.format("%02d", Minutes % 60) + ":"
                    + String.format("%02d", Seconds) + ":"
                    + String.format("%03d", MilliSeconds));

            // A zero delay runs the tick again on the next pass of the main looper, so the display
            // updates continuously until removeCallbacks on bt_pause or in onDestroy.
            stopwatchHandler.postDelayed(this, 0);

        }

    };

    /**
     * Copies the percent of the last loaded detail row into this alarm's stats table, adding a row
     * if none exists and updating it otherwise. mSavedData is filled in onCreate and not changed
     * elsewhere in this class, so taps made on this screen do not change the value written here.
     * With no saved rows nothing is written, but the reminder flag is still set to false.
     */
    public void saveStatistics() {

        if (mSavedData.size() > 0) {
            int getpercent = mSavedData.get((mSavedData.size() - 1)).getPercent();

            String title = alarm.getTitle();
            mSavedDataStats = db.getAllSAlarm(alarmId);

            // An empty result from getAllSAlarm is the only case that inserts; when rows already
            // exist, updateSAlarm updates them by alarm id.
            if (mSavedDataStats.size() == 0) {
                db.addStatsAlarm(new Time_date(alarmId, title, alarm.getDate(), getpercent));
            } else {
                db.updateSAlarm(alarmId, getpercent, title);
            }
        }


        PreferenceHelper.setReminderTrue(NotificationActivity.this, false);


    }

    public BarChart chart;
    public int todaysIntake;

    /**
     * Draws goalValue and todaysIntake as two bar entries, both at x index 0, under the single
     * xDate label. The first call builds and styles the data set. Later calls swap the values of
     * the existing first data set and ask the chart to recompute, keeping the styling.
     */
    public void updateChart() {

        chart.getDescription().setEnabled(false);

        chart.setPinchZoom(false);

        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);

        chart.setDrawValueAboveBar(false);
        chart.setHighlightFullBarEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();

        // IndexAxisValueFormatter maps x index 0 to the one entry in xDate; any other index gets
        // an empty label.
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xDate));
        chart.getXAxis().setTextColor(getResources().getColor(R.color.white));

        // Bars start from zero, so the two values compare by height.
        leftAxis.setAxisMinimum(0f);

        chart.getAxisRight().setEnabled(false);

        XAxis xLabels = chart.getXAxis();
        // Granularity 1 keeps the axis on whole indices, which are the only values the formatter
        // can label.
        xLabels.setGranularity(1);
        xLabels.setPosition(XAxis.XAxisPosition.BOTH_SIDED);

        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        yVals1.add(new BarEntry(0, goalValue));
        yVals1.add(new BarEntry(0, todaysIntake));

        // The else branch runs only while the chart has no data, which in practice is the first
        // call from onCreate.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(yVals1, "");
            set1.setDrawValues(false);
            int[] newColors = new int[2];
            // Copies the first two entries of UiUtils.gradientColors, one colour for each of the
            // two entries.
            System.arraycopy(UiUtils.gradientColors, 0, newColors, 0, 2);
            set1.setColors(newColors);
            set1.setStackLabels(new String[]{"Minutes", "Second"});

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            leftAxis.removeAllLimitLines();
            leftAxis.setTypeface(Typeface.DEFAULT);
            leftAxis.setGranularity(1);
            leftAxis.setTextColor(Color.WHITE);

            leftAxis.setDrawLabels(false);
            chart.getAxisRight().setEnabled(false);
            // This black replaces the white set above, but only on the first build; later calls go
            // through the other branch and leave the text white.
            chart.getXAxis().setTextColor(getResources().getColor(R.color.black));

            data.setValueTextColor(Color.WHITE);
            chart.setData(data);
        }
        // setFitBars adds half a bar width at each end of the x range, so the bars are not
        // clipped.
        chart.setFitBars(true);

        chart.invalidate();
    }

    /**
     * goal is the alarm goal, parsed once in onCreate and passed into updateRemainingGoal.
     * progValue is the last completed percent shown and stored, held at 100 at most.
     */
    public int goal, progValue;

    /**
     * Lowers the remaining amount by ml, turns it into a completed percent, updates the text and
     * progress bar, stores a detail row and appends to the history. Example with goal 2000 after
     * earlier taps left saveRemain at 1750: a 150 tap gives saveRemain 1600 and percent 1600 * 100
     * / 2000 = 80, so 20 is completed, the bar shows 20 and the text reads 20%. goal must be
     * nonzero, or the integer division by goal throws.
     */
    public void updateRemainingGoal(int ml, int goal) {

        int data;
        glasstext.setText("" + ml);

        if (mSavedData.size() > 0) {
            // The first tap with saved rows starts from the stored remain and percent; every later
            // tap continues from the fields.
            if (firstTime) {
                saveRemain = details.getRemain();
                percent = details.getPercent();
                firstTime = false;
            }
            saveRemain = saveRemain - ml;
            percent = (saveRemain * 100) / goal;
        } else {

            // With no saved rows, the stored flag picks the starting point. If it reads false,
            // counting starts from the full goal and PreferenceHelper.setReminderTrue is called
            // with true. Otherwise saveRemain continues from its current field value.
            if (PreferenceManager.getDefaultSharedPreferences(NotificationActivity.this)
                    .getBoolean("pref_reminder_true", false) == false) {

                saveRemain = goal - ml;
                percent = PercentUtils.percentOf(saveRemain, 100, goal, percent);
                PreferenceHelper.setReminderTrue(NotificationActivity.this, true);
            } else {

                saveRemain = saveRemain - ml;
                percent = (saveRemain * 100) / goal;
            }
        }


        // A negative saveRemain means more than the goal has been taken, so the screen shows Done
        // and todaysIntake is set to goalValue. Otherwise todaysIntake is what has been taken, for
        // example goal 2000 with 1600 left gives 400.
        if (saveRemain >= 0) {
            mRemainingText.setText("" + saveRemain);
            todaysIntake = goal - saveRemain;
            mGoalText.setText("" + goal);
        } else {
            mRemainingText.setText("Done");
            todaysIntake = goalValue;
            mGoalText.setText("" + goal);

        }
        // Past the goal, percent turns negative and data goes above 100. Example: goal 500 and
        // saveRemain -100 give percent -20 and data 120, which takes the completed branch with
        // progValue 100.
        data = 100 - percent;

        progressBar.setProgress(data);
        if (data >= 100) {
            Toast.makeText(this, "completed...", Toast.LENGTH_SHORT).show();
            progValue = 100;
            mCompletedText.setText(" You have Completed \n 100% Daily Target");
        } else if (data > 0) {
            progValue = data;
            mCompletedText.setText(" You have Completed \n" + progValue + "% Daily Target");
        }

        Calendar calendar = Calendar.getInstance();
        // The time uses a 12-hour format in the US locale and the date uses the device locale;
        // both go into the stored row and the history entry.
        String intakeTime = new SimpleDateFormat("hh:mm a", Locale.US).format(new Date());
        String todayDate = new SimpleDateFormat("yyyy/MM/dd").format(calendar.getTime());
        // Every tap stores a row, including taps past the goal.
        db.addDetailAlarm(new Time_date(alarmId, todayDate, intakeTime, goal, saveRemain, progValue, String.valueOf(ml)));


        time.setText(intakeTime);
        Time_date td = new Time_date(todayDate, intakeTime, String.valueOf(ml));

        // Only rows with data of 100 or less are added to the history list, so taps past that
        // point are stored but do not appear in the list.
        if (data <= 100) {

            time_date.add(td);
        }

        historyAdapter.notifyDataSetChanged();

        Calendar calendars = Calendar.getInstance();
        xDate = Collections.singletonList(new SimpleDateFormat("yyyy/MM/dd").format(calendars.getTime()));
        updateChart();
    }


    public Button resetButton;
    public Button startButton;
    public ProgressBar progressBar;

    /**
     * Runs each time the screen leaves the foreground, so every write here repeats on each pause,
     * and the alarm row is rewritten each time with this screen's totals.
     */
    @Override
    public void onPause() {
        super.onPause();
        saveStatistics();
        String timerText;

        // Water alarms store the goal text and a timer text of "0".
        if (alarm.getTitle().equals("Drink Water")) {
            get_goalVal = alarm.getmGoal();
            timerText = "0";

        } else {

            // Sums across all timer rows: intake adds the second strings and intakes adds the
            // minute strings, each parsed with Integer.parseInt, which throws on a non-numeric
            // string. Example: rows 2:15 and 1:50 give get_goalVal "65" and todaysIntake 3.
            int intake = 0;
            int intakes = 0;
            for (int i = 0; i < timerData.size(); i++) {

                int data = Integer.parseInt(timerData.get(i).getmMinute());
                intakes += data;
                int data1 = Integer.parseInt(timerData.get(i).getmSecond());
                intake += data1;
            }
            get_goalVal = String.valueOf(intake);
            todaysIntake = intakes;
            timerText = timerValue;
        }
        // A timer row is stored only once a pause has recorded a nonzero seconds value, and only
        // once: clearing savedSeconds keeps a later pause of the screen from storing it again.
        if (savedSeconds>0) {
            db.addTimerAlarm(new Timer(alarmId,alarm.getTitle(), String.valueOf(savedMinutes),String.valueOf(savedSeconds), timerValue));
            savedSeconds = 0;
        }


        Log.e("TAGhjgfcv", "onPause: " + timerText + "===" + get_goalVal + "===" + todaysIntake);
        // The new Alarm copies every field of the current one except the last three, which take
        // get_goalVal, todaysIntake and timerText. The id is passed separately to choose the row
        // to update.
        db.updateAlarm(alarm.getID(),new Alarm(alarm.getTitle(), alarm.getContent(), alarm.getDate(), alarm.getTime(),
                alarm.getMtTime(), alarm.getNoEndDate(), alarm.getEndAfterOccurrences(), alarm.getEndByDate(),
                alarm.getPatternDuration(), alarm.getEveryDay(), alarm.getMondayToFriday(), alarm.getEveryWeek(),
                alarm.getMonDay(), alarm.getTuesday(), alarm.getWednesday(), alarm.getThursday(), alarm.getFriday(),
                alarm.getSaturday(), alarm.getSunday(), alarm.getDayOfMonth(), alarm.getEveryMonth(), alarm.getMonthWeekName(), alarm.getMonthDayName(),
                alarm.getAlarmEveryYear(), alarm.getAlarmYearMonthName(), alarm.getAlarmYearMonthDay(), alarm.getAlarmYearWeekName(), alarm.getAlarmYearDayName(),
                alarm.getAlarmIsActive(), alarm.getAlarmIsRepeat(), alarm.getAlarmTotalOccurrences(),get_goalVal,String.valueOf(todaysIntake),timerText));


    }

    @Override
    public void onDestroy() {
        // The stopwatch tick reposts itself until removed, so it ends with the screen.
        stopwatchHandler.removeCallbacks(runnable);
        super.onDestroy();
    }
    public FrameLayout bannerAdFrame;
    public String adType;

    public RelativeLayout mFamilyLayout;
    public TextView tipsSleep;
    public RelativeLayout ll_timer;

    ArrayList<Timer> timerDatas = new ArrayList<>();
    public RelativeLayout rel_chart;

    public ImageView imgFamily;

    public TextView timer;

    /**
     * The alarm must be resolved before any layout or data step, since every later step reads its
     * title, goal or id.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        db = new DatabaseHandler(NotificationActivity.this);
        UiUtils.dismissLoading();
        // A nonzero alarm_id extra loads the alarm from the database; otherwise the alarm object
        // is read from the keyalltasklist extra.
        if (getIntent().getIntExtra("alarm_id", 0) != 0) {


            int alarm_id = getIntent().getIntExtra("alarm_id", 0);
            alarm = db.getAlarm(alarm_id);
            if (alarm == null) {
                // When the id finds no alarm, HomeActivity is started, and the null check below
                // then closes this screen.
                startActivity(new Intent(NotificationActivity.this, HomeActivity.class));
            } else {
                UiUtils.setupToolbar(NotificationActivity.this, alarm.getTitle());

                alarmId = alarm_id;
            }

        } else {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                alarm = (Alarm) bundle.getSerializable("keyalltasklist");
                UiUtils.setupToolbar(NotificationActivity.this, alarm.getTitle());

                alarmId = alarm.getID();
            }
        }
        // With no alarm found or passed in, there is nothing to show, so the screen closes.
        if (alarm == null) {
            finish();
            return;
        }


        db = new DatabaseHandler(NotificationActivity.this);
        // details and mSavedData come from separate queries on the same alarm id, and the
        // saved-rows branch below reads both.
        details = db.getDetail(alarmId);
        db.getSDetail(alarmId);

        db = new DatabaseHandler(NotificationActivity.this);
        mSavedData = db.getAllDAlarm(alarmId);
        mSavedDataTimer = db.getAllTimerAlarm(alarmId);

        // A new Handler replaces the one from the field initializer; runnable is posted to
        // whichever Handler this field holds at the time.
        stopwatchHandler = new Handler();

        tag2 = findViewById(R.id.text_tag2);
        tag1 = findViewById(R.id.text_tag1);

        chart = findViewById(R.id.idBarChart);
        tipsSleep = findViewById(R.id.txt_family);
        imgFamily = findViewById(R.id.imgFamily);
        LinearLayout mDays = findViewById(R.id.linrepeat);
        mFamilyLayout = findViewById(R.id.rel_family);
        rel_chart = findViewById(R.id.rel_chart);
        rel_food = findViewById(R.id.rel_food);

        ll_timer = findViewById(R.id.progress_relTimer);
        progress = findViewById(R.id.progress_timer);

        timer = findViewById(R.id.timer);


        playImage = findViewById(R.id.bt_play);
        pauseImage = findViewById(R.id.bt_pause);

        rel_water = findViewById(R.id.progress_rel);
        TextView mDate = findViewById(R.id.txt_date);
        TextView mTime = findViewById(R.id.set_time);
        TextView setGoal = findViewById(R.id.edt_repeat);

        TextView mSetReminder = findViewById(R.id.set_msg_reminder);
        progressBar = findViewById(R.id.progress_horizontal);

        mCompletedText = findViewById(R.id.percent);
        mGoalText = findViewById(R.id.txttotal);
        mRemainingText = findViewById(R.id.txtRemainingMl);

        rel_50ml = findViewById(R.id.rel_50ml);
        rel_150ml = findViewById(R.id.rel_150ml);
        rel_250ml = findViewById(R.id.rel_250ml);
        rel_350ml = findViewById(R.id.rel_350ml);
        rel_500ml = findViewById(R.id.rel_500ml);
        TextView mTimerValue = findViewById(R.id.timerValue);

        resetButton = findViewById(R.id.resetButton);
        startButton = findViewById(R.id.startButton);
        RelativeLayout relTimer = findViewById(R.id.relTimer);
        RelativeLayout relWater = findViewById(R.id.relWater);
        glasstext = findViewById(R.id.pro_glass);
        time = findViewById(R.id.pro_time);

        mlHistory = findViewById(R.id.time_recyclerView);
        TimerHistory = findViewById(R.id.timer_recycler);

        bannerContainer = findViewById(R.id.banner_container);
        bannerAdFrame = findViewById(R.id.banner_admob);
        placeholderText = findViewById(R.id.tv_placeholder);

        // The title picks the visible sections: Drink Water shows the water panel, the six titles
        // listed next share the stopwatch, and the meal, sleep, family and music titles show their
        // own panels. Any other title keeps the layout's own visibility.
        if (alarm.getTitle().equals("Drink Water")) {

            rel_water.setVisibility(View.VISIBLE);
            ll_timer.setVisibility(View.GONE);
            rel_chart.setVisibility(View.VISIBLE);
            mFamilyLayout.setVisibility(View.GONE);
            rel_food.setVisibility(View.GONE);
            tag1.setText("Goal");
            tag2.setText("Completed");

        } else if (alarm.getTitle().equals("Exercise") || alarm.getTitle().equals("Custom") ||
                alarm.getTitle().equals("Meditation") || alarm.getTitle().equals("Read Book") ||
                alarm.getTitle().equals("Wake-up Early") || alarm.getTitle().equals("Play Games")) {

            rel_water.setVisibility(View.GONE);
            ll_timer.setVisibility(View.VISIBLE);
            rel_chart.setVisibility(View.VISIBLE);
            mFamilyLayout.setVisibility(View.GONE);
            rel_food.setVisibility(View.GONE);
            tag1.setText("Minute");
            tag2.setText("Seconds");

        } else if (alarm.getTitle().equals("Healthy Meal")) {

            rel_water.setVisibility(View.GONE);
            rel_chart.setVisibility(View.GONE);
            mFamilyLayout.setVisibility(View.GONE);
            rel_food.setVisibility(View.VISIBLE);
        } else if (alarm.getTitle().equals("Good Sleep")) {

            rel_water.setVisibility(View.GONE);
            rel_chart.setVisibility(View.GONE);
            rel_food.setVisibility(View.GONE);
            mFamilyLayout.setVisibility(View.VISIBLE);
            imgFamily.setImageDrawable(getResources().getDrawable(R.drawable.ic_better_sleep_img));
            tipsSleep.setText("TIPS FOR BETTER SLEEP");
        } else if (alarm.getTitle().equals("Family Time")) {

            rel_water.setVisibility(View.GONE);
            rel_chart.setVisibility(View.GONE);
            rel_food.setVisibility(View.GONE);
            mFamilyLayout.setVisibility(View.VISIBLE);

        } else if (alarm.getTitle().equals("Listen Music")) {

            rel_water.setVisibility(View.GONE);
            rel_chart.setVisibility(View.VISIBLE);
            mFamilyLayout.setVisibility(View.GONE);
            rel_food.setVisibility(View.GONE);

        }


        // With saved rows, the screen resumes from the stored detail: the goal label, the
        // remaining amount and the completed percent come from details, and a negative remain
        // shows Done. Otherwise it starts from the alarm's goal text, which Integer.parseInt must
        // be able to read.
        if (mSavedData.size() > 0) {
            xDate = Collections.singletonList(mSavedData.get(0).getDate());

            goalValue = details.getTotal();
            mCompletedText.setText(" You have Completed \n" + details.getPercent() + "% Daily Target");
            String removeFirstZero = String.valueOf(details.getRemain());
            Log.e(TAG, "iniftuiyhfbgft: " + removeFirstZero.substring(1));
            if (details.getRemain() >= 0) {
                mRemainingText.setText("" + details.getRemain());
                mGoalText.setText("" + details.getTotal());
                todaysIntake = details.getTotal() - details.getRemain();
            } else {
                mRemainingText.setText("Done");

                todaysIntake = goalValue;
                mGoalText.setText("" + (details.getTotal()));

            }

        } else {
            xDate = Collections.singletonList(alarm.getDate());

            goalValue = Integer.parseInt(alarm.getmGoal());
            mGoalText.setText(alarm.getmGoal());
        }


        if (alarm != null) {

            // goal stays the alarm goal for the water buttons, while goalValue may come from
            // details and is later overwritten by the stopwatch.
            goal = Integer.parseInt(alarm.getmGoal());
            time_date = new ArrayList<Time_date>();
            timerData = new ArrayList<Timer>();
            // Only one adapter is built for a given title: water screens get historyAdapter and
            // all other titles get timerAdapter. The other recycler view is given a null adapter
            // and shows no rows.
            if (alarm.getTitle().equals("Drink Water")) {

                if (mSavedData != null) {

                    for (int i = 0; i < mSavedData.size(); i++) {
                        // time_date is a separate list copied from mSavedData, so later taps add
                        // to it without touching mSavedData.
                        time_date.add(mSavedData.get(i));
                    }
                    historyAdapter = new HistoryAdapter(this, time_date);
                } else {
                    historyAdapter = new HistoryAdapter(this, time_date);

                }
            } else {

                if (mSavedDataTimer != null) {

                    for (int i = 0; i < mSavedDataTimer.size(); i++) {
                        timerData.add(mSavedDataTimer.get(i));
                    }


                    timerAdapter = new TimerAdapter(NotificationActivity.this, timerData);
                } else {
                    timerAdapter = new TimerAdapter(NotificationActivity.this, timerData);
                }

            }
            // setHasFixedSize tells the RecyclerView that changes to its items do not change its
            // own size.
            mlHistory.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mlHistory.setLayoutManager(mLayoutManager);
            mlHistory.setAdapter(historyAdapter);

            TimerHistory.setHasFixedSize(true);
            LinearLayoutManager mLayoutMant = new LinearLayoutManager(this);
            TimerHistory.setLayoutManager(mLayoutMant);
            TimerHistory.setAdapter(timerAdapter);
            resetButton.setOnClickListener(this);
            startButton.setOnClickListener(this);
            rel_50ml.setOnClickListener(this);
            rel_150ml.setOnClickListener(this);
            rel_250ml.setOnClickListener(this);
            rel_350ml.setOnClickListener(this);
            rel_500ml.setOnClickListener(this);

            pauseImage.setOnClickListener(this);
            playImage.setOnClickListener(this);

        }

        // Offline, the placeholder is hidden and no banner is requested. Online, the remote config
        // fetch is tied to this activity, so NotificationBannerListener is dropped if the activity
        // stops before the fetch completes.
        if (!UiUtils.isNetworkAvailable(NotificationActivity.this)) {
            placeholderText.setVisibility(View.GONE);

        } else {

            placeholderText.setVisibility(View.VISIBLE);
            App.remoteConfig.fetchAndActivate().addOnCompleteListener(this, new NotificationBannerListener(NotificationActivity.this));

        }

        // Draws the first chart from the goalValue and todaysIntake set above.
        updateChart();

    }

    public TextView time;
    public TextView placeholderText;
    public LinearLayout rel_500ml;
    public LinearLayout rel_250ml;
    public LinearLayout rel_350ml;
    public LinearLayout rel_150ml;
    public LinearLayout rel_50ml;
    public TextView glasstext;

    /**
     * Binds each Time_date to a row showing the amount with an " ml" suffix and the time. It keeps
     * the list it is given rather than a copy, so the activity's changes to time_date appear after
     * a notify.
     */
    public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
        public ArrayList<Time_date> times;

        public HistoryAdapter(Context context, ArrayList<Time_date> times) {
            this.times = times;
        }


        @NonNull
        @Override
        public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(NotificationActivity.this)
                    .inflate(R.layout.time_items_layout, null);
            return new HistoryViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {

            Time_date time = times.get(position);
            holder.mlText.setText(time.getUsed_ml() + " ml");
            holder.timeText.setText(time.getTime());
            Log.i("dataaa", time.getDate());


        }

        @Override
        public int getItemCount() {
            return times.size();
        }


        public class HistoryViewHolder extends RecyclerView.ViewHolder {

            public TextView mlText, timeText;


            public HistoryViewHolder(@NonNull View itemView) {
                super(itemView);
                timeText = itemView.findViewById(R.id.text_time);
                mlText = itemView.findViewById(R.id.text_ml);

            }
        }
    }

    /**
     * Reuses the history row layout for timer entries, hiding the time view and setting a
     * stopwatch icon. Like HistoryAdapter, it shares the list passed in, which here is timerData.
     */
    public class TimerAdapter extends RecyclerView.Adapter<TimerAdapter.TimerViewHolder> {
        public ArrayList<Timer> timers;

        public TimerAdapter(Context context, ArrayList<Timer> timer) {
            this.timers = timer;
        }


        @NonNull
        @Override
        public TimerAdapter.TimerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(NotificationActivity.this)
                    .inflate(R.layout.time_items_layout, null);
            return new TimerAdapter.TimerViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull TimerAdapter.TimerViewHolder holder, int position) {

            Timer time = timers.get(position);
            holder.mlText.setText(time.getmSecond() + ":" + time.getmMinute());
            holder.timeText.setVisibility(View.GONE);
            holder.icon.setImageResource(R.drawable.ic_stopwatch);


        }

        @Override
        public int getItemCount() {
            return timers.size();
        }


        public class TimerViewHolder extends RecyclerView.ViewHolder {

            public TextView mlText, timeText;
            public ImageView icon;


            public TimerViewHolder(@NonNull View itemView) {
                super(itemView);
                timeText = itemView.findViewById(R.id.text_time);
                mlText = itemView.findViewById(R.id.text_ml);
                // The icon view is found by the rel_d id in the shared row layout.
                icon = itemView.findViewById(R.id.rel_d);

            }
        }
    }

    /**
     * goal receives the current Minutes and intake the current Seconds. Example: at 02:15 this
     * builds a Timer with "2", "15" and the formatted string, and it leaves savedMinutes 2 and
     * savedSeconds 15.
     */
    Timer timerCalculation(String timerText, int goal, int intake) {
        savedSeconds = intake;
        savedMinutes = goal;
        Log.e(TAG, "timerCalculation: " + mSavedDataTimer.size());
        Timer timer = new Timer(String.valueOf(savedMinutes), String.valueOf(savedSeconds), timerText);
        return timer;
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    /**
     * The info_settings item is hidden when the screen was opened with a nonzero alarm_id extra
     * and shown when the alarm arrived as a serialized extra.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.setting_info, menu);

        MenuItem edtReminder = menu.findItem(R.id.info_settings);
        if (getIntent().getIntExtra("alarm_id", 0) != 0) {

            edtReminder.setVisible(false);
        } else {

            edtReminder.setVisible(true);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home calls onBackPressed and then falls through to the info_settings check and the call
        // to super.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        // Stats are saved before leaving, so the current percent is written first; the loading
        // indicator is shown before the next screen starts.
        if (item.getItemId() == R.id.info_settings) {

            PreferenceHelper.setReminderTrue1(NotificationActivity.this, true);
            saveStatistics();

            UiUtils.showLoading(NotificationActivity.this);
            Intent intent;

            // Every branch, online or offline and for each interstitial setting, starts
            // NotificationAddActivity with the same intent, carrying the alarm under
            // keyalltasklist.
            if (UiUtils.isNetworkAvailable(NotificationActivity.this)) {
                if (PreferenceHelper.getInter(NotificationActivity.this).equals("ADMOB")) {
                    intent = new Intent(NotificationActivity.this, NotificationAddActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("keyalltasklist", alarm);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (PreferenceHelper.getInter(NotificationActivity.this).equals("FB")) {

                    intent = new Intent(NotificationActivity.this, NotificationAddActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("keyalltasklist", alarm);
                    intent.putExtras(bundle);
                    startActivity(intent);

                } else {
                    intent = new Intent(NotificationActivity.this, NotificationAddActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("keyalltasklist", alarm);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else {
                intent = new Intent(NotificationActivity.this, NotificationAddActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("keyalltasklist", alarm);
                intent.putExtras(bundle);
                startActivity(intent);
            }


        }
        // The result from super is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }


}
