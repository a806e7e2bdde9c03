/*
 * Keeps an executor, an nh1 continuation and a j target; a(notifier) wraps itself and the notifier
 * in a new e and submits it to that executor instead of doing the work on the calling thread.
 */
package c.b.b.a.g;

import c.b.b.a.e.a.nh1;

import java.util.concurrent.Executor;

public final class d_2<TResult, TContinuationResult> implements i<TResult> {
    public final Executor a;
    public final nh1<TResult, TContinuationResult> b;
    public final j<TContinuationResult> c;

    public d_2(Executor executor, nh1<TResult, TContinuationResult> continuation, j<TContinuationResult> task) {
        this.a = executor;
        this.b = continuation;
        this.c = task;
    }

    @Override
    public final void a(c_2<TResult> notifier) {
        this.a.execute(new e(this, notifier));
    }
}
