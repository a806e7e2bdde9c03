/*
 * Runnable that, while holding the owner's lock c.b, does nothing if c.c is null. Otherwise it
 * reads the exception f of the completer, which must be a j, under that task's lock a and forwards
 * it to holder.a.c_4.b with 2025 and -1L.
 */
package c.b.b.a.g;

import c.b.b.a.e.a.ai1;

public final class f implements Runnable {

    public final g c;

    public final c_2 b;

    public f(g owner, c_2 completer) {
        this.c = owner;
        this.b = completer;
    }

    @Override
    public final void run() {
        synchronized (this.c.b) {
            ai1 holder = this.c.c;
            if (holder != null) {
                j task = (j) this.b;
                Exception exception;
                synchronized (task.a) {
                    exception = task.f;
                }
                // Restores the thread's interrupt flag when the stored exception is an
                // interruption.
                if (exception instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                holder.a.c_4.b(2025, -1L, exception);
            }
        }
    }
}
