/*
 * Builds the home screen. It reads all alarms from the database and fills in the date, a greeting
 * for the time of day with the stored name, and the profile picture. It also starts a one-second
 * clock on a main-looper handler that onDestroyView clears. When online, two remote-config fetches
 * run: TaskBannerListener picks the banner and TaskInterstitialListener preloads the interstitial.
 * The All and Calendar labels switch between the task grid and a calendar, and DateChangeListener
 * turns the picked day into a stats list. The settings button shows a ready interstitial or else
 * opens SettingActivity. The helper classes reach into public fields that onCreateView must set
 * before they run.
 */
package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimevel.habittrackerapp.R;
import com.brimevel.habittrackerapp.SettingActivity;
import com.brimevel.habittrackerapp.receiver.App;
import com.brimevel.habittrackerapp.sqlite.Alarm;
import com.brimevel.habittrackerapp.sqlite.DatabaseHandler;

import app.ads.FbAdLoader;
import app.ads2.AdManager;
import app.ads2.PreferenceHelper;
import app.ads2.UiUtils;
import app.adapter.AlarmAdapter;
import app.adapter.TaskListAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import noman.weekcalendar.WeekCalendar;
import noman.weekcalendar.listener.OnDateClickListener;

import org.joda.time.DateTime;

public class MyTaskFragment extends Fragment {

    /**
     * Every alarm, read once in onCreateView and handed to the task grid each time the All label
     * is tapped.
     */
    public ArrayList<Alarm> alarmArrayList = new ArrayList<>();
    /**
     * Alarms for the last day picked in calendarView, replaced by DateChangeListener on each pick.
     */
    public ArrayList<Alarm> statsAlarmArrayList = new ArrayList<>();
    public DatabaseHandler dbh;
    public WeekCalendar weekCalendar;
    public ImageView setting;
    public TextView emptyText, dateTxt, timeText;
    public String dateNow;
    public Calendar cal;
    public SimpleDateFormat sdf;
    public RecyclerView taskRecyclerView, statsRecyclerView;
    public TaskListAdapter taskAdapter;
    public AlarmAdapter statsAdapter;
    public LinearLayoutManager mLayoutManager;
    public GridLayoutManager gridLayoutManager;
    public RelativeLayout relAllData, relCalender;

    public TextView txtAll, txtCal, txtWlcm;
    public LinearLayout bannerContainer;
    public FrameLayout admobContainer;
    /**
     * Written by both TaskBannerListener and TaskInterstitialListener from different remote-config
     * keys, so it holds whichever finished last.
     */
    public String adType;
    public TextView tvPlaceHolder;
    public CircleImageView imgalert;
    public CalendarView calendarView;
    /**
     * Created in onCreateView. Clearing it in onDestroyView also stops MyTaskClockTicker, which
     * re-posts itself here.
     */
    public Handler handler;

