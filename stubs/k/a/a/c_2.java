// Stand-in for joda-time's DateTimeField (obfuscated k.a.a.c): base type of date-time fields.
package k.a.a;

public abstract class c_2 {
}
