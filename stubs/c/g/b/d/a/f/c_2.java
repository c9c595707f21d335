// Stand-in for Play Core's obfuscated flow result receiver (c.g.b.d.a.f.c): any result completes
// the flow task successfully.
package c.g.b.d.a.f;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import c.g.b.d.a.h.n;

public class c_2 extends ResultReceiver {
    final n source;

    public c_2(Handler handler, n source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.b(null);
    }
}
