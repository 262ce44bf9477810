package br.com.prisavex.features.authenticator.toolbox.utils.extensions;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import x.packMessage;

public final class ExtraExtensionsKt {
    /**
     * Reads a Parcelable by key. On API 33 and later it uses the typed getter, and before that the
     * deprecated untyped one. Returns null when the key is absent.
     */
    public static final <T extends Parcelable> T parcelable(Bundle bundle, String str) {
        packMessage.isCompatVectorFromResourcesEnabled(bundle, "");
        packMessage.isCompatVectorFromResourcesEnabled(str, "");
        if (Build.VERSION.SDK_INT >= 33) {
            packMessage.isValidPerfMetric(4, "T");
            // Parcelable.class is passed as the type, so the lookup never checks the concrete
            // class. The cast to T is unchecked, and a mismatch only fails where the caller uses
            // the result.
            T t = (T) bundle.getParcelable(str, Parcelable.class);
            return t;
        }
        T t2 = (T) bundle.getParcelable(str);
        packMessage.isValidPerfMetric(2, "T");
        return t2;
    }

    public static final <T extends Parcelable> T parcelable(Intent intent, String str) {
        packMessage.isCompatVectorFromResourcesEnabled(intent, "");
        packMessage.isCompatVectorFromResourcesEnabled(str, "");
        if (Build.VERSION.SDK_INT >= 33) {
            packMessage.isValidPerfMetric(4, "T");
            T t = (T) intent.getParcelableExtra(str, Parcelable.class);
            return t;
        }
        T t2 = (T) intent.getParcelableExtra(str);
        packMessage.isValidPerfMetric(2, "T");
        return t2;
    }

    public static final <T extends Parcelable> T parcelable(Fragment fragment, String str) {
        packMessage.isCompatVectorFromResourcesEnabled(fragment, "");
        packMessage.isCompatVectorFromResourcesEnabled(str, "");
        Bundle arguments = fragment.getArguments();
        // A fragment with no arguments bundle yields null rather than throwing.
        if (arguments == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            packMessage.isValidPerfMetric(4, "T");
            T t = (T) arguments.getParcelable(str, Parcelable.class);
            return t;
        }
        T t2 = (T) arguments.getParcelable(str);
        packMessage.isValidPerfMetric(2, "T");
        return t2;
    }
}
