// Stand-in for AndroidX's ProcessLifecycleOwner: the app is started while any activity is
// started; events go to the observers of g.
package b.p;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public class s implements Application.ActivityLifecycleCallbacks {
    public static final s a = new s();
    // Adding an observer first attaches the owner to the running Application.
    public final f_2 g = new f_2() {
        @Override
        public void a(i_2 observer) {
            attach();
            super.a(observer);
        }
    };
    int started;
    Application app;

    // A new Application is a new process (as when a host recreates it), so the count and
    // observers start afresh.
    void attach() {
        Application application = ActivityThread.currentApplication();
        if (application == app) return;
        app = application;
        started = 0;
        g.observers.clear();
        g.state = 0;
        application.registerActivityLifecycleCallbacks(this);
        g.handle(f_2.a_2.ON_CREATE);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        if (++started == 1) g.handle(f_2.a_2.ON_START);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) g.handle(f_2.a_2.ON_STOP);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
