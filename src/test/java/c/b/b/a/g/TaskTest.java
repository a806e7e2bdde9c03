/*
 * Robolectric tests of the task classes in c.b.b.a.g. Continuations go through continueWith, whose
 * executor only queues what it is given. Each test can therefore check that nothing ran during the
 * call and then run the single queued job itself. The last test drives f with a reporter wrapped
 * in zh1 and ai1.
 */
package c.b.b.a.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import c.b.b.a.e.a.ai1;
import c.b.b.a.e.a.nh1;
import c.b.b.a.e.a.xh1;
import c.b.b.a.e.a.zh1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    private final List<Runnable> queued = new ArrayList<>();
    private final Executor executor = new Executor() {
        public void execute(Runnable command) {
            queued.add(command);
        }
    };

    private j<Integer> continueWith(j<Integer> source, nh1<Integer, Integer> continuation) {
        j<Integer> next = new j<>();
        // The test expects exactly one job in the queue and next.e still null at this point, so
        // the continuation must not run inside d_2's a call.
        new d_2<>(executor, continuation, next).a(source);
        assertEquals(1, queued.size());
        assertNull("runs on the executor, not in a", next.e);
        // Removing the job as it runs leaves queued empty, so the size check of 1 holds on any
        // later call.
        queued.remove(0).run();
        return next;
    }

    @Test
    public void continuationResultCompletesTask() {
        j<Integer> source = new j<>();
        // The expected result is the doubled value: 20 passed to source.a, 40 read from next.e,
        // and nothing in next.f.
        source.a(20);
        j<Integer> next = continueWith(source, new nh1<Integer, Integer>() {
            public Integer a(c_2<Integer> task) {
                return ((j<Integer>) task).e * 2;
            }
        });
        assertEquals(Integer.valueOf(40), next.e);
        assertNull(next.f);
    }

    @Test
    public void continuationExceptionCompletesTask() {
        final IllegalStateException thrown = new IllegalStateException("bad");
        // The source task is never completed here. continueWith still expects one queued job, and
        // the thrown exception must come back as the same object in next.f.
        j<Integer> next = continueWith(new j<Integer>(), new nh1<Integer, Integer>() {
            public Integer a(c_2<Integer> task) {
                throw thrown;
            }
        });
        assertSame(thrown, next.f);
        assertNull(next.e);
    }

    @Test
    public void failureGoesToReporterUntilHolderCleared() {
        xh1 reporter = new xh1();
        g owner = new g(new ai1(new zh1(reporter)));
        j<Integer> failed = new j<>();
        Exception exception = new Exception("failed");
        failed.b(exception);

        new f(owner, failed).run();
        assertEquals(2025, reporter.code);
        assertEquals(-1L, reporter.value);
        assertSame(exception, reporter.exception);

        // Cleared so that the final assertNull can tell a second report apart from the first one
        // still being held.
        reporter.exception = null;
        // c is cleared while holding owner.b's monitor. After that, the test expects a run of f to
        // report nothing.
        synchronized (owner.b) {
            owner.c = null;
        }
        new f(owner, failed).run();
        assertNull(reporter.exception);
    }
}
