/*
 * Extends Glide's RequestOptions only to narrow return types. Each override calls the inherited
 * method and casts its result to SkyRequestOptions, so chained calls keep this type. No fields or
 * behavior are added, so all option state lives in the parent. The casts hold because the
 * inherited methods return this instance or a clone of it, and cloning keeps the runtime class.
 */
package br.com.prisavex.selfcare.di.module;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

/**
 * Glide request options whose chained calls all return this type.
 */
public final class SkyRequestOptions extends RequestOptions implements Cloneable {

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
        // The annotation marks 0.0 to 1.0 as the accepted range; 0.5, for example, loads at half
        // the target's width and height.
        return (SkyRequestOptions) super.sizeMultiplier(value);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions onlyRetrieveFromCache(boolean value) {
        // When true, a request that misses the memory and disk caches fails instead of fetching
        // from the source.
        return (SkyRequestOptions) super.onlyRetrieveFromCache(value);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy value) {
        return (SkyRequestOptions) super.diskCacheStrategy(value);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions priority(@NonNull Priority value) {
        return (SkyRequestOptions) super.priority(value);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions placeholder(@Nullable Drawable drawable) {
        return (SkyRequestOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions placeholder(@DrawableRes int resId) {
        // This overload takes a resource id; the one above takes a drawable that is already
        // loaded.
        return (SkyRequestOptions) super.placeholder(resId);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions error(@Nullable Drawable drawable) {
        return (SkyRequestOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions skipMemoryCache(boolean value) {
        return (SkyRequestOptions) super.skipMemoryCache(value);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions override(int width, int height) {
        // Width and height are the pixel size to load at instead of the target's measured size;
        // override(200, 100), for example, decodes for a 200x100 box.
        return (SkyRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions signature(@NonNull Key key) {
        // The key becomes part of the cache key, so changing it makes earlier cached results for
        // the same model miss.
        return (SkyRequestOptions) super.signature(key);
    }

    @Override
    @CheckResult
    public SkyRequestOptions clone() {
        // Java's clone keeps the runtime class, which is what lets this cast, and the casts on an
        // autoClone'd instance, succeed.
        return (SkyRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> SkyRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // The type parameter Y ties each value to its option's declared type, so a mismatched pair
        // fails to compile.
        return (SkyRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions decode(@NonNull Class<?> type) {
        return (SkyRequestOptions) super.decode(type);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions downsample(@NonNull DownsampleStrategy value) {
        return (SkyRequestOptions) super.downsample(value);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions centerCrop() {
        return (SkyRequestOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions fitCenter() {
        return (SkyRequestOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions centerInside() {
        return (SkyRequestOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions circleCrop() {
        return (SkyRequestOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions dontTransform() {
        // Removes any transformation set before, including one set by the crop and fit calls
        // above.
        return (SkyRequestOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions dontAnimate() {
        return (SkyRequestOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (SkyRequestOptions) super.transform(transformation);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final SkyRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Declared final because the language allows @SafeVarargs only on methods that cannot be
        // overridden.
        return (SkyRequestOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions apply(@NonNull BaseRequestOptions<?> other) {
        // Copies the options set on other onto this instance, so where both set the same option,
        // the value from other wins.
        return (SkyRequestOptions) super.apply(other);
    }

    @Override
    @NonNull
    public SkyRequestOptions lock() {
        // Unlike the setters, this has no @CheckResult: it acts on the receiver, so the returned
        // value may be ignored. Modifying the instance after this throws IllegalStateException.
        return (SkyRequestOptions) super.lock();
    }

    @Override
    @NonNull
    public SkyRequestOptions autoClone() {
        // After this call, each later setter works on and returns a clone, leaving this instance
        // unchanged, so callers must keep the value each setter returns.
        return (SkyRequestOptions) super.autoClone();
    }
}
