// Stand-in for joda-time's IllegalFieldValueException (obfuscated k.a.a.j); hands on to joda's.
package k.a.a;

import org.joda.time.DateTimeFieldType;
import org.joda.time.IllegalFieldValueException;

public class j_2 extends IllegalFieldValueException {
    // Message: "Value v for field must be in the range [lower,upper]".
    public j_2(DateTimeFieldType type, int value, int lower, int upper) {
        super(type, value, lower, upper);
    }
}
