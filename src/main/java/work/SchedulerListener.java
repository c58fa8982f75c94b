/*
 * Schedulers splits job lists by isEligible and passes them to scheduleWork.
 */
package work;

import workmodel.JobInfo;

public interface SchedulerListener {
    boolean isEligible();

    void onExecuted(String workSpecId);

    void scheduleWork(JobInfo... info);
}