    public MyTaskFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_my_task, container, false);
        final Context context = getContext();
        dbh = new DatabaseHandler(context);
        alarmArrayList = dbh.getAllAlarm();
        dbh.getAllStatusAlarm();
        weekCalendar = rootView.findViewById(R.id.weekCalendar);
        TextView date = rootView.findViewById(R.id.txt_date);
        setting = rootView.findViewById(R.id.setting);
        bannerContainer = rootView.findViewById(R.id.banner_container);
        admobContainer = rootView.findViewById(R.id.banner_admob);

        tvPlaceHolder = rootView.findViewById(R.id.tv_placeholder);
        // Offline, the placeholder is hidden and no banner is requested. Online, it stays visible
        // and TaskBannerListener passes it to the banner loader once the fetch completes.
        if (UiUtils.isNetworkAvailable(getActivity())){
            tvPlaceHolder.setVisibility(View.VISIBLE);
            App.remoteConfig.fetchAndActivate().addOnCompleteListener(getActivity(), new TaskBannerListener(this));
        }else {
            tvPlaceHolder.setVisibility(View.GONE);
        }

        emptyText = rootView.findViewById(R.id.draft_empty_image);
        taskRecyclerView = rootView.findViewById(R.id.task_recyclerView);
        txtWlcm = rootView.findViewById(R.id.txt_wlcm_name);
        imgalert = rootView.findViewById(R.id.alertImage);
        txtAll = rootView.findViewById(R.id.txtAll);
        txtCal = rootView.findViewById(R.id.txtCal);
        statsRecyclerView = rootView.findViewById(R.id.stats_recycler);
        relCalender = rootView.findViewById(R.id.relCalender);
        relAllData = rootView.findViewById(R.id.relAllData);
        calendarView = rootView.findViewById(R.id.calendarView);
        // The task list is a two-column grid, while the stats list scrolls horizontally.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        taskRecyclerView.setLayoutManager(gridLayoutManager);

        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        statsRecyclerView.setLayoutManager(mLayoutManager);


        // Registered here and again by the Calendar label, so a picked day loads its stats either
        // way.
        calendarView.setOnDateChangeListener(new DateChangeListener(MyTaskFragment.this));
        dateTxt = rootView.findViewById(R.id.text_date);
        timeText = rootView.findViewById(R.id.timeText);
        cal = Calendar.getInstance();
        // Uses the device's default locale. Day 5 of month 3 shows as 05/03 followed by the
        // four-digit year.
        sdf = new SimpleDateFormat("dd/MM/yyyy");
        dateNow = sdf.format(cal.getTime());
        dateTxt.setText(dateNow);

        //Time
        int timeOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String uName = PreferenceHelper.getName(getActivity());
        // HOUR_OF_DAY stays within 0-23, so exactly one branch matches: 0-11 morning, 12-15
        // afternoon, 16-20 evening, 21-23 night. For example, hour 16 gives Good Evening.
        if (timeOfDay >= 0 && timeOfDay < 12) {
            txtWlcm.setText("Good Morning "+uName);
        } else if (timeOfDay >= 12 && timeOfDay < 16) {
            txtWlcm.setText("Good Afternoon "+uName);
        } else if (timeOfDay >= 16 && timeOfDay < 21) {
            txtWlcm.setText("Good Evening "+uName);
        } else if (timeOfDay >= 21 && timeOfDay < 24) {
            txtWlcm.setText("Good Night "+uName);
        }

        // Main-looper handler as MyTaskClockTicker writes to timeText; first tick one second after
        // creation, then every second.
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new MyTaskClockTicker(this, handler), 1000);

        //Profile Image
        if (PreferenceHelper.getPicture (getActivity()) != null) {
            // The stored picture is a URI string; with none stored, the placeholder drawable is
            // shown.
            imgalert.setImageURI(Uri.parse(PreferenceHelper.getPicture (getActivity()) ) );
        } else {
            imgalert.setImageResource(R.drawable.ic_placeholder);
        }

        weekCalendar.setOnDateClickListener(new OnDateClickListener() {
            @Override
            public void onDateClick(DateTime dateTime) {
            }
        });
        // A second fetch with its own listener, which stores the interstitial network and preloads
        // the ad the settings button checks.
        if (UiUtils.isNetworkAvailable(getContext())) {
            App.remoteConfig.fetchAndActivate().addOnCompleteListener(getActivity(), new TaskInterstitialListener(this));
        }
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading indicator is shown on every path, before any ad or activity starts.
                UiUtils.showLoading(getActivity());
                Intent intent;
                if (UiUtils.isNetworkAvailable(getActivity())) {
                    // The network string is the one TaskInterstitialListener saved. Any value
                    // other than FB takes the AdMob path, the same as ADMOB.
                    if (PreferenceHelper.getInter(getActivity()).equals("ADMOB")){
                        if (AdManager.interstitialAd != null) {
                            AdManager.showInterstitialAd(getActivity());
                            // Once an ad is shown, the click returns without starting
                            // SettingActivity itself.
                            return;
                        }
                        intent = new Intent(getContext(), SettingActivity.class);
                    }else if (PreferenceHelper.getInter(getActivity()).equals("FB")){
                        // A Facebook ad must exist and report itself loaded before it is shown;
                        // otherwise settings open directly.
                        if (FbAdLoader.interstitialAd != null  && FbAdLoader.interstitialAd.isAdLoaded()){
                            FbAdLoader.interstitialAd.show();
                            return;
                        }
                        intent = new Intent(getContext(), SettingActivity.class);
                    }else {
                        if (AdManager.interstitialAd != null) {
                            AdManager.showInterstitialAd(getActivity());
                            return;
                        }
                        intent = new Intent(getContext(), SettingActivity.class);
                    }
                } else {
                    intent = new Intent(getContext(), SettingActivity.class);
                }
                startActivity(intent);

            }
        });

        // The grid starts visible and the empty message hidden, whatever the alarm count.
        taskRecyclerView.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);

        txtAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relAllData.setVisibility(View.VISIBLE);
                relCalender.setVisibility(View.GONE);
                // The selected label gets submit_bg and the other edit_bg; the Calendar label
                // mirrors this.
                txtAll.setBackground(getResources().getDrawable(R.drawable.submit_bg));
                txtCal.setBackground(getResources().getDrawable(R.drawable.edit_bg));
                // A new adapter is built on each tap over the list read in onCreateView; the
                // database is not read again here.
                taskAdapter = new TaskListAdapter(getContext(), alarmArrayList);
                taskRecyclerView.setAdapter(taskAdapter);

            }
        });
        txtCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relAllData.setVisibility(View.GONE);
                relCalender.setVisibility(View.VISIBLE);

                txtCal.setBackground(getResources().getDrawable(R.drawable.submit_bg));
                txtAll.setBackground(getResources().getDrawable(R.drawable.edit_bg));
                // Registers a fresh DateChangeListener. The stats list keeps its contents until a
                // day is picked.
                calendarView.setOnDateChangeListener(new DateChangeListener(MyTaskFragment.this));

            }
        });




        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The clock stops with its view; onCreateView starts it again.
        handler.removeCallbacksAndMessages(null);
    }
}
