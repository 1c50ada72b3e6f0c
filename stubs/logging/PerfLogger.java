// Stand-in for the performance library's logger.
package logging;

public final class PerfLogger {
    public PerfLogger(String tag) {
    }
}
