// Stand-in for Remote Config's settings (the minimum fetch interval).
package h6;

public final class g_2 {
    public final long minimumFetchIntervalSeconds;

    public g_2(a_2 builder) {
        minimumFetchIntervalSeconds = builder.interval;
    }

    public static final class a_2 {
        long interval = 12 * 60 * 60;

        public a_2 a(long seconds) {
            interval = seconds;
            return this;
        }
    }
}
