/*
 * Builds the home screen: greeting, date, a ticking clock, a periodic rate-us dialog, the profile
 * picture, a settings button gated by interstitial ads, and a two-column grid of ten habit
 * templates. onCreateView sets all of this up in one pass, and helper classes in this package
 * reach its state through public fields: timeText for HomeClockTicker, interstitialType for
 * AdConfigListener and updateDialog for RateAppListener. When online, null entries go into the
 * habit lists at every fifth slot before they reach HabitListAdapter, and the grid sizes each cell
 * by the adapter's view type. onDestroyView relies on the handler created here.
 */
package app.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimevel.habittrackerapp.R;
import com.brimevel.habittrackerapp.SettingActivity;
import com.brimevel.habittrackerapp.receiver.App;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import app.ads2.AdManager;
import app.ads2.PreferenceHelper;
import app.ads2.UiUtils;
import app.adapter.HabitListAdapter;
import app.ads.FbAdLoader;

public class HomeFragment extends Fragment {

    public RecyclerView recyclerView;

    /**
     * Counts names since the last null was inserted; as a field it keeps its value between
     * onCreateView calls, and with ten names it ends back at 0.
     */
    public int counter;
    public TextView welcomeText , dateText , timeText;
    public Calendar calendar;
    public SimpleDateFormat dateFormat;
    public String date ,interstitialType;
    public CircleImageView alertImage;
    public ImageView settingButton;
    public GridLayoutManager gridLayoutManager;
    public String[] name;
    public int[] desc;
    public int[] img;
    public HabitListAdapter taskAdapter;
    /**
     * Set only on the launch that builds the rate dialog; RateAppListener and onDestroyView
     * dismiss it.
     */
    public AlertDialog updateDialog ;
    public ArrayList<Integer> descArrayList;

    public ArrayList<String> nameArrayList ;
    public ArrayList<Integer> iconArrayList;
    public Handler handler;


