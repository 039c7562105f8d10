// Stand-in for Firebase Remote Config's settings; builder a_2.a(seconds) sets the minimum fetch interval.
package f8;

public final class k_2 {
    public static final class a_2 {
        long minimumFetchIntervalInSeconds = 43200L;

        public a_2 a(long seconds) {
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }
    }

    public final long minimumFetchIntervalInSeconds;

    public k_2(a_2 builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }
}
