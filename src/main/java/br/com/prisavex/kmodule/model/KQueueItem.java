/*
 * Plain Gson-mapped record of a queued message text and whether it is in route.
 */
package br.com.prisavex.kmodule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KQueueItem implements Serializable {

    @SerializedName("inRoute")
    public boolean inRoute;

    @SerializedName("message")
    public String message;
}
