package com.dorratec.mandrama.util;

import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

/**
 * 视频边播边缓存：播放过的视频保存在应用缓存目录，再次播放时直接读缓存
 */
public class ExoCache {

    /**
     * 最大缓存 500M，超出后按最近最少使用清理
     */
    private static final long MAX_CACHE_SIZE = 500L * 1024 * 1024;

    /**
     * 同一个目录只能有一个SimpleCache实例
     */
    private static SimpleCache simpleCache;

    private static synchronized SimpleCache getCache(Context context) {
        if (simpleCache == null) {
            Context app = context.getApplicationContext();
            File cacheDir = new File(app.getCacheDir(), "exo_video_cache");
            simpleCache = new SimpleCache(cacheDir, new LeastRecentlyUsedCacheEvictor(MAX_CACHE_SIZE),
                    new StandaloneDatabaseProvider(app));
        }
        return simpleCache;
    }

    /**
     * 使用带缓存的MediaSource，url可以是网络地址或本地文件路径
     */
    public static MediaSource getMediaSource(Context context, String url) {
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);
        // The default source also reads file:// and content:// addresses and bare paths.
        DefaultDataSource.Factory upstreamFactory = new DefaultDataSource.Factory(context, httpFactory);
        CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory()
                .setCache(getCache(context))
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        return new ProgressiveMediaSource.Factory(cacheFactory).createMediaSource(MediaItem.fromUri(url));
    }
}
