/*
 * Glide module that keeps the OkHttp network stack from OkHttpGlideModule and moves Glide's disk
 * cache to the app's image cache path, capped at 50 × 1024 × 1024 = 52,428,800 bytes.
 */
package com.caltarel.meishi.utils.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.caltarel.meishi.common.MeiShiJ;

public class SimpleGlideModule extends OkHttpGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDiskCache(new DiskLruCacheFactory(MeiShiJ.getInstance().getImageCachePath(), 50 * 1024 * 1024));
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        super.registerComponents(context, glide);
    }
}
