// Stand-in for Umeng analytics' internal traffic record (b.a.bM), as
// AppUtils.getTrafficStats fills it: a = bytes sent, b_3 = bytes received, each with its "is set" flag.
package b.a;

public class bM {
    public int a;
    public int b_3;
    private boolean aSet;
    private boolean bSet;

    public void a(boolean set) {
        aSet = set;
    }

    public void b(boolean set) {
        bSet = set;
    }
}
