/*
 * Collects a user's profile (name, date of birth, picture, and in one mode height and weight) and
 * saves it through PreferenceHelper and the default shared preferences. The boolean "profile"
 * intent extra picks the mode. When it is true, the form is prefilled from stored values and
 * Continue opens HomeActivity. When it is false, a first-time form with a last name opens
 * BodyDetailActivity. A camera or gallery image goes through startCrop, and the UCrop result sets
 * imageUri and the preview. The date of birth comes from a DatePickerDialog shown under id 101,
 * and nothing is saved until Continue passes validateInput.
 */
package com.brimevel.habittrackerapp;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import app.ads2.ReviewActivity;
import app.ads2.PreferenceHelper;
import app.ads2.UiUtils;
import app.ads.ProfileGalleryListener;
import app.ads.ProfileCameraListener;
import app.ads.ProfileDismissListener;
import app.ads.ProfileBannerListener;

import com.brimevel.habittrackerapp.receiver.App;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;

public class ProfileActivity extends ReviewActivity {
    public AlertDialog pickImageDialog;
    public EditText firstNameField, lastNameField, heightField, weightField;
    public TextView dobView, continueView, placeholderText;
    public ImageView profilePicView, backButton;
    public CircleImageView profileImage;
    public LinearLayout bannerContainer, weightLayout, heightLayout, lastNameLayout;
    public FrameLayout admobBanner;

    /**
     * Stays null until a date is picked in this session; edit mode then falls back to the stored
     * date of birth.
     */
    public String dateOfBirth = null;
    /**
     * Seeded with today by showDobDialog and overwritten by the date listener; month is
     * zero-based, as in Calendar and DatePicker.
     */
    public int year, month, day;
    public String fullName;
    public String adType;
    /**
     * String form of the cropped image URI, set only by a successful crop and saved only when
     * Continue is pressed.
     */
    public String imageUri;
    public static final int NO_FLAG = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        UiUtils.dismissLoading();
        // Keeps the soft keyboard hidden when the screen opens, so it does not cover the form
        // before the user taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Log.e("TAG", "onCreateprofile: " + getIntent().getBooleanExtra("profile",false));
        dobView = (TextView) findViewById(R.id.et_dob);
        backButton = (ImageView) findViewById(R.id.toolbars);
        weightLayout = (LinearLayout) findViewById(R.id.rel_w);
        heightLayout = (LinearLayout) findViewById(R.id.rel_h);
        lastNameLayout = (LinearLayout) findViewById(R.id.rel_lname);

        TextView txtLname = (TextView) findViewById(R.id.txt_l_name);
        firstNameField = (EditText) findViewById(R.id.et_f_name);
        lastNameField = (EditText) findViewById(R.id.et_l_name);
        TextView txtHt = (TextView) findViewById(R.id.txt_height);
        TextView txtWt = (TextView) findViewById(R.id.txt_weight);
        heightField = (EditText) findViewById(R.id.et_height);
        weightField = (EditText) findViewById(R.id.et_weight);
        continueView = (TextView) findViewById(R.id.txt_cont);
        profilePicView = (ImageView) findViewById(R.id.img_pro_pic);
        profileImage = (CircleImageView) findViewById(R.id.ic_profile_pic);
        bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        admobBanner = (FrameLayout) findViewById(R.id.banner_admob);
        placeholderText = (TextView) findViewById(R.id.tv_placeholder);

