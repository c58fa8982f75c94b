// Stand-in for Universal Image Loader LoadAndDisplayImageTask (invented name); no job of the app reaches it.
package loader;

public class LoadTask implements Runnable {
    public String uri;

    /**
     * Empty here, unlike Universal Image Loader, whose task loads and then displays the image.
     */
    @Override
    public void run() {
    }
}
