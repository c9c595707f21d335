/*
 * Handles the camera button in the profile image picker. Without camera permission it requests it
 * under request code 100 and leaves pickImageDialog open. With permission it starts the system
 * image-capture intent under request code 1 and closes the dialog. The outcomes arrive in the
 * activity's permission-result and activity-result callbacks.
 */
package app.ads;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import com.brimevel.habittrackerapp.ProfileActivity;

public class ProfileCameraListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileCameraListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Runtime permission checks exist only from API 23; older versions granted it at install.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            activity.startActivityForResult(intent, 1);
            activity.pickImageDialog.dismiss();
        }
    }
}
