// Stand-in for Umeng analytics' internal logger (b.a.cf), as
// AppUtils.getTrafficStats calls it: d(tag, msg) writes a debug line.
package b.a;

import android.util.Log;

public class cf {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
