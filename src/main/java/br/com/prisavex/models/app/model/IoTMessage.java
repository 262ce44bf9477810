package br.com.prisavex.models.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

import x.IoTMessageData;

/**
 * Model that defines a IoT message
 */
public class IoTMessage implements Serializable {

    @SerializedName("action")
    private IoTAction action;
    @SerializedName("deviceID")
    private String deviceId;
    @SerializedName("data")
    private IoTMessageData data;
    /**
     * Stays 0 until a value is assigned or deserialized.
     */
    @SerializedName("timestamp")
    private long timestamp;

    /**
     * Enum that defines a IoT action
     */
    public enum IoTAction {

        /**
         * Every id is already upper-case ASCII. Upper-casing leaves it unchanged under any default
         * locale, so getAction returns the literal.
         */
        CONNECTED("CONNECTED"),
        PING("PING"),
        PONG("PONG"),
        PLAY("PLAY"),
        DISCONNECTED("DISCONNECTED");

        @Expose
        private String actionId;

        /**
         * Creates an IoT action with its upper-cased id
         *
         * @param actionId the action id
         */
        IoTAction(String actionId) {
            this.actionId = actionId.toUpperCase(Locale.getDefault());
        }

        /**
         * Gets Id that represents an action
         *
         * @return the action id
         */
        public String getAction() {
            return actionId;
        }
    }
}
