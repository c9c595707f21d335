package app.base.shared.util;

/**
 * Integer percentage helpers shared by the progress screens.
 */
public class PercentUtils {

    /**
     * Returns value scaled by scale over total, truncated like the callers' own integer
     * division: percentOf(1750, 100, 2000, p) is 87. With a total of 0 there is no share to
     * compute, so the previous percent is kept.
     */
    public static int percentOf(int value, int scale, int total, int previous) {
        if (total == 0) {
            return previous;
        }
        return (value * scale) / total;
    }
}
