// Stand-in for the Play services SuccessContinuation.
package tasks;

public interface SuccessContinuation {
    c3.i_2 then(Object result);
}
