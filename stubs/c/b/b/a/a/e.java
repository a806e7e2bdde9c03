// Stand-in for the ad SDK's ad request (outside code that can't be had): it only carries the
// test device ids. No network.
package c.b.b.a.a;

import java.util.HashSet;
import java.util.Set;

public final class e {
    public final Set<String> d;

    public e(a_2 builder) {
        this.d = new HashSet<>(builder.a.d);
    }

    /** The request's builder. */
    public static final class a_2 {
        public final b_2 a = new b_2();
    }

    /** What the builder collects: d, the test device ids. */
    public static final class b_2 {
        public final Set<String> d = new HashSet<>();
    }
}
