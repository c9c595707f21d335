/*
 * Holds one app-open ad for the process and shows it when the app returns to the foreground. The
 * constructor registers for per-activity callbacks, which track the activity being shown, and for
 * process lifecycle events. On each process ON_START, if no ad is held or isShowingAd is set,
 * loadAd requests one, whose load callback stores it in appOpenAd. Otherwise the held ad gets an
 * AppOpenAdCallback and is shown over the current activity, unless that activity's simple class
 * name is SplashActivity. The ad unit comes from the "app_open" preference, and with none stored
 * nothing loads.
 */
package com.brimevel.habittrackerapp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.ads.AppOpenAdCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.ads.appopen.AppOpenAd;
import c.g.b.b.c.l;
import c.g.b.b.f.a.aq;
import c.g.b.b.f.a.ar;
import c.g.b.b.f.a.bq;
import c.g.b.b.f.a.cr;
import c.g.b.b.f.a.hq;
import c.g.b.b.f.a.kk;
import c.g.b.b.f.a.nt;
import c.g.b.b.f.a.ot;
import c.g.b.b.f.a.q50;
import c.g.b.b.f.a.qq;
import c.g.b.b.f.a.xr;

import com.brimevel.habittrackerapp.receiver.App;

import java.util.Objects;

public class  AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    /**
     * Static and public, so it is shared by all instances and can be changed from other classes;
     * while it is true, onStart loads instead of showing.
     */
    public static boolean isShowingAd = false;
    /**
     * Null means no ad is ready; only onAdLoaded sets it, and loadAd sends no request while it is
     * non-null.
     */
    public AppOpenAd appOpenAd = null;
    public  final Application application;

    public AppOpenManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // Both registrations happen here, so callbacks start as soon as the manager is built and
        // continue while the application lives.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        String appOpenTag = App.readPreference("app_open");
        // A missing tag means no request is made, and onStart retries on the next foreground.
        if (appOpenTag !=null && appOpenAd == null) {
            // The callback is built before the request so it can be handed along with it; a
            // failure is only logged, leaving appOpenAd null for a later retry.
            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {

                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            AppOpenManager.this.appOpenAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e("onAdFailedToLoad", "onAdFailedToLoad " + loadAdError.getMessage());
                        }
                    };

                nt reg = new nt();
                // The fixed string is added to reg before reg is passed to ot, so the request
                // carries it.
                reg.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                ot request = new ot(reg);

                // Preconditions.checkNotNull throws NullPointerException with the given message;
                // the tag is already known to be non-null from the check above.
                Preconditions.checkNotNull(application, "Context cannot be null.");
                Preconditions.checkNotNull(appOpenTag, "adUnitId cannot be null.");
                q50 adapterCreator = new q50();
                aq requestConverter = aq.a;
                try {
                    bq adSize = bq.x();
                    ar clientFactory = cr.a.c;
                    Objects.requireNonNull(clientFactory);
                    xr remoteAd = new qq(clientFactory, application, adSize, appOpenTag, adapterCreator).d(application, false);
                    hq orientation = new hq(1);
                    // If d returns null, none of the three calls below run, and loadCallback is
                    // not passed anywhere for this attempt.
                    if (remoteAd != null) {
                        remoteAd.p1(orientation);
                        remoteAd.T1(new kk(loadCallback, appOpenTag));
                        remoteAd.b0(requestConverter.a(application, request));
                    }
                } catch (RemoteException ex) {
                    // The exception is handed to l.w4 with a message; appOpenAd stays null, so the
                    // next ON_START tries again.
                    l.w4("#007 Could not call remote method.", ex);
                }

        }
    }


    /**
     * ProcessLifecycleOwner sends ON_START when the app's first activity starts after the app was
     * in the background, not on each screen change.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        if (isShowingAd || appOpenAd == null) {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        } else {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAdCallback adCallback = new AppOpenAdCallback(this);
            // The content callback is set before show so that full-screen events from this showing
            // reach it.
            appOpenAd.setFullScreenContentCallback(adCallback);
            // The check compares only the simple name string, so any class named SplashActivity in
            // any package is excluded.
            if (!currentActivity.getClass().getSimpleName().equals("SplashActivity"))
                appOpenAd.show(currentActivity);
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The most recently started or resumed activity is the one the ad is shown over.
        currentActivity = activity;
        if (!currentActivity.getClass().getSimpleName().equals("SplashActivity")){

        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        if (!currentActivity.getClass().getSimpleName().equals("SplashActivity")){

        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed; the next start or resume sets it again.
        currentActivity = null;
    }
}
