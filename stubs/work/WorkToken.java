// Stand-in for WorkManager StartStopToken (invented name); no job of the app reaches it.
package work;

public class WorkToken {
}