    public HomeFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_home, container, false);

        alertImage = v.findViewById(R.id.alertImage);
        settingButton = v.findViewById(R.id.setting);
        welcomeText = v.findViewById(R.id.txt_wlcm_name);
        dateText = v.findViewById(R.id.text_date);
        timeText = v.findViewById(R.id.timeText);
        //get Current Date
        calendar = Calendar.getInstance();
        // Formatted once in the default locale, so the shown date does not change if the screen
        // stays open past midnight.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        date = dateFormat.format(calendar.getTime());
        dateText.setText(date);
        final int timeOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        final String userName = PreferenceHelper.getName(getActivity());
        // Hours 0 to 11 give Good Morning, 12 to 15 Good Afternoon, 16 to 20 Good Evening and 21
        // to 23 Good Night; at 15:59 HOUR_OF_DAY is 15, so Afternoon.
        if(timeOfDay >= 0 && timeOfDay < 12)
            welcomeText.setText("Good Morning "+userName);
        else if(timeOfDay >= 12 && timeOfDay < 16)
            welcomeText.setText("Good Afternoon "+userName);
        else if(timeOfDay >= 16 && timeOfDay < 21)
            welcomeText.setText("Good Evening "+userName);
        else if(timeOfDay >= 21 && timeOfDay < 24)
            welcomeText.setText("Good Night "+userName);


        // Bound to the main looper so the clock's setText runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        // The first tick comes one second after the view is created; until then timeText shows the
        // layout's own text.
        handler.postDelayed(new HomeClockTicker(this, handler), 1000);

        // launch counter for the rate-us dialog
        SharedPreferences prefs = getContext().getSharedPreferences(
                getString(R.string.preference), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Reads 1 when the key has never been saved.
        int count = prefs.getInt(getString(R.string.counter_app), 1);
        // A fresh install reads 1, 2 and so on up to 7, showing the dialog on the seventh view
        // creation; the count then restarts at 0, so each later dialog comes eight creations after
        // the one before.
        if (count == 7) {
            if (!getActivity().isFinishing()) {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.CustomDialogTheme);
                    builder.setCancelable(true);
                    final LayoutInflater dialogInflater = getLayoutInflater();


                    // No parent is given because the view is placed into the dialog by setView,
                    // not into a layout here.
                    View view = dialogInflater.inflate(R.layout.layout_forcefull_update_dialog, null);
                    builder.setView(view);

                    RatingBar ratingBar = (RatingBar)view.findViewById(R.id.review_rating);
                    ImageView image = (ImageView) view.findViewById(R.id.img_logo);
                    TextView txt = (TextView) view.findViewById(R.id.txt_update);
                    final TextView txt_app = (TextView) view.findViewById(R.id.app);
                    final TextView updatemsz = (TextView) view.findViewById(R.id.update_msz);
                    final TextView  update = (TextView) view.findViewById(R.id.txt_exit1);
                    final TextView cancel = (TextView) view.findViewById(R.id.txt_exit);
                    // The update and exit buttons of the shared layout are hidden; only the rate
                    // text acts, through RateAppListener.
                    update.setVisibility(View.GONE);
                    cancel.setVisibility(View.GONE);
                    txt_app.setText(getResources().getString(R.string.rate_us_message));
                    updatemsz.setText(getResources().getString(R.string.rate_us_message_1));
                    txt.setText(getResources().getString(R.string.rate_us));
                    image.setImageDrawable(getResources().getDrawable(R.drawable.ic_like));
                    // Two animators set the rating: this one from the current rating to 5 over one
                    // second, and the ValueAnimator below from 0 to 5 over three seconds; both end
                    // on 5 stars.
                    final ObjectAnimator animation = ObjectAnimator.ofFloat(ratingBar, "rating", ratingBar.getRating(), 5f);
                    animation.setDuration(1000);
                    animation.start();
                    txt.setOnClickListener(new RateAppListener(this));


                    updateDialog = builder.create();
                    updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    updateDialog.getWindow().setGravity(Gravity.CENTER);
                    // With setCancelable(true) above, back still closes the dialog while taps
                    // outside it do not.
                    updateDialog.setCanceledOnTouchOutside(false);
                    // Checked again just before showing, because showing on a finishing activity's
                    // window raises BadTokenException, which is caught below.
                    if (!getActivity().isFinishing()) {
                        updateDialog.show();

                    }
                    ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 5.0f);
                    anim.setDuration(3000);
                    anim.addUpdateListener(new RatingAnimatorListener(this,ratingBar));
                    anim.start();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                    Log.d("TAG", "showAlert2: "+e);
                }
            }
        }
        // The launch that read 7 resets the count, so the next launch reads 0; any other value
        // moves up by one.
        if(count>=7)
        {
            count=0;
        }else{
            count += 1;
        }
        editor.putInt(getString(R.string.counter_app),count);
        // commit writes synchronously, so the new count is stored before the rest of the screen is
        // built.
        editor.commit();

        // The fetch is tried only online; AdConfigListener then saves the interstitial type the
        // settings button reads.
        if (UiUtils.isNetworkAvailable(getContext()))
            App.remoteConfig.fetchAndActivate().addOnCompleteListener(getActivity(), new AdConfigListener(this));

        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.showLoading(getActivity());
                if (UiUtils.isNetworkAvailable(getActivity())) {
                    // The type comes from PreferenceHelper.getInter, saved by AdConfigListener on
                    // a fetch; ADMOB and any unknown value both go through AdManager.
                    if (PreferenceHelper.getInter(getActivity()).equals("ADMOB")) {
                        // When an ad is shown, this handler opens nothing itself, since
                        // SettingActivity was handed to the loader in AdConfigListener; with no ad
                        // ready, the settings screen opens directly.
                        if (AdManager.interstitialAd != null) {
                            AdManager.showInterstitialAd(getActivity());
                        } else {
                            Intent i = new Intent(getContext(), SettingActivity.class);
                            startActivity(i);
                        }
                    } else if (PreferenceHelper.getInter(getActivity()).equals("FB")) {
                        // The FB ad must exist and have finished loading before show; otherwise
                        // settings open directly.
                        if (FbAdLoader.interstitialAd != null && FbAdLoader.interstitialAd.isAdLoaded()) {
                            FbAdLoader.interstitialAd.show();
                        } else {
                            Intent i = new Intent(getContext(), SettingActivity.class);
                            startActivity(i);
                        }
                    } else {
                        if (AdManager.interstitialAd != null) {
                            AdManager.showInterstitialAd(getActivity());
                        } else {
                            Intent i = new Intent(getContext(), SettingActivity.class);
                            startActivity(i);
                        }
                    }
                } else {
                    // Offline, no ad is tried at all.
                    Intent i = new Intent(getContext(), SettingActivity.class);
                    startActivity(i);
                }
            }
        });

        if (PreferenceHelper.getPicture(getActivity()) != null) {
            // The saved string is parsed as a URI and loaded directly into alertImage.
            Uri selectedImageUri = Uri.parse(PreferenceHelper.getPicture(getActivity()));
            alertImage.setImageURI(selectedImageUri);
        } else {
            // Set a default image if no picture is saved
            alertImage.setImageResource(R.drawable.ic_placeholder);
        }

        // habit data
        name = new String[]{getResources().getString(R.string.habit1), getResources().getString(R.string.habit2), getResources().getString(R.string.habit3), getResources().getString(R.string.habit4), getResources().getString(R.string.habit5), getResources().getString(R.string.habit6), getResources().getString(R.string.habit7), getResources().getString(R.string.habit8), getResources().getString(R.string.habit9), getResources().getString(R.string.habit10)};

        // Index i of name, desc and img describes the same habit; desc holds string resource IDs,
        // not text.
        desc = new int[] {R.string.habitd1,R.string.habitd2,R.string.habitd3,R.string.habitd4,R.string.habitd5,R.string.habitd6,R.string.habitd7,R.string.habitd8,R.string.habitd9,R.string.habitd10};

        img = new int[] {R.drawable.ic_custom,R.drawable.ic_water,R.drawable.ic_exercise,R.drawable.ic_meditation, R.drawable.ic_food,
                R.drawable.ic_book,R.drawable.ic_sleep,R.drawable.ic_family_time,R.drawable.ic_wakeup,R.drawable.ic_games};
        descArrayList = new ArrayList<>();
        nameArrayList = new ArrayList<>();
        iconArrayList = new ArrayList<>();

        //Populate the lists
        for (int i = 0; i < img.length; i++) {
            descArrayList.add(desc[i]);
            nameArrayList.add(name[i]);
            iconArrayList.add(img[i]);
        }

        recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view_contacts);
        // Worked through for ten names: counter reaches 5 at i = 4, so null goes in at index 4 and
        // items 4 to 9 shift up; it reaches 5 again at i = 9, putting null at index 9, so each
        // list ends with 12 entries and nulls at 4 and 9.
        if (UiUtils.isNetworkAvailable(requireActivity())) {
                for (int i = 0; i < name.length; i++) {
                    counter++;
                    if (counter == 5) {
                        // All three lists take the null at the same index so they stay aligned.
                        descArrayList.add(i, null);     // Add an empty data
                        nameArrayList.add(i, null);
                        iconArrayList.add(i, null);
                        counter = 0;
                    }
                    Log.e("TAG", "onCreateViewuu==>>: " + name[i]);
                }

        }




        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // View type 1 fills one of the two columns and type 2 fills both; any other type throws
        // IllegalStateException.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {

                // taskAdapter is assigned below, after this lookup is set; that works because the
                // lookup is only called during layout, after setAdapter.
                switch (taskAdapter.getItemViewType(i)) {
                    case 1:
                        return 1;
                    case 2:
                        return 2;
                    default:
                        throw new IllegalStateException("Unexpected value: " + taskAdapter.getItemViewType(i));
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        taskAdapter = new HabitListAdapter(getContext(), nameArrayList, descArrayList, iconArrayList);
        recyclerView.setAdapter(taskAdapter);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The clock stops with its view; onCreateView starts it again.
        handler.removeCallbacksAndMessages(null);
        // A rate dialog still open goes with the view, so its window does not leak.
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
    }
}
