// Stand-in for MPAndroidChart's BarEntry: an (x, y) value of which only y is read back.
package c.f.a.a.e;

public class c_2 {
    private final float y;

    public c_2(float x, float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
