// Stand-in for WorkManager WorkLauncher stopWork (invented name); no job of the app reaches it.
package reporting;

import work.WorkToken;

public interface Reporter {
    void report(WorkToken token, int reason);
}
