// Stand-in for the bundled task library's task type (outside code that can't be had). j is the
// one kind of task.
package c.b.b.a.g;

public abstract class c_2<TResult> {
}
