/*
 * Walks the first-run screens in the order a new user meets them: intro pages, profile, body
 * details, then sleep times. Each test checks the screen's validation messages, the preferences it
 * writes and the activity it starts next. Every activity is started through HostTest.start, which
 * runs setup and then idles the looper one second. next() returns null while a validation error
 * keeps the user on the screen. The picture test writes a real PNG to the cache dir and runs the
 * uCrop activity on it, so the crop result comes from that library's own result intent.
 */
package com.brimevel.habittrackerapp;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.ads2.PreferenceHelper;

import com.yalantis.ucrop.UCropActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OnboardingTest extends HostTest {

    /**
     * Returns the resource id that Robolectric's shadow recorded when the image's drawable was
     * inflated. This lets a page dot be compared directly with R.drawable ids.
     */
    static int dot(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void introPagesForwardAndBackThenOpensProfile() {
        IntroActivity intro = start(IntroActivity.class);
        // Back is hidden on the first page and appears from the second page on.
        assertEquals(View.GONE, intro.backButton.getVisibility());
        intro.nextButton.performClick();
        assertEquals(View.VISIBLE, intro.secondPage.getVisibility());
        assertEquals(View.GONE, intro.firstPage.getVisibility());
        assertEquals(R.drawable.ic_dots_filled, dot(intro.secondDot));
        assertEquals(R.drawable.ic_dots, dot(intro.firstDot));
        assertEquals(View.VISIBLE, intro.backButton.getVisibility());
        intro.backButton.performClick();
        assertEquals(View.VISIBLE, intro.firstPage.getVisibility());
        assertEquals(View.GONE, intro.backButton.getVisibility());
        // After going back to page one, three Next clicks go from page one to two, then two to
        // three, then from three to ProfileActivity.
        for (int i = 0; i < 3; i++) {
            intro.nextButton.performClick();
        }
        // The last page is still visible after the click that leaves the intro, because leaving
        // finishes the activity rather than hiding the page.
        assertEquals(View.VISIBLE, intro.thirdPage.getVisibility());
        assertEquals(R.drawable.ic_dots_filled, dot(intro.thirdDot));
        assertEquals(".ProfileActivity", next(intro));
        assertTrue(intro.isFinishing());
    }

    /**
     * Sets the latest shown DatePickerDialog and presses its positive button. The month is
     * zero-based as in DatePicker, so (2000, 2, 5) is 5 March 2000. idle(0) runs tasks already
     * posted by the click without moving the clock.
     */
    static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    // Profile set-up, with its validations in field order.
    @Test
    public void profileSetupValidatesEachFieldThenStoresAndOpensBodyDetails() {
        ProfileActivity profile = start(ProfileActivity.class);
        assertEquals(View.VISIBLE, profile.lastNameLayout.getVisibility());
        assertEquals(View.GONE, profile.heightLayout.getVisibility());
        assertEquals(View.GONE, profile.weightLayout.getVisibility());

        // Each Continue click reports only the first empty field, so the errors come one per click
        // in field order: first name, last name, then date of birth.
        profile.continueView.performClick();
        assertEquals(app.getString(R.string.f_name_error), profile.firstNameField.getError());
        profile.firstNameField.setText("Ana");
        profile.continueView.performClick();
        assertEquals(app.getString(R.string.l_name_error), profile.lastNameField.getError());
        profile.lastNameField.setText("Lee");
        profile.continueView.performClick();
        assertEquals(app.getString(R.string.dob_error), profile.dobView.getError());
        assertNull(next(profile));

        profile.dobView.performClick();
        pickDate(2000, 2, 5);
        // The picker's zero-based month 2 comes back as 3, and the field stores month-day-year
        // unpadded with a trailing space: "3-5-2000 ".
        assertEquals("3-5-2000 ", profile.dobView.getText().toString());
        profile.continueView.performClick();
        assertEquals(".BodyDetailActivity", next(profile));
        assertEquals("Ana", PreferenceHelper.getName(app));
        assertEquals("3-5-2000 ", PreferenceHelper.getDob(app));
        // The fname key holds first and last name joined by a space, while
        // PreferenceHelper.getName returns only the first name.
        assertEquals("Ana Lee", PreferenceManager.getDefaultSharedPreferences(app).getString("pref_package_fname", ""));
        assertEquals("Lee", PreferenceManager.getDefaultSharedPreferences(app).getString("pref_package_lname", ""));
    }

    // Gallery, camera (permission first) and cancel; a returned image is cropped and shown.
    @Test
    public void profilePictureIsPickedCroppedShownAndStored() throws Exception {
        ProfileActivity profile = start(ProfileActivity.class);
        profile.profilePicView.performClick();
        // The dialog's views are reached through the root of one of its own views. Choosing the
        // gallery dismisses the dialog before it starts ACTION_PICK.
        View dialog = profile.pickImageDialog.findViewById(R.id.txt_pick_image).getRootView();
        dialog.findViewById(R.id.txt_pick_image).performClick();
        assertFalse(profile.pickImageDialog.isShowing());
        Intent gallery = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());

        profile.profilePicView.performClick();
        profile.pickImageDialog.findViewById(R.id.txt_camera).performClick();
        // Without the CAMERA permission, the first camera click only requests it, with code 100.
        // After the grant, the same click starts the capture intent.
        assertEquals(100, shadowOf(profile).getLastRequestedPermission().requestCode);
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        profile.pickImageDialog.findViewById(R.id.txt_camera).performClick();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(profile).getNextStartedActivityForResult().intent.getAction());

        profile.profilePicView.performClick();
        profile.pickImageDialog.findViewById(R.id.backtohome).performClick();
        assertFalse(profile.pickImageDialog.isShowing());

        // A 300x200 red PNG is written to the cache dir and returned as the gallery pick's data
        // URI.
        File source = new File(app.getCacheDir(), "picked.png");
        Bitmap picked = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(source)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));
        // The pick result makes the profile screen start the crop. Building UCropActivity from
        // that intent runs the crop, and its result intent is fed back to the profile screen.
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        assertTrue(profile.profileImage.getDrawable() instanceof BitmapDrawable);

        profile.firstNameField.setText("Ana");
        profile.lastNameField.setText("Lee");
        // The date is set directly in the picker's output form, which skips the dialog.
        profile.dobView.setText("1-2-2000 ");
        profile.continueView.performClick();
        assertEquals(profile.imageUri, PreferenceHelper.getPicture(app));
        // The cache dir's files are deleted before the check, so the stored picture must be a file
        // outside those deleted entries.
        for (File cached : app.getCacheDir().listFiles()) {
            cached.delete();
        }
        assertTrue(new File(Uri.parse(PreferenceHelper.getPicture(app)).getPath()).exists());
    }

    @Test
    public void bodyDetailsValidateThenStoreFloatsAndGender() {
        BodyDetailActivity body = start(BodyDetailActivity.class);
        body.continueView.performClick();
        assertEquals(app.getString(R.string.f_height_error), body.heightEdit.getError());
        body.heightEdit.setText("170");
        body.continueView.performClick();
        assertEquals(app.getString(R.string.f_weight_error), body.weightEdit.getError());
        assertNull(next(body));
        // A lone "." gets the same weight error as an empty field and starts nothing.
        body.weightEdit.setText(".");
        body.continueView.performClick();
        assertEquals(app.getString(R.string.f_weight_error), body.weightEdit.getError());
        assertNull(next(body));
        body.weightEdit.setText("70");
        // Spinner position 1 is stored as "Female".
        body.genderSpinner.setSelection(1);
        body.continueView.performClick();
        assertEquals(".SleepTrackActivity", next(body));
        // Both values are stored as float strings, so "70" becomes "70.0" and "170" becomes
        // "170.0".
        assertEquals("70.0", PreferenceHelper.getWeight(app));
        assertEquals("170.0", PreferenceHelper.getHeight(app));
        assertEquals("Female", PreferenceManager.getDefaultSharedPreferences(app).getString("pref_package_gender", ""));
    }

    // Sleep times, with the hour and minute limits.
    @Test
    public void sleepTimesRejectOutOfRangeValuesAndAcceptEmptyOrValid() {
        SleepTrackActivity sleep = start(SleepTrackActivity.class);
        // Hour 14 gives "invalid hour" and keeps the user on the screen.
        sleep.sleepHr.setText("14");
        sleep.cont.performClick();
        assertEquals("invalid hour", ShadowToast.getTextOfLatestToast());
        assertNull(next(sleep));
        sleep.sleepHr.setText("10");
        // With a valid hour, minute 60 gives "invalid minute".
        sleep.sleepMin.setText("60");
        sleep.cont.performClick();
        assertEquals("invalid minute", ShadowToast.getTextOfLatestToast());
        assertNull(next(sleep));
        sleep.wakeHr.setText("6");
        sleep.wakeMin.setText("30");
        sleep.sleepMin.setText("45");
        // Toasts are reset first, so a null latest toast proves the valid input raised none.
        ShadowToast.reset();
        sleep.cont.performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(".HomeActivity", next(sleep));
        assertTrue(sleep.isFinishing());

        // A fresh screen with every field empty goes straight to HomeActivity.
        SleepTrackActivity empty = start(SleepTrackActivity.class);
        empty.cont.performClick();
        assertEquals(".HomeActivity", next(empty));
    }
}
