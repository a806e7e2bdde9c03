// Stand-in for the ads-internal owner of the failure reporter (outside code that can't be had).
package c.b.b.a.e.a;

public final class zh1 {
    public final xh1 c_4;

    public zh1(xh1 reporter) {
        this.c_4 = reporter;
    }
}
