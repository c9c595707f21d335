// Stand-in for the Google Mobile Ads SDK's mediation adapter creator; no adapters.
package c.g.b.b.f.a;

public class q50 {}
