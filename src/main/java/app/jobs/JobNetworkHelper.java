/*
 * Sets the NetworkRequest that a job built with the given JobInfo.Builder requires.
 */
package app.jobs;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public final class JobNetworkHelper {
    public static void setNetwork(JobInfo.Builder builder, NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }
}
