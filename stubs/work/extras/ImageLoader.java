// Stand-in for WorkManager's WorkerParameters.RuntimeExtras (invented name); no job reaches it.
package work.extras;

public class ImageLoader {
}
