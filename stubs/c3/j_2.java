// Stand-in for the Play services TaskCompletionSource: its task is in `a`.
package c3;

public class j_2<T> {
    public final i_2<T> a = new i_2<>();

    public void setResult(T result) {
        a.complete(result, null);
    }

    public void setException(Exception e) {
        a.complete(null, e);
    }
}
