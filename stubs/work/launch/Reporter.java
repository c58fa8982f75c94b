// Stand-in for WorkManager's WorkLauncher (invented name); no job reaches it.
package work.launch;

public class Reporter {
    public Object processor;
}
