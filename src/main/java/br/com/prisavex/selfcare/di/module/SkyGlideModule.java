/*
 * Configures Glide when it initializes so that images are cached on disk inside the app's internal
 * cache directory.
 */
package br.com.prisavex.selfcare.di.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

public class SkyGlideModule extends com.bumptech.glide.module.AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // 80 * 1024 * 1024 is 83,886,080 bytes, or 80 MiB, the size limit of the disk cache.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 80 * 1024 * 1024));
    }
}
