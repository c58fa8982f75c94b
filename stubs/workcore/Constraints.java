// Stand-in for WorkManager Constraints (invented name); no job of the app reaches it.
package workcore;

public class Constraints {
    public static final Constraints NONE = new Constraints();
}
