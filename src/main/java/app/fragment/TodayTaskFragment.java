/*
 * Builds the today screen. It takes every alarm from DatabaseHandler, keeps those whose date
 * string equals today's, and sorts them by hour into morning, afternoon, evening and night lists.
 * Each list gets its own horizontal RecyclerView, shown only when it is non-empty. The screen also
 * shows the date, a greeting, a once-a-second TodayClockTicker clock and the saved profile
 * picture. When online, it starts two Remote Config fetches whose listeners choose the banner and
 * interstitial networks. The settings button shows a preloaded interstitial for the saved network,
 * or opens SettingActivity directly.
 */
package app.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TodayAdapter;
import app.ads2.AdManager;
import app.ads2.PreferenceHelper;
import app.ads2.UiUtils;

import com.facebook.ads.InterstitialAd;
import com.brimevel.habittrackerapp.R;
import com.brimevel.habittrackerapp.SettingActivity;
import com.brimevel.habittrackerapp.receiver.App;
import com.brimevel.habittrackerapp.sqlite.Alarm;
import com.brimevel.habittrackerapp.sqlite.DatabaseHandler;

import app.ads.FbAdLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class TodayTaskFragment extends Fragment{


    /**
     * Written by both TodayBannerListener and TodayInterstitialListener, so it holds the value
     * from whichever fetch completed last.
     */
    public String adType;
    public TextView welcomeText, dateView;
    public RecyclerView morning_List,afternoon_List,evening_List,night_List;

    public TextView morning,afternoon,evening,night;
    public ImageView setting;
    /**
     * admobContainer, bannerContainer and placeholder are read by TodayBannerListener when it
     * picks and loads a banner.
     */
    public FrameLayout admobContainer;
    public LinearLayout bannerContainer;
    public TextView placeholder;
    public LinearLayoutManager morningLayoutManager,afternoonLayoutManager,eveninLayoutManager, nightLayoutManager;
    /**
     * Reassigned for each non-empty section, so it ends up holding the adapter of the last section
     * built.
     */
    public TodayAdapter adapter;
    public DatabaseHandler db;
    public SimpleDateFormat dateFormat;
    public Calendar calendar;
    public String todayDate;
    public ArrayList<Alarm> all =new ArrayList<>();
    public ArrayList<Alarm> todayAlarms =new ArrayList<>();
    public ArrayList<Alarm> morningAlarms =new ArrayList<>();
    public ArrayList<Alarm> afternoonAlarms =new ArrayList<>();
    public ArrayList<Alarm> eveningAlarms =new ArrayList<>();
    public ArrayList<Alarm> nightAlarms =new ArrayList<>();
    public TextView timeView;
    public Handler handler;
    public CircleImageView imageSetting;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_today_task, container, false);
        db = new DatabaseHandler(getContext());
        // Filled anew on each view creation.
        todayAlarms.clear(); morningAlarms.clear(); afternoonAlarms.clear(); eveningAlarms.clear(); nightAlarms.clear();
        // Replaces the whole list with the database's current alarms on each view creation.
        all = db.getAllAlarm();
        for (int i=0;i<all.size();i++){
            final Calendar calendar = Calendar.getInstance();
            // The pattern "yyyy/M/d" has no leading zeros on month or day. A stored date matches
            // only if Alarm.getDate uses exactly the same unpadded form, because the test below is
            // plain string equality.
            final String today = new SimpleDateFormat("yyyy/M/d")
                    .format(calendar.getTime());
            Log.e("TAG", "onCreateViewghfhjghj: "+all.get(i).getMtTime()+"==="+today );
            String str = all.get(i).getDate();
            if (all.get(i).getDate().equals(today)){
                todayAlarms.add(all.get(i));
            }
        }


        if (todayAlarms.size()>0){

            for (int j=0;j<todayAlarms.size();j++){
                Log.e("TAG", "onCreateViewghfhjghj12: "+todayAlarms.get(j).getMtTime() );

                // getMtTime must be a whole hour as text. Non-numeric text throws
                // NumberFormatException and the view is not created. For example, "15" lands in
                // afternoon and "21" in night. Numbers outside 0..23 match no branch and the alarm
                // is shown nowhere.
                int time = Integer.parseInt(todayAlarms.get(j).getMtTime());

                // These hour ranges are the same as the greeting ranges further down.
                if (time >= 0 && time < 12) {

                    morningAlarms.add(todayAlarms.get(j));
                    Log.e("TAG", "onCreateghfhjghj1: " + todayAlarms.get(j));

                } else if (time >= 12 && time < 16) {

                    afternoonAlarms.add(todayAlarms.get(j));
                    Log.e("TAG", "onCreateghfhjghj2: " + todayAlarms.get(j));

                } else if (time >= 16 && time < 21) {

                    eveningAlarms.add(todayAlarms.get(j));
                    Log.e("TAG", "onCreateghfhjghj3: " + todayAlarms.get(j));

                } else if (time >= 21 && time < 24) {

                    nightAlarms.add(todayAlarms.get(j));
                    Log.e("TAG", "onCreateghfhjghj4: " + todayAlarms.get(j));
                }
            }
        }


        imageSetting =view.findViewById(R.id.alertImage);
        setting = view.findViewById(R.id.setting);
        afternoon =view.findViewById(R.id.txt_afternoon);
        night =view.findViewById(R.id.txt_night);
        evening =view.findViewById(R.id.txt_evening);
        morning =view.findViewById(R.id.txt_morning);
        welcomeText = view.findViewById(R.id.txt_wlcm_name);

        morning_List = view.findViewById(R.id.morning_recycler);
        afternoon_List = view.findViewById(R.id.afternoon_recycler);
        evening_List = view.findViewById(R.id.evening_recycler);
        night_List = view.findViewById(R.id.night_recycler);
        bannerContainer = view.findViewById(R.id.banner_container);
        admobContainer = view.findViewById(R.id.banner_admob);
        placeholder = view.findViewById(R.id.tv_placeholder);
        // When offline, the placeholder is hidden, no fetch starts, and both banner containers
        // keep the visibility set in the layout.
        if (UiUtils.isNetworkAvailable(getActivity())) {
            placeholder.setVisibility(View.VISIBLE);
            // The activity-scoped overload of addOnCompleteListener detaches the listener when the
            // activity stops.
            App.remoteConfig.fetchAndActivate().addOnCompleteListener(getActivity(), new TodayBannerListener(this));

        } else {
            placeholder.setVisibility(View.GONE);
        }
        dateView = view.findViewById(R.id.text_date);
        timeView = view.findViewById(R.id.timeText);

        calendar = Calendar.getInstance();
        // This display format differs from the "yyyy/M/d" pattern used above to match alarm dates.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        todayDate = dateFormat.format(calendar.getTime());
        dateView.setText(todayDate);
        Log.e("TAG", "commonLayoutdate: "+dateFormat +"=="+todayDate );

        Calendar cal = Calendar.getInstance();
        int timeOfDay = cal.get(Calendar.HOUR_OF_DAY);
        String userName = PreferenceHelper.getName(getActivity());
        Log.e("TAG", "commonLayoutdatetime: "+timeOfDay );
        // HOUR_OF_DAY is 0..23, so exactly one greeting branch matches.
        if (timeOfDay >= 0 && timeOfDay < 12) {
            welcomeText.setText("Good Morning " + userName);
        } else if (timeOfDay >= 12 && timeOfDay < 16) {
            welcomeText.setText("Good Afternoon " + userName);
        } else if (timeOfDay >= 16 && timeOfDay < 21) {
            welcomeText.setText("Good Evening " + userName);
        } else if (timeOfDay >= 21 && timeOfDay < 24) {
            welcomeText.setText("Good Night " + userName);
        }

        // Kept in a field so onDestroyView can remove the pending ticks.
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new TodayClockTicker(this, handler), 1000L);

        //morning
        if (morningAlarms.size()>0){
            // Sections are only ever made visible here; their starting visibility comes from the
            // fresh layout, so empty sections stay as the layout defines them.
            morning_List.setVisibility(View.VISIBLE);
            morning.setVisibility(View.VISIBLE);
            morningLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            morning_List.setLayoutManager(morningLayoutManager);
            // Each section gets its own TodayAdapter over its own list.
            adapter = new TodayAdapter(getContext(), morningAlarms);
            morning_List.setAdapter(adapter);
        }

        //afternoon

        if (afternoonAlarms.size()>0) {
            afternoon_List.setVisibility(View.VISIBLE);
            afternoon.setVisibility(View.VISIBLE);
            afternoonLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            afternoon_List.setLayoutManager(afternoonLayoutManager);
            adapter = new TodayAdapter(getContext(), afternoonAlarms);
            afternoon_List.setAdapter(adapter);
        }

        //evening

        if (eveningAlarms.size()>0) {
            evening_List.setVisibility(View.VISIBLE);
            evening.setVisibility(View.VISIBLE);
            eveninLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            evening_List.setLayoutManager(eveninLayoutManager);
            adapter = new TodayAdapter(getContext(), eveningAlarms);
            evening_List.setAdapter(adapter);
        }

        //night

        if (nightAlarms.size()>0){
            night_List.setVisibility(View.VISIBLE);
            night.setVisibility(View.VISIBLE);
            nightLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            night_List.setLayoutManager(nightLayoutManager);
            adapter = new TodayAdapter(getContext(), nightAlarms);
            night_List.setAdapter(adapter);
        }

        // The stored picture string is parsed as a Uri. With no stored picture, the placeholder
        // drawable is used instead.
        if (PreferenceHelper.getPicture(getActivity()) != null) {
            imageSetting.setImageURI(Uri.parse(PreferenceHelper.getPicture(getActivity())));
        } else {
            imageSetting.setImageResource(R.drawable.ic_placeholder);
        }

        if (UiUtils.isNetworkAvailable(getContext())) {
            // When offline, no preload happens, and the click handler relies on the network value
            // saved by an earlier TodayInterstitialListener run.
            App.remoteConfig.fetchAndActivate().addOnCompleteListener(getActivity(), new TodayInterstitialListener(this));
        }
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading indicator is shown before any branch, so every click path, including
                // the offline one, starts with it.
                UiUtils.showLoading(getActivity());
                if (UiUtils.isNetworkAvailable(getActivity())) {
                    // "FB" uses the FbAdLoader interstitial. "ADMOB" and every other value use AdManager.
                    if (PreferenceHelper.getInter(getActivity()).equals("ADMOB")) {
                        // AdManager.interstitialAd is static; when it is null, no ad is ready and
                        // the click goes straight to SettingActivity.
                        if (AdManager.interstitialAd != null) {
                            AdManager.showInterstitialAd(getActivity());
                        } else {
                            Intent intent = new Intent(getContext(), SettingActivity.class);
                            startActivity(intent);
                        }
                    } else if (PreferenceHelper.getInter(getActivity()).equals("FB")) {
                        InterstitialAd fbInterstitial = FbAdLoader.interstitialAd;
                        // The FbAdLoader ad is shown only when it exists and reports isAdLoaded.
                        if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                            FbAdLoader.interstitialAd.show();
                        } else {
                            Intent intent = new Intent(getContext(), SettingActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        if (AdManager.interstitialAd != null) {
                            AdManager.showInterstitialAd(getActivity());
                        } else {
                            Intent intent = new Intent(getContext(), SettingActivity.class);
                            startActivity(intent);
                        }

                    }
                } else {
                    // Offline clicks skip ads entirely and open SettingActivity.
                    Intent intent = new Intent(getContext(), SettingActivity.class);
                    startActivity(intent);
                }

            }
        });

        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The clock stops with its view; onCreateView starts it again.
        handler.removeCallbacksAndMessages(null);
    }
}
