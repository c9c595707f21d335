// Stand-in for AndroidX's ActionBar: wraps the framework action bar.
package androidx.appcompat.app;

/**
 * Has only three setters, each passed to the framework bar; AndroidX's ActionBar is abstract, with
 * many more.
 */
public class ActionBar {
    private final android.app.ActionBar a;

    public ActionBar(android.app.ActionBar bar) {
        a = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean on) {
        a.setDisplayHomeAsUpEnabled(on);
    }

    public void setDisplayShowHomeEnabled(boolean on) {
        a.setDisplayShowHomeEnabled(on);
    }

    public void setDisplayShowTitleEnabled(boolean on) {
        a.setDisplayShowTitleEnabled(on);
    }
}
