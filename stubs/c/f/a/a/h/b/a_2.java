// Stand-in for MPAndroidChart's bar data set interface.
package c.f.a.a.h.b;

public interface a_2 {
}
