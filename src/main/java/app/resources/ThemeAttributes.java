/*
 * Exposes one public static array, themeAttrs, holding eleven int constants, and has no other
 * members.
 */
package app.resources;

public final class ThemeAttributes {

    public static final int[] themeAttrs = {
        2130968865,
        2130968869,
        2130968870,
        2130968871,
        2130969020,
        2130969264,
        2130969373,
        2130969533,
        2130969592,
        2130969593,
        2130969594
    };

}
