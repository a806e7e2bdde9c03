// Stand-in for the ads-internal failure reporter (outside code that can't be had): no network; it
// logs each report and keeps the last one.
package c.b.b.a.e.a;

import android.util.Log;

public final class xh1 {
    public int code;
    public long value;
    public Exception exception;

    public final void b(int code, long value, Exception exception) {
        Log.w("xh1", "report " + code + " " + value, exception);
        this.code = code;
        this.value = value;
        this.exception = exception;
    }
}
