/*
 * Sets whether a job built with the given JobInfo.Builder requires storage that is not low.
 */
package app.jobs;

import android.app.job.JobInfo;

public final class JobStorageHelper {
    public static void setStorageNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }
}
