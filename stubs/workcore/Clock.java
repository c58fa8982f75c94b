// Stand-in for WorkManager's Clock (invented name); no job of the app reaches it.
package workcore;

public class Clock {
}