        // With a network, the placeholder is made visible and a remote config fetch starts; its
        // completion goes to ProfileBannerListener, bound to this activity so the Task API drops
        // the callback once the activity stops.
        if (UiUtils.isNetworkAvailable(this) ) {
            placeholderText.setVisibility(View.VISIBLE);
            App.remoteConfig.fetchAndActivate().addOnCompleteListener(this, new ProfileBannerListener(this));
        }
        else
        {
            placeholderText.setVisibility(View.GONE);
        }
        // Edit mode: the first-name field becomes a single "Name" field, height and weight appear,
        // last name is hidden, and all fields are filled from stored values.
        if(getIntent().getBooleanExtra("profile",false))
        {
            firstNameField.setHint("Name");
            heightLayout.setVisibility(View.VISIBLE);
            weightLayout.setVisibility(View.VISIBLE);
            lastNameLayout.setVisibility(View.GONE);
            firstNameField.setText(PreferenceHelper.getName(ProfileActivity.this));
            dobView.setText(PreferenceHelper.getDob(ProfileActivity.this));
            weightField.setText(PreferenceHelper.getWeight(ProfileActivity.this));
            heightField.setText(PreferenceHelper.getHeight(ProfileActivity.this));
            // The picture is stored as a URI string, so it is parsed back and set directly on the
            // circular view; with nothing stored, the placeholder drawable is shown.
            if (PreferenceHelper.getPicture(ProfileActivity.this) != null) {
                Log.println(Log.ASSERT,"TAG--","====uri"+PreferenceHelper.getPicture(ProfileActivity.this));
                Uri myUri = Uri.parse(PreferenceHelper.getPicture(ProfileActivity.this));
                profileImage.setImageURI(myUri);
            }
            else
            {
                profileImage.setImageResource(R.drawable.ic_placeholder);
            }

        }
        else
        {
            heightLayout.setVisibility(View.GONE);
            weightLayout.setVisibility(View.GONE);
            lastNameLayout.setVisibility(View.VISIBLE);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ProfileActivity.this.onBackPressed();

            }
        });
        dobView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDobDialog();
            }
        });
        continueView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Built in both modes but saved only in setup mode; for example "Ana" and "Lee"
                // give "Ana Lee".
                fullName = firstNameField.getText().toString() + " " + lastNameField.getText().toString();
                Log.d("TAG", "onfgClick:Fullname " + imageUri);
                // The same intent extra read in onCreate picks which rules validate the form and
                // which screen comes next.
                if (getIntent().getBooleanExtra("profile",false)) {
                    if (ProfileActivity.validateInput(ProfileActivity.this, false)) {
                        // commit writes synchronously, so the value is on disk before HomeActivity
                        // starts.
                        PreferenceManager.getDefaultSharedPreferences(ProfileActivity.this).edit().putInt("pref_first", 2).commit();
                        // A null dateOfBirth or imageUri means nothing new was chosen in this
                        // session, so the stored value is written back unchanged.
                        PreferenceHelper.setDob(ProfileActivity.this, dateOfBirth == null ? PreferenceHelper.getDob(ProfileActivity.this) : dateOfBirth);
                        PreferenceHelper.setName(ProfileActivity.this, !firstNameField.getText().toString().isEmpty() ? firstNameField.getText().toString() : PreferenceHelper.getName(ProfileActivity.this));
                        PreferenceHelper.setPicture(ProfileActivity.this, imageUri == null ? PreferenceHelper.getPicture(ProfileActivity.this) : imageUri);
                        PreferenceHelper.setWeight(ProfileActivity.this, !weightField.getText().toString().isEmpty() ? weightField.getText().toString() : PreferenceHelper.getWeight(ProfileActivity.this));
                        PreferenceHelper.setHeight(ProfileActivity.this, !heightField.getText().toString().isEmpty() ? heightField.getText().toString() : PreferenceHelper.getHeight(ProfileActivity.this));
                        Intent intent = new Intent(ProfileActivity.this, HomeActivity.class);
                        ProfileActivity.this.startActivity(intent);
                    }
                }
                else {
                    // Setup mode saves the fields exactly as entered, including a picture and date
                    // of birth that are still null if never chosen, and stores the last name and
                    // full name under their own preference keys.
                    if (ProfileActivity.validateInput(ProfileActivity.this, true)) {
                        PreferenceHelper.setName(ProfileActivity.this, firstNameField.getText().toString());
                        PreferenceManager.getDefaultSharedPreferences(ProfileActivity.this).edit().putString("pref_package_lname", lastNameField.getText().toString()).commit();
                        PreferenceHelper.setPicture(ProfileActivity.this, imageUri);
                        PreferenceHelper.setDob(ProfileActivity.this, dateOfBirth);
                        PreferenceManager.getDefaultSharedPreferences(ProfileActivity.this).edit().putString("pref_package_fname", fullName).commit();
                        Intent intent = new Intent(ProfileActivity.this, BodyDetailActivity.class);
                        ProfileActivity.this.startActivity(intent);
                    }
                }
            }
        });
        profilePicView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ProfileActivity.this.openPickImageDialog();
            }
        });
        Log.e("TAG", "onCreateView:profilepic2 " + this.imageUri);
    }

    /**
     * Crops the given image to a square with UCrop and launches the crop screen; the result
     * returns to onActivityResult under UCrop.REQUEST_CROP.
     */
    public void startCrop(Uri uri) {
        // Appending the current time to the name gives each crop its own file. Date.toString
        // has one-second resolution and contains spaces and colons. The file goes in the app's
        // files folder: the stored picture URI points at it, and the system may clear the cache.
        String destinationFileName = "samplename";
        destinationFileName += Calendar.getInstance().getTime();
        destinationFileName = destinationFileName + ".jpg";
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getFilesDir(), destinationFileName)));
        // Equal ratio values give a square, so 4:4 behaves like 1:1.
        float f = 4.0f;
        uCrop.withAspectRatio(f, f);
        // Larger crops are scaled down to at most 1080 by 1080 pixels, and quality 100 keeps JPEG
        // loss to a minimum.
        uCrop.withMaxResultSize(1080, 1080);
        UCrop.Options op = new UCrop.Options();
        op.setCompressionQuality(100);
        op.setHideBottomControls(false);
        op.setFreeStyleCropEnabled(false);
        op.setStatusBarColor(getResources().getColor(R.color.app_background));
        op.setToolbarColor(getResources().getColor(R.color.app_background));
        op.setToolbarTitle("Crop Image");
        op.setToolbarWidgetColor(Color.WHITE);
        op.setToolbarCropDrawable(R.drawable.ic_check1);
        uCrop.withOptions(op);
        uCrop.start(this);
    }

    /**
     * Handles three request codes: 1 for a camera bitmap, 2 for a gallery URI, and the UCrop code
     * for the cropped file.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results for every request code are ignored.
        if (resultCode == RESULT_OK) {
            Bitmap bitmap;
            switch (requestCode) {
                case 1:
                    // The image arrives as a Bitmap in the "data" extra, not as a file URI.
                    bitmap = (Bitmap) data.getExtras().get("data");
                    if (bitmap != null) {
                        ByteArrayOutputStream ob = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ob);
                        StringBuilder sb = new StringBuilder();
                        sb.append("IMG_");
                        sb.append(Calendar.getInstance().getTime());
                        // Inserting the bitmap into the shared media store, titled "IMG_" plus the
                        // current time, gives a content URI that UCrop can read.
                        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, sb.toString(), null);
                        // insertImage returns null when the media store cannot save the photo, and
                        // then there is nothing to crop.
                        if (path != null) {
                            Uri uri = Uri.parse(path);
                            startCrop(uri);
                        }
                    }
                    break;
                case 2:
                    // A gallery result carries its image URI in getData; with no intent returned,
                    // the user is told the pick was cancelled.
                    if (data != null) {
                        startCrop(data.getData());


                    } else {
                        Toast.makeText(this, "Cancelled", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // The cropped file URI is kept as a string and
                // only persisted when Continue is pressed.
                case UCrop.REQUEST_CROP:
                    // The URI is the file in the app's files folder that startCrop chose as the
                    // destination.
                    Uri croppedUri = UCrop.getOutput(data);
                    this.imageUri = String.valueOf(croppedUri);
                    try {

                        // The bitmap is decoded only for the preview; if decoding throws, bitmap
                        // becomes null and imageUri still holds the cropped URI.
                        bitmap = MediaStore.Images.Media.getBitmap(ProfileActivity.this.getContentResolver(), croppedUri);

                    } catch (IOException e) {
                        bitmap = null;
                        e.printStackTrace();
                    }

                    Glide.with(this).load(bitmap).into(profileImage);


                    Log.e("TAG", "onActivityResult: " + bitmap + "===" + this.imageUri + "==" + croppedUri);
                    break;

            }
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first empty one, setting its error text,
     * focusing it and returning false. Setup mode checks first name, last name and date of birth;
     * edit mode checks first name, weight, height and date of birth. For example, in setup mode
     * with first name "Ana" and an empty last name, the last-name field gets the error and the
     * date is not checked. Only emptiness is tested, so any non-empty text passes.
     */
    public static boolean validateInput(ProfileActivity profileActivity, boolean setupMode) {
        if (setupMode) {

            if (profileActivity.firstNameField.getText().toString().isEmpty()) {
                profileActivity.firstNameField.setError(profileActivity.getString(R.string.f_name_error));
                profileActivity.firstNameField.requestFocus();
                return false;
            } else if (profileActivity.lastNameField.getText().toString().isEmpty()) {
                profileActivity.lastNameField.setError(profileActivity.getString(R.string.l_name_error));
                profileActivity.lastNameField.requestFocus();
                return false;
            } else if (profileActivity.dobView.getText().toString().isEmpty()) {
                profileActivity.dobView.setError(profileActivity.getString(R.string.dob_error));
                profileActivity.dobView.requestFocus();
                return false;
            } else {
                return true;
            }
        } else {
            if (profileActivity.firstNameField.getText().toString().isEmpty()) {
                profileActivity.firstNameField.setError(profileActivity.getString(R.string.f_name_error));
                profileActivity.firstNameField.requestFocus();
                return false;
            } else if (profileActivity.weightField.getText().toString().isEmpty()) {
                profileActivity.weightField.setError(profileActivity.getString(R.string.f_weight_error));
                profileActivity.weightField.requestFocus();
                return false;
            } else if (profileActivity.heightField.getText().toString().isEmpty()) {
                profileActivity.heightField.setError(profileActivity.getString(R.string.f_height_error));
                profileActivity.heightField.requestFocus();
                return false;
            } else if (profileActivity.dobView.getText().toString().isEmpty()) {
                profileActivity.dobView.setError(profileActivity.getString(R.string.dob_error));
                profileActivity.dobView.requestFocus();
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * The activity keeps the dialog it creates for an id and reshows it on later showDialog calls,
     * so year, month and day are read here only the first time.
     */
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case 101:
                return new DatePickerDialog(this, this.dateSetListener, this.year, this.month, this.day);
            default:
                return null;
        }
    }

    /**
     * Adds one to the zero-based month; for example, picking 5 March 1990 gives monthOfYear 2 and
     * the text "3-5-1990 ", with a trailing space. The same string goes to dateOfBirth and to the
     * visible field, which validateInput checks.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int yr, int monthOfYear, int dayOfMonth) {
            ProfileActivity.this.year = yr;
            ProfileActivity.this.month = monthOfYear;
            ProfileActivity.this.day = dayOfMonth;
            ProfileActivity.this.dateOfBirth = "" + (ProfileActivity.this.month + 1) + "-" + ProfileActivity.this.day + "-" + ProfileActivity.this.year + " ";
            ProfileActivity.this.dobView.setText("" + (ProfileActivity.this.month + 1) + "-" + ProfileActivity.this.day + "-" + ProfileActivity.this.year + " ");
        }
    };

    /**
     * Today's date must be in the fields before showDialog(101), so that the dialog, when first
     * created, opens on today.
     */
    private void showDobDialog() {
        Calendar ca = Calendar.getInstance();
        this.year = ca.get(Calendar.YEAR);
        this.month = ca.get(Calendar.MONTH);
        this.day = ca.get(Calendar.DAY_OF_MONTH);
        showDialog(101);
    }

    /**
     * The home or up item is handled like the back key, and the superclass result is still
     * returned.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a centred dialog with gallery, camera and cancel options; each listener gets this
     * activity, through which it can reach pickImageDialog and onActivityResult's request codes.
     */
    private void openPickImageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.layout_pick_image_dialog, null);
        builder.setView(dialogView);
        TextView txtPickImage = (TextView) dialogView.findViewById(R.id.txt_pick_image);
        TextView txtCamera = (TextView) dialogView.findViewById(R.id.txt_camera);
        TextView txtCancel = (TextView) dialogView.findViewById(R.id.backtohome);
        txtPickImage.setOnClickListener(new ProfileGalleryListener(this));
        txtCamera.setOnClickListener(new ProfileCameraListener(this));
        txtCancel.setOnClickListener(new ProfileDismissListener(this));
        // The dialog is kept in a public field so that code holding this activity, such as the
        // option listeners, can reach it after it is shown.
        this.pickImageDialog = builder.create();
        // A transparent window lets only the inflated layout's own background show.
        this.pickImageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.pickImageDialog.getWindow().setGravity(Gravity.CENTER);
        this.pickImageDialog.show();
    }

    /**
     * Uses the default back handling; the toolbar back image and the home menu item both route
     * here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
