// Stand-in for the bundled task library's continuation runner (outside code that can't be had):
// run on d_2's executor, it runs the continuation on the completed task and completes d_2's task c
// with the continuation's result, or with the exception it threw.
package c.b.b.a.g;

public final class e<TResult, TContinuationResult> implements Runnable {
    public final d_2<TResult, TContinuationResult> a;
    public final c_2<TResult> b;

    public e(d_2<TResult, TContinuationResult> owner, c_2<TResult> task) {
        this.a = owner;
        this.b = task;
    }

    @Override
    public final void run() {
        TContinuationResult result;
        try {
            result = this.a.b.a(this.b);
        } catch (Exception exception) {
            this.a.c.b(exception);
            return;
        }
        this.a.c.a(result);
    }
}
