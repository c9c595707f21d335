// Stand-in for AndroidX's ActionBar: wraps the framework action bar.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar a;

    public ActionBar(android.app.ActionBar bar) {
        a = bar;
    }

    // setDisplayHomeAsUpEnabled
    public void m(boolean on) {
        a.setDisplayHomeAsUpEnabled(on);
    }

    // setDisplayShowHomeEnabled
    public void n(boolean on) {
        a.setDisplayShowHomeEnabled(on);
    }

    // setDisplayShowTitleEnabled
    public void o(boolean on) {
        a.setDisplayShowTitleEnabled(on);
    }
}
