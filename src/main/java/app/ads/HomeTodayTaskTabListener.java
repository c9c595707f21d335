/*
 * Switches the home bottom navigation to the Today Task tab. The today-task icon gets the
 * ic_t_task_color drawable and todayTaskText turns white, while the other icons revert to their
 * plain drawables and their labels to white_mix. It then records the tab as "todaytask" with index
 * 2 and redraws through showCurrentFragment.
 */
package app.ads;

import android.view.View;

import com.brimevel.habittrackerapp.HomeActivity;
import com.brimevel.habittrackerapp.R;

public class HomeTodayTaskTabListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeTodayTaskTabListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.statIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_stat));
        activity.profileIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_profile));
        activity.taskIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_my_task));
        activity.todayTaskIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_t_task_color));

        activity.taskText.setTextColor(activity.getResources().getColor(R.color.white_mix));
        activity.todayTaskText.setTextColor(activity.getResources().getColor(R.color.white));
        activity.statusText.setTextColor(activity.getResources().getColor(R.color.white_mix));
        activity.profileText.setTextColor(activity.getResources().getColor(R.color.white_mix));
        // Both fields must hold the new tab before showCurrentFragment is called.
        activity.currentTag = "todaytask";
        activity.fragmentIndex = 2;
        activity.showCurrentFragment();
    }
}
