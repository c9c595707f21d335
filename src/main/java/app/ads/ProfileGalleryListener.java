package app.ads;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.brimevel.habittrackerapp.ProfileActivity;

public class ProfileGalleryListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileGalleryListener(ProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the gallery with request code 2, which onActivityResult hands to the crop step, and
     * closes the picker dialog.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 2);
        activity.pickImageDialog.dismiss();
    }
}
