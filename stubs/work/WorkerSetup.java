// Stand-in for WorkManager's WorkerWrapper.Builder (invented name); no job reaches it.
package work;

import android.content.Context;

import java.util.List;

import work.extras.ImageLoader;
import work.model.JobInfo;

public class WorkerSetup {
    public final JobInfo jobInfo;
    public ImageLoader runtimeExtras;

    public WorkerSetup(Context context, Object configuration, TaskExecutorHolder taskExecutor, ListenerRegistry processor, WorkStore database, JobInfo jobInfo, List tags) {
        // Keeps only jobInfo; WorkManager's builder stores every argument.
        this.jobInfo = jobInfo;
    }
}
