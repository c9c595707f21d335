// Stand-in for MPAndroidChart's BarEntry: an (x, y) value.
package c.f.a.a.e;

public class c_2 {
    private final float x, y;

    public c_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
