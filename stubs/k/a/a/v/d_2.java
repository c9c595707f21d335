// Stand-in for joda-time's PrecalculatedZone (obfuscated k.a.a.v.d); decoding by joda's DateTimeZoneBuilder.
package k.a.a.v;

import java.io.DataInput;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import org.joda.time.DateTimeZone;
import org.joda.time.tz.DateTimeZoneBuilder;

public class d_2 extends k.a.a.g_2 {
    d_2(DateTimeZone z) {
        super(z);
    }

    // Reads a zone whose 'P' tag byte was already consumed; joda reads it with the tag put back.
    public static d_2 r(DataInput in, String id) throws IOException {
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
        return new d_2(DateTimeZoneBuilder.readFrom(s, id));
    }
}
