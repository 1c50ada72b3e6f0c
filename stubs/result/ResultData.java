// Stand-in for the result data holder.
package result;

public final class ResultData {
}
