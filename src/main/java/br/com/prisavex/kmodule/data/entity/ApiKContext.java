/*
 * Holds the conversation context that Gson maps to and from JSON, each field bound to the key
 * named in its annotation. Instances come from the all-argument constructor, from the no-argument
 * one that leaves every field null, or from the masked constructor that nulls chosen arguments.
 * Five fields can later be replaced through single-argument setters. Those setters also advance
 * two static counters shared by every instance, so a call on one object changes what the next call
 * on any object reads.
 */
package br.com.prisavex.kmodule.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiKContext implements Serializable {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("agent")
    private String agent;
    @SerializedName("conversation_id")
    private String conversationId;
    /**
     * The JSON key "piada" differs from the field name; Gson uses the annotation value, so
     * renaming the field leaves the wire format unchanged.
     */
    @SerializedName("piada")
    private Integer joke;
    @SerializedName("nickname")
    private String nickName;
    @SerializedName("lastIntent")
    private ApiKLastIntent lastIntent;
    @SerializedName("contextIdentifier")
    private String contextIdentifier;
    @SerializedName("isInputButton")
    private java.lang.Boolean isInputButton;
    @SerializedName("serialNumber")
    private String serialNumber;
    // Rolling counters advanced by the setters; sequence stays odd and stateIndex even.
    private static int sequence = 1;
    private static int stateIndex = 0;

    /**
     * Stores deviceId; the counters move by sequence plus 61 and then by sequence plus 103.
     */
    public final void ComponentDiscovery$1(String deviceId) {
        int step = sequence + 61;
        stateIndex = step % 128;
        this.deviceId = deviceId;
        // (x & 103) + (x | 103) equals x + 103, because the AND counts the shared bits that the OR
        // counts once; with sequence 1 this gives 1 + 103 = 104, so stateIndex becomes 104 % 128 =
        // 104.
        int nextStep = (sequence & 103) + (sequence | 103);
        stateIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int unused = 17 / 0;
        }
    }

    public final void isValidPerfMetric(String agent) {
        // The same bitwise sum gives sequence + 81; with sequence 1, that is 1 + 81 = 82 stored in
        // stateIndex.
        int step = (sequence & 81) + (sequence | 81);
        stateIndex = step % 128;
        this.agent = agent;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int nextStep = stateIndex + 27;
        sequence = nextStep % 128;
        if (nextStep % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Both RequestMethod overloads take a reference type, so a bare null argument will not compile
     * without a cast choosing String or Boolean.
     */
    public final void RequestMethod(String nickName) {
        int step = sequence + 42 - 1;
        stateIndex = step % 128;
        this.nickName = nickName;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        int nextStep = sequence + 118 - 1;
        stateIndex = nextStep % 128;
    }

    public final void RequestMethod(java.lang.Boolean isInputButton) {
        // (x ^ 25) + ((x & 25) << 1) equals x + 25, with the XOR as the carry-free sum and the
        // shifted AND as the carries; from stateIndex 0, sequence becomes 25.
        int step = (stateIndex ^ 25) + ((stateIndex & 25) << 1);
        sequence = step % 128;
        this.isInputButton = isInputButton;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public final void isCompatVectorFromResourcesEnabled(String serialNumber) {
        int step = stateIndex + 107;
        sequence = step % 128;
        this.serialNumber = serialNumber;
        // This is sequence + 51 by the same XOR-plus-carry identity.
        int nextStep = (sequence ^ 51) + ((sequence & 51) << 1);
        stateIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public ApiKContext() {
        // A mask of 511 sets all nine bits (1 + 2 + … + 256), so every argument is replaced by
        // null.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    /**
     * Stores each argument as given; none is checked, so any field may be null.
     */
    public ApiKContext(String deviceId, String agent, String conversationId, Integer joke, String nickName, ApiKLastIntent lastIntent, String contextIdentifier, java.lang.Boolean isInputButton, String serialNumber) {
        this.deviceId = deviceId;
        this.agent = agent;
        this.conversationId = conversationId;
        this.joke = joke;
        this.nickName = nickName;
        this.lastIntent = lastIntent;
        this.contextIdentifier = contextIdentifier;
        this.isInputButton = isInputButton;
        this.serialNumber = serialNumber;
    }

    // Each set bit in defaultsMask replaces the matching argument with null.
    public ApiKContext(String deviceId, String agent, String conversationId, Integer joke, String nickName, ApiKLastIntent lastIntent, String contextIdentifier, java.lang.Boolean isInputButton, String serialNumber, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, a mask of 5 sets bits 1 and 4, so deviceId and conversationId become null
        // while the other arguments pass through; the marker argument is never read.
        this((defaultsMask & 1) != 0 ? null : deviceId,
                (defaultsMask & 2) != 0 ? null : agent,
                (defaultsMask & 4) != 0 ? null : conversationId,
                (defaultsMask & 8) != 0 ? null : joke,
                (defaultsMask & 16) != 0 ? null : nickName,
                (defaultsMask & 32) != 0 ? null : lastIntent,
                (defaultsMask & 64) != 0 ? null : contextIdentifier,
                (defaultsMask & 128) != 0 ? null : isInputButton,
                (defaultsMask & 256) != 0 ? null : serialNumber);
    }
}
