/*
 * Switches the home bottom navigation to the Stats tab. The stat icon gets its colored drawable
 * and statusText turns white, while the other three icons return to their plain drawables and
 * their labels to white_mix. It then records the tab as "stats" with index 3 and redraws through
 * showCurrentFragment.
 */
package app.ads;

import android.view.View;

import com.brimevel.habittrackerapp.HomeActivity;
import com.brimevel.habittrackerapp.R;

public class HomeStatsTabListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeStatsTabListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.statIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_stat_color));
        activity.profileIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_profile));
        activity.taskIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_my_task));
        activity.todayTaskIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_today_task));


        activity.taskText.setTextColor(activity.getResources().getColor(R.color.white_mix));
        activity.todayTaskText.setTextColor(activity.getResources().getColor(R.color.white_mix));
        activity.statusText.setTextColor(activity.getResources().getColor(R.color.white));
        activity.profileText.setTextColor(activity.getResources().getColor(R.color.white_mix));
        // Note that this tag is "stats", while the label it highlights is the field statusText.
        activity.currentTag = "stats";
        activity.fragmentIndex = 3;
        activity.showCurrentFragment();
    }
}
