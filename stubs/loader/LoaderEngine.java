// Stand-in for Universal Image Loader ImageLoaderEngine (invented name); no job of the app reaches it.
package loader;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.concurrent.ExecutorService;

public class LoaderEngine {
    public Config config;
    public ExecutorService taskExecutor;
    public ExecutorService cachedTaskExecutor;

    public static class Config {
        public DiskCache diskCache;
        public boolean customExecutor;
        public boolean customCachedExecutor;
        public QueueProcessingType queueMode;
        public int priority;
        public int poolSize;
    }
}
