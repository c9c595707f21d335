/*
 * Closes the profile screen's pickImageDialog on click and does nothing else.
 */
package app.ads;

import android.view.View;

import com.brimevel.habittrackerapp.ProfileActivity;

public class ProfileDismissListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileDismissListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pickImageDialog.dismiss();
    }
}
