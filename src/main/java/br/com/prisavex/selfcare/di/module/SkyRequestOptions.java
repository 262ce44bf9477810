package br.com.prisavex.selfcare.di.module;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.f.a_2;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.h_2;
import com.bumptech.glide.load.b.j;
import com.bumptech.glide.load.d.a.k;
import com.bumptech.glide.load.g_2;
import com.bumptech.glide.load.i;
import com.bumptech.glide.load.m;

/**
 * Glide request options whose chained calls all return this type.
 */
public final class SkyRequestOptions extends h implements Cloneable {

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions b(@FloatRange(from = 0.0, to = 1.0) float value) {
        // The @FloatRange annotation declares that 0.0 to 1.0 is the valid range for value. The
        // annotation does not check anything at runtime.
        return (SkyRequestOptions) super.b(value);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions d(boolean value) {
        return (SkyRequestOptions) super.d(value);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions b(@NonNull j value) {
        return (SkyRequestOptions) super.b(value);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions b(@NonNull h_2 value) {
        return (SkyRequestOptions) super.b(value);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions d(@Nullable Drawable drawable) {
        return (SkyRequestOptions) super.d(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions b(@DrawableRes int resId) {
        return (SkyRequestOptions) super.b(resId);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions c(@Nullable Drawable drawable) {
        return (SkyRequestOptions) super.c(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions c(boolean value) {
        return (SkyRequestOptions) super.c(value);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions b(int width, int height) {
        return (SkyRequestOptions) super.b(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions b(@NonNull g_2 key) {
        return (SkyRequestOptions) super.b(key);
    }

    @Override
    @CheckResult
    public SkyRequestOptions r() {
        return (SkyRequestOptions) super.r();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> SkyRequestOptions b(@NonNull i<Y> option, @NonNull Y value) {
        return (SkyRequestOptions) super.b(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions b(@NonNull Class<?> type) {
        return (SkyRequestOptions) super.b(type);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions b(@NonNull k value) {
        return (SkyRequestOptions) super.b(value);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions q() {
        return (SkyRequestOptions) super.q();
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions p() {
        return (SkyRequestOptions) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions o() {
        return (SkyRequestOptions) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions n() {
        return (SkyRequestOptions) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions m() {
        return (SkyRequestOptions) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions l() {
        return (SkyRequestOptions) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions b(@NonNull m<Bitmap> transformation) {
        return (SkyRequestOptions) super.b(transformation);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final SkyRequestOptions b(@NonNull m<Bitmap>... transformations) {
        return (SkyRequestOptions) super.b(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public SkyRequestOptions b(@NonNull a_2<?> other) {
        return (SkyRequestOptions) super.b(other);
    }

    @Override
    @NonNull
    public SkyRequestOptions k() {
        return (SkyRequestOptions) super.k();
    }

    @Override
    @NonNull
    public SkyRequestOptions j() {
        return (SkyRequestOptions) super.j();
    }
}
