// Stand-in for the bundled task library's completion listener (outside code that can't be had):
// a is called with the task once it has completed.
package c.b.b.a.g;

public interface i<TResult> {
    void a(c_2<TResult> task);
}
