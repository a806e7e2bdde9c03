// Stand-in for the ads-internal failure callback (outside code that can't be had): it holds the
// owner a whose reporter takes the failure.
package c.b.b.a.e.a;

public final class ai1 {
    public final zh1 a;

    public ai1(zh1 owner) {
        this.a = owner;
    }
}
