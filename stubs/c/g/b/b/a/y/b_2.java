// Stand-in for Google Mobile Ads' InitializationStatus.
package c.g.b.b.a.y;

public class b_2 {}
