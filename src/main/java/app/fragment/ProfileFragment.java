/*
 * Shows the stored profile: name twice, Dob, weight in kg, height in cm, and the picture. The edit
 * button opens ProfileActivity with a profile extra, showing an interstitial first when one is
 * loaded. When online, ProfileInterstitialListener picks the network from remote config and calls
 * loadAdmobInterstitial or loadFbInterstitial. These keep their ad in admobInterstitial or
 * interstitialAd and share one retryCount. onActivityResult saves a returned bitmap to the media
 * store and sends it to UCrop; it shows a picked image, and it shows the crop result.
 */
package app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.brimevel.habittrackerapp.ProfileActivity;
import com.brimevel.habittrackerapp.R;
import com.brimevel.habittrackerapp.receiver.App;
import com.yalantis.ucrop.UCrop;

import app.ads2.PreferenceHelper;
import app.ads2.UiUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;

public class ProfileFragment extends Fragment {

    public CircleImageView profileImage;
    public TextView txtName, txtnamebold, txtDob, txtWeight, txtHeight;
    public ImageView editText;
    /**
     * Set by ProfileInterstitialListener from the remote-config interstitial key.
     */
    public String adType;
    /**
     * The Facebook interstitial from the latest loadFbInterstitial call, replaced with a new
     * instance on every reload.
     */
    public InterstitialAd interstitialAd;
    // Load errors left to retry, shared by both ad loaders.
    public int retryCount = 1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        setHasOptionsMenu(true);
        txtName = rootView.findViewById(R.id.txt_name);
        txtnamebold = rootView.findViewById(R.id.txtnamebold);
        txtDob = rootView.findViewById(R.id.txt_dob);
        txtWeight = rootView.findViewById(R.id.txt_weights);
        txtHeight = rootView.findViewById(R.id.txt_heights);
        profileImage = (CircleImageView) rootView.findViewById(R.id.ic_profile_pic);
        ImageView editProfile = rootView.findViewById(R.id.ic_profile_edit);
        editText = rootView.findViewById(R.id.info_edit);

