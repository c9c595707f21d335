// Stand-in for the Google Mobile Ads SDK's remote client factory; nothing remote here.
package c.g.b.b.f.a;

public class ar {}
