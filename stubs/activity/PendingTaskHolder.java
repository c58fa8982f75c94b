// Stand-in for an androidx activity pending-task holder (invented name); no job of the app reaches it.
package activity;

public class PendingTaskHolder {
    public Runnable pending;
}
