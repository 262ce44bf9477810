/*
 * Wraps one cycle report given as JSON: the constructor parses the string once with Gson into the
 * nested data holder, and the getters read from that holder. The numeric event and status codes
 * are turned into enum values on each call, while toString returns the original unparsed text and
 * the event extension is passed through unchanged.
 */
package com.cydalor.axmobility.type;

import com.cydalor.axmobility.events.EventExtension;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class CycleInfo {
    static class CycleInfoData {
        @SerializedName("active_network_interface")
        String activeNetworkInterface;
        @SerializedName("id")
        int id;
        @SerializedName("event")
        int event;
        @SerializedName("status")
        int status;

        private CycleInfoData() {}
    }

    private final CycleInfoData info;
    private final String content;
    private final EventExtension extension;


    private CycleInfo(String content, EventExtension extension)
    {
        info = new Gson().fromJson(content, CycleInfoData.class);
        this.content = content;
        this.extension = extension;
    }

    public int getId() {
        return info.id;
    }

    public String getActiveNetworkInterface() {
        return info.activeNetworkInterface;
    }

    public TR69Event getTR69Event() {
        // The event code is used as an enum ordinal, so a code of 2 returns the third declared
        // constant, and any code below zero or at least the constant count throws
        // ArrayIndexOutOfBoundsException.
        return TR69Event.values()[info.event];
    }

    public OnFinishedStatus getStatus() { return OnFinishedStatus.valueOf(info.status); }


    public String toString() {
        return this.content;
    }


    public EventExtension getEventExtension()
    {
        return this.extension;
    }
}
