// Stand-in for Google Mobile Ads' AdListener: banner/native events; e() is "loaded".
package com.google.android.gms.ads;

public abstract class AdListener {
    public void b() {}

    public void e() {}

    public void g() {}

    public void G() {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
