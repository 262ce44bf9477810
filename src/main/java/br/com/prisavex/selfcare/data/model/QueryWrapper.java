/*
 * Wraps an IdFilter under the key "where", so Gson writes {"where":{"id":...}}.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class QueryWrapper {

    @SerializedName("where")
    IdFilter filter;

    public QueryWrapper(IdFilter filter) {
        this.filter = filter;
    }
}
