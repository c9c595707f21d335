// Stand-in for joda-time's PrecalculatedZone reader (obfuscated k.a.a.v.d; joda's class is private to
// DateTimeZoneBuilder): decoding by joda's DateTimeZoneBuilder into a plain DateTimeZone.
package k.a.a.v;

import java.io.DataInput;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import org.joda.time.DateTimeZone;
import org.joda.time.tz.DateTimeZoneBuilder;

public final class d_2 {
    private d_2() {
    }

    // Reads a zone whose 'P' tag byte was already consumed; joda reads it with the tag put back.
    public static DateTimeZone r(DataInput in, String id) throws IOException {
        InputStream s = new InputStream() {
            boolean tagged;

            public int read() throws IOException {
                if (!tagged) {
                    tagged = true;
                    return 'P';
                }
                try {
                    return in.readUnsignedByte();
                } catch (EOFException e) {
                    return -1;
                }
            }
        };
        return DateTimeZoneBuilder.readFrom(s, id);
    }
}
