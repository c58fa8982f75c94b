/*
 * Configures Glide for the app: locked default request options, a disk cache of about 5 GB in
 * internal cache storage, and a 3 MB in-memory LRU cache. The companion object creates one shared
 * HostBlockInterceptor when the class loads, so applyOptions and Java callers of the static field
 * see the same instance.
 */
package com.velvonia.novelscollectionurdu.imageloader

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import okhttp3.OkHttpClient
import imageloader.HostBlockInterceptor

class MyAppGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, glideBuilder: GlideBuilder) {
        val interceptor = hostBlockInterceptor
        // The builder is only configured here; no client is built from it
        OkHttpClient.Builder().addInterceptor(interceptor)
        // lock() makes these defaults immutable for every request.
        val options = RequestOptions().lock()
        glideBuilder.setDefaultRequestOptions(options)

        // Only the directory name is used, so the disk cache becomes a subfolder with that name
        // inside the app's cache directory.
        val cacheLocation = context.getDir("Books Images", Context.MODE_PRIVATE)
        // The trailing L makes the last multiply Long: 5120 × 1024 = 5,242,880, then × 1024 =
        // 5,368,709,120 bytes, which is past the Int range.
        val diskCacheSize = 5120 * 1024 * 1024L // 5 GB in bytes
        glideBuilder.setDiskCache(InternalCacheDiskCacheFactory(context, cacheLocation.name, diskCacheSize))

        val memoryCacheSizeBytes = 1024 * 1024 * 3 * 1L // 3MB
        glideBuilder.setMemoryCache(LruResourceCache(memoryCacheSizeBytes))
    }

    companion object {
        @JvmField
        val hostBlockInterceptor: HostBlockInterceptor

        /**
         * Runs once on class load, so the field is set before applyOptions reads it.
         */
        init {
            val interceptor = HostBlockInterceptor()
            interceptor.blockedHosts = HashMap<Any, Any>()
            Handler(Looper.getMainLooper())
            hostBlockInterceptor = interceptor
        }
    }

}
