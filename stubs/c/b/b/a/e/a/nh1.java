// Stand-in for the ads-internal continuation type (outside code that can't be had): a maps the
// completed task to the next task's result, or throws.
package c.b.b.a.e.a;

import c.b.b.a.g.c_2;

public interface nh1<TResult, TContinuationResult> {
    TContinuationResult a(c_2<TResult> task) throws Exception;
}
