// Stand-in for the Play services task-completion listener.
package c3;

public interface d_2<T> {
    void a(i_2<T> task);
}
