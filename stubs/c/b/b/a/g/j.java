// Stand-in for the bundled task library's task (outside code that can't be had): completed,
// under lock a, with a result e or an exception f.
package c.b.b.a.g;

public final class j<TResult> extends c_2<TResult> {
    public final Object a = new Object();
    public TResult e;
    public Exception f;

    /** Completes the task with a result. */
    public final void a(TResult result) {
        synchronized (this.a) {
            this.e = result;
        }
    }

    /** Completes the task with an exception. */
    public final void b(Exception exception) {
        synchronized (this.a) {
            this.f = exception;
        }
    }
}
