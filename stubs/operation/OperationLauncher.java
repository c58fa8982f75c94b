// Stand-in for WorkManager's OperationKt launcher (invented name); no job of the app reaches it.
package operation;

public class OperationLauncher {
    public static final Object SUCCESS = new Object();
}
