/*
 * Wraps one user message for Gson serialization, writing the message field under the JSON key
 * "text".
 */
package br.com.prisavex.kmodule.data.entity;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;

public final class ApiKInput implements Serializable {

    @SerializedName("text")
    private String message;

    public ApiKInput(@NotNull String message) {
        this.message = message;
    }

}
