/*
 * Generic wrapper for a prepaid store response that holds a status code and a list body of element
 * type T.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ApiPrePaidStoreResponse<T> implements Serializable {

    @SerializedName("status_code")
    private Integer status_code;

    @SerializedName("body")
    private List<? extends T> body;

    public ApiPrePaidStoreResponse() {
        // The body starts as an immutable empty list, so a response without "body" reads as empty,
        // and adding to it throws UnsupportedOperationException.
        List<T> emptyList = Collections.emptyList();
        Intrinsics.checkNotNullExpressionValue(emptyList, "");
        this.body = emptyList;
    }
}
