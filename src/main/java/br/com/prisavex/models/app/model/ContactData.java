/*
 * Serializable contact holder whose fields Gson maps to "email" and a "phone" list; both start
 * null, and getPhones returns the stored list itself, not a copy.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContactData implements Serializable {
    @SerializedName("email")
    private String email;

    /**
     * The singular key "phone" feeds a list of phone entries.
     */
    @SerializedName("phone")
    private List<ContactDataPhone> phones;

    public final String getEmail() {
        return this.email;
    }

    /**
     * This setter passes the value through Intrinsics.isCompatVectorFromResourcesEnabled; the
     * getter has no such step.
     */
    public final void setEmail(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.email = str;
    }

    public final List<ContactDataPhone> getPhones() {
        return this.phones;
    }
}
