// Stand-in for the Google Mobile Ads SDK's ad size parcel; x() is the app-open size.
package c.g.b.b.f.a;

public class bq {
    public static bq x() {
        return new bq();
    }
}
