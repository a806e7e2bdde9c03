// Stand-in for the bundled task library's failure listener (outside code that can't be had): it
// holds, under lock b, the holder c of the failure reporter; clearing c under b stops reports.
package c.b.b.a.g;

import c.b.b.a.e.a.ai1;

public final class g {
    public final Object b = new Object();
    public ai1 c;

    public g(ai1 holder) {
        this.c = holder;
    }
}
