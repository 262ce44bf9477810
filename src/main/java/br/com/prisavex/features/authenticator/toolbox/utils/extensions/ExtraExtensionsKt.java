/*
 * Reads a Parcelable extra from a Bundle, an Intent or a Fragment's arguments, and picks the typed
 * lookup on API 33 and later or the older untyped one below it. A missing key gives null.
 */
package br.com.prisavex.features.authenticator.toolbox.utils.extensions;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ExtraExtensionsKt {
    public static final <T extends Parcelable> T parcelable(Bundle bundle, String str) {
        Intrinsics.checkNotNullParameter(bundle, "");
        Intrinsics.checkNotNullParameter(str, "");
        // The typed lookup is given Parcelable.class, not T, so the cast to T is unchecked. A
        // value of another Parcelable type only fails with ClassCastException where the caller
        // uses it as T.
        if (Build.VERSION.SDK_INT >= 33) {
            T t = (T) bundle.getParcelable(str, Parcelable.class);
            return t;
        }
        T t2 = (T) bundle.getParcelable(str);
        return t2;
    }

    public static final <T extends Parcelable> T parcelable(Intent intent, String str) {
        Intrinsics.checkNotNullParameter(intent, "");
        Intrinsics.checkNotNullParameter(str, "");
        if (Build.VERSION.SDK_INT >= 33) {
            T t = (T) intent.getParcelableExtra(str, Parcelable.class);
            return t;
        }
        T t2 = (T) intent.getParcelableExtra(str);
        return t2;
    }

    public static final <T extends Parcelable> T parcelable(Fragment fragment, String str) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(str, "");
        Bundle arguments = fragment.getArguments();
        // A fragment created without arguments yields null rather than throwing, just as a missing
        // key does.
        if (arguments == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            T t = (T) arguments.getParcelable(str, Parcelable.class);
            return t;
        }
        T t2 = (T) arguments.getParcelable(str);
        return t2;
    }
}
