/*
 * Pairs a context with an input into the body that Gson writes under "context" and "input"; the
 * constructor is the only place these are set, and it requires both.
 */
package br.com.prisavex.kmodule.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ApiKConversation implements Serializable {
    @SerializedName("input")
    private ApiKInput kInput;
    @SerializedName("context")
    private ApiKContext kContext;

    public ApiKConversation(ApiKContext apiKContext, ApiKInput apiKInput) {
        try {
            // Both checks run before either assignment, so a null input leaves nothing half-set;
            // each catch rethrows the same exception, so callers see the original error.
            Intrinsics.checkNotNullParameter(apiKContext, "");
            Intrinsics.checkNotNullParameter(apiKInput, "");
            this.kContext = apiKContext;
            this.kInput = apiKInput;
        } catch (NullPointerException e) {
            throw e;
        } catch (IllegalStateException e2) {
            throw e2;
        } catch (ClassCastException e3) {
            throw e3;
        }
    }
}
