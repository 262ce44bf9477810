/*
 * One JSON "key" string; the field is public and is also returned by getKey.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class KeyItem {
    @SerializedName("key")
    public String key;

    public String getKey() {
        return key;
    }
}
