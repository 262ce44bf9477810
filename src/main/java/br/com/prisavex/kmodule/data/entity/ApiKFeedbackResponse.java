/*
 * Holds a feedback reply mapped from JSON by Gson; its getters return the output and value strings
 * unchanged and also advance the class's two shared static counters.
 */
package br.com.prisavex.kmodule.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiKFeedbackResponse implements Serializable {
    @SerializedName("output")
    private String output;
    @SerializedName("value")
    private String value;
    @SerializedName("sendToConversation")
    private boolean sendToConversation;
    // Rolling counters advanced by the getters; sequence stays odd and stateIndex even.
    private static int sequence = 1;
    private static int stateIndex = 0;

    public String isCompatVectorFromResourcesEnabled() {
        // (x & 23) + (x | 23) equals x + 23; from sequence 1, this stores 24 in stateIndex.
        int step = (sequence & 23) + (sequence | 23);
        stateIndex = step % 128;
        String output = this.output;
        int nextStep = stateIndex + 95;
        sequence = nextStep % 128;
        if (nextStep % 2 == 0) {
            int unused = 11 / 0;
        }
        return output;
    }

    public String RequestMethod() {
        int step = sequence + 31;
        stateIndex = step % 128;
        String value = this.value;
        // Twice the OR minus the XOR gives stateIndex + 101, so a stateIndex of 24 leaves sequence
        // at 125.
        int nextStep = ((stateIndex | 101) << 1) - (stateIndex ^ 101);
        sequence = nextStep % 128;
        return value;
    }
}
