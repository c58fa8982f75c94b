// Stand-in for WorkManager ConstraintTracker (obfuscated name j3.f_2); no job of the app reaches it.
package j3;

public class f_2 {
}