        Log.e("TAG", "onCreateView: " + PreferenceHelper.getDob(getActivity()) + "==" + PreferenceHelper.getWeight(getActivity()) + " kg");
        txtName.setText(PreferenceHelper.getName(getActivity()));
        txtnamebold.setText(PreferenceHelper.getName(getActivity()));
        txtDob.setText(PreferenceHelper.getDob(getActivity()));
        // Units are appended to the stored values as shown, with no conversion.
        txtWeight.setText(PreferenceHelper.getWeight(getActivity()) + " kg");
        txtHeight.setText(PreferenceHelper.getHeight(getActivity()) + " cm");
        if (PreferenceHelper.getPicture (getActivity()) != null) {
            profileImage.setImageURI(Uri.parse(PreferenceHelper.getPicture (getContext()) ) );
        } else {
            profileImage.setImageResource(R.drawable.ic_placeholder);
        }
        // Offline, no interstitial is loaded, so the edit button falls through to opening
        // ProfileActivity.
        if (UiUtils.isNetworkAvailable(getActivity())) {
            App.remoteConfig.fetchAndActivate().addOnCompleteListener(getActivity(), new ProfileInterstitialListener(this));
        }
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading indicator is shown on every path, before an ad or ProfileActivity.
                UiUtils.showLoading(getContext());
                Intent intent;
                if (UiUtils.isNetworkAvailable(getActivity())) {
                    // The network string is the one ProfileInterstitialListener saved. Any value
                    // other than FB uses the AdMob ad, the same as ADMOB.
                    if (PreferenceHelper.getInter(getActivity()).equals("ADMOB")){
                        if (admobInterstitial != null) {
                            admobInterstitial.show(getActivity());
                            return;
                        }
                        intent = new Intent(getContext(), ProfileActivity.class);
                    }else if (PreferenceHelper.getInter(getActivity()).equals("FB")){
                        if (interstitialAd != null  && interstitialAd.isAdLoaded()){
                            interstitialAd.show();
                            // For the Facebook ad, onInterstitialDismissed in loadFbInterstitial
                            // opens ProfileActivity, so the click only shows the ad.
                            return;
                        }
                        intent = new Intent(getContext(), ProfileActivity.class);
                    }else {
                        if (admobInterstitial != null) {
                            admobInterstitial.show(getActivity());
                            return;
                        }
                        intent = new Intent(getContext(), ProfileActivity.class);
                    }
                } else {
                    intent = new Intent(getContext(), ProfileActivity.class);
                }
                // The profile extra is set on every path that opens ProfileActivity here, and the
                // Facebook dismiss handler sets it too.
                intent.putExtra("profile", true);
                startActivity(intent);


            }
        });
        return rootView;
    }

    /**
     * Set when an AdMob load succeeds and cleared when one fails. The edit button shows it
     * whenever it is non-null.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    /**
     * Starts an AdMob interstitial load. Its callback carries the activity and id so a failed load
     * can retry and a loaded ad gets its full-screen callback.
     */
    public void loadAdmobInterstitial(final Activity activity, final String adId) {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adId, adRequest, new InterstitialLoadCallback(activity, adId) {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                admobInterstitial = interstitialAd;
                // Inside the anonymous subclass, this is the load callback, so
                // ProfileInterstitialAdCallback receives the fragment, activity and id through its
                // fields.
                interstitialAd.setFullScreenContentCallback(new ProfileInterstitialAdCallback(this));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failure starts another load with the same activity and id while retries are
                // left.
                admobInterstitial = null;
                // Post-decrement: with retryCount at 1 the test sees 1 and retries, leaving 0. The
                // next failure from either loader sees 0 and stops, leaving -1.
                if (retryCount-- > 0)
                    loadAdmobInterstitial(activity, adId);
            }
        });

    }
    /**
     * The AdMob load callback, which keeps the fragment and the load's arguments for
     * ProfileInterstitialAdCallback.
     */
    public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        /**
         * An explicit reference to the enclosing fragment, for code that holds only the callback.
         */
        public final ProfileFragment outer = ProfileFragment.this;
        public final Activity activity;
        public final String adId;

        public InterstitialLoadCallback(Activity activity, String adId) {
            this.activity = activity;
            this.adId = adId;
        }
    }

    /**
     * Creates a Facebook interstitial for activity and adId, stores it in interstitialAd, starts
     * its load and returns that instance. The listener reloads it after each dismissal.
     */
    public InterstitialAd loadFbInterstitial(final Activity activity, final String adId) {
        interstitialAd = new InterstitialAd(activity, adId);
        InterstitialAdListener mInterstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("TAG", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissal completes the click that showed the ad: ProfileActivity opens with the
                // profile extra, then a fresh ad starts loading for the next click.
                Intent intent =  new Intent(getContext(), ProfileActivity.class);
                intent.putExtra("profile", true);
                startActivity(intent);
                loadFbInterstitial(activity, adId);
                Log.e("TAG", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Failure reloads while retries are left, replacing interstitialAd with a fresh
                // instance.
                if (retryCount-- > 0)
                    loadFbInterstitial(activity, adId);
                Log.e("TAG-inter error", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("TAG", "FB Interstitial ad is loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Interstitial ad clicked callback
                Log.d("TAG", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("TAG", "Interstitial ad impression logged!");
            }
        };

        // The load is asynchronous, and isAdLoaded becomes true only when it succeeds; the edit
        // button checks that before showing.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(mInterstitialAdListener)
                        .build());
        return interstitialAd;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, whichever request it answers.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request 101 carries a bitmap in the data extra. It is inserted into the media
                // store so UCrop can crop it from the returned content URI.
                case 101:
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    if (bitmap != null) {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                        // The title ends in the current Date's string, which includes seconds, so
                        // saves made in different seconds get different names.
                        String path = MediaStore.Images.Media.insertImage(getContext().getContentResolver(),
                                bitmap, "IMG_" + Calendar.getInstance().getTime(), null);
                        // insertImage returns null when the media store cannot save the photo, and
                        // then there is nothing to crop.
                        if (path == null) {
                            break;
                        }
                        // Every crop writes to the same cache file, replacing the previous result.
                        UCrop uCrop = UCrop.of(Uri.parse(path),
                                Uri.fromFile(new File(getContext().getCacheDir(), "samplename.jpg")));
                        // An aspect of 4 by 4 is a square crop, scaled down to at most 1080 by
                        // 1080 pixels.
                        uCrop.withAspectRatio(4.0f, 4.0f);
                        uCrop.withMaxResultSize(1080, 1080);
                        UCrop.Options options = new UCrop.Options();
                        options.setCompressionQuality(100);
                        options.setHideBottomControls(false);
                        // Turning free-style cropping off keeps the square ratio fixed.
                        options.setFreeStyleCropEnabled(false);
                        options.setStatusBarColor(getResources().getColor(R.color.app_background));
                        options.setToolbarColor(getResources().getColor(R.color.app_background));
                        options.setToolbarTitle("Crop Image");
                        options.setToolbarWidgetColor(Color.WHITE);
                        options.setToolbarCropDrawable(R.drawable.ic_check);
                        uCrop.withOptions(options);
                        // The cast requires the host activity to be an AppCompatActivity.
                        uCrop.start(((AppCompatActivity) this.getContext()));
                    }
                    break;
                // Request 201 carries the picked image URI in the intent data; a null intent is
                // treated as cancelled.
                case 201:
                    if (data != null) {
                        Uri imageUri = data.getData();
                        Bitmap bm = null;
                        try {
                            // If decoding fails, bm stays null and the profile view keeps its picture.
                            bm = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        getRealPathFromUri(imageUri);

                        if (bm != null)
                            profileImage.setImageBitmap(bm);
                        getRealPathFromUri(imageUri);
                        Log.e("TAG", "onActivityResult:cbhb " + bm + "===" + imageUri + "===" + getRealPathFromUri(imageUri));

                    } else {
                        Toast.makeText(getContext(), "Cancelled", Toast.LENGTH_SHORT).show();
                    }
                    break;

                case UCrop.REQUEST_CROP:
                    // The output URI is the cache file given to UCrop.of when the crop started.
                    final Uri resultUri = UCrop.getOutput(data);
                    Bitmap  bitmapimg = null;
                    try {
                        // As for the picked image, a failed read keeps the shown picture.
                        bitmapimg = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), resultUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    String deci = String.valueOf(bitmapimg);
                    Log.e("TAG", "onActivityResult:cbhb " + bitmapimg);

                    if (bitmapimg != null)
                        profileImage.setImageBitmap(bitmapimg);

                    break;
            }
        }

    }

    /**
     * Returns the DATA column of the first row for contentUri, or null when the provider gives no
     * row or no such column; the cursor is closed on every path.
     */
    public String getRealPathFromUri(Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            // getColumnIndexOrThrow throws IllegalArgumentException when DATA is absent, and the
            // catch below turns that into null.
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            return cursor.getString(column_index);
        } catch (IllegalArgumentException e) {
            // The provider has no data column.
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
