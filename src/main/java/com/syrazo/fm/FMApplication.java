/*
 * Sets up process-wide state at start: the application context and two file caches go into static
 * fields, then Fresco, CommonRequest and b_2 are initialized with this context.
 */
package com.syrazo.fm;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.syrazo.library.cache.FileCache;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.sdkdownloader.b_2;

import java.io.File;

public class FMApplication extends Application {
    private static Context context;
    private static FileCache netCache;
    private static FileCache localCache;

    @Override
    public void onCreate() {
        super.onCreate();
        // The static getters return null until this has run.
        context = this;
        // Network data goes under the cache directory, which Android may clear; local data goes
        // under the files directory.
        netCache = new FileCache(new File(getCacheDir(), "net"));
        localCache = new FileCache(new File(getFilesDir(), "local"));
        // 不用 native 代码解码, 在 JVM 上也能运行
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).experiment().setNativeCodeDisabled(true).build());
        CommonRequest.init(this);
        b_2.init(this);
    }

    public static Context getContext() {
        return context;
    }

    /** 网络数据缓存, 可设过期时间 */
    public static FileCache getNetCache() {
        return netCache;
    }

    /** 本地数据, 如搜索历史 */
    public static FileCache getLocalCache() {
        return localCache;
    }
}
