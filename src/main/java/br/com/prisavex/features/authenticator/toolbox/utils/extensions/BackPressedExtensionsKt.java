/*
 * Wraps a Kotlin lambda in an OnBackPressedCallback so callers can register back handling without
 * subclassing.
 */
package br.com.prisavex.features.authenticator.toolbox.utils.extensions;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BackPressedExtensionsKt {
    public static final OnBackPressedCallback onBackPressedCallback(final Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "");
        // The callback is created enabled, so once registered it takes every back press and runs
        // the lambda until it is disabled or removed.
        return new OnBackPressedCallback(true) {
            @Override // androidx.activity.OnBackPressedCallback
            public void handleOnBackPressed() {
                function0.invoke();
            }
        };
    }
}
