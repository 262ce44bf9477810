/*
 * Holds a reply deserialized by Gson and exposes the bot message and the updated context through
 * two getters. The class has no constructor or setter, so each field holds what the JSON supplied,
 * or null when its key is absent.
 */
package br.com.prisavex.kmodule.data.entity;

import br.com.prisavex.kmodule.model.BotMessage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiKConversationResponse implements Serializable {
    @SerializedName("userResponse")
    private BotMessage userResponse;
    @SerializedName("context")
    private ApiKContext kContext;
    // Rolling counters advanced by the getters; sequence stays odd and stateIndex even.
    private static int sequence = 1;
    private static int stateIndex = 0;

    public final BotMessage isValidPerfMetric() {
        // ((x | 27) << 1) - (x ^ 27) equals x + 27, since twice the OR minus the XOR leaves the
        // sum; with stateIndex 0, sequence becomes 27.
        int step = ((stateIndex | 27) << 1) - (stateIndex ^ 27);
        sequence = step % 128;
        BotMessage userResponse = this.userResponse;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        int nextStep = stateIndex + 84 - 1;
        sequence = nextStep % 128;
        return userResponse;
    }

    public final ApiKContext RequestMethod() {
        // This sum equals sequence + 123; with sequence 1 it is 122 + 2 = 124.
        int step = (sequence ^ 123) + ((sequence & 123) << 1);
        stateIndex = step % 128;
        ApiKContext kContext = this.kContext;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int nextStep = sequence + 61;
        stateIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
        }
        return kContext;
    }
}
