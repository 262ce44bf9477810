/*
 * Abstract serializable base for these error cases; subclasses pass a Kotlin
 * DefaultConstructorMarker, which is ignored, to reach the private constructor.
 */
package br.com.prisavex.selfcare.features.store.prePaid.eligibility;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ElegibilityOptionalProfileError implements Serializable {
    private ElegibilityOptionalProfileError() {
    }

    public ElegibilityOptionalProfileError(DefaultConstructorMarker marker) {
        this();
    }
}
