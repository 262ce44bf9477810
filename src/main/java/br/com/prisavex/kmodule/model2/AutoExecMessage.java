/*
 * An AUTO_EXEC chat message carrying a label, external and internal links, and an action with its
 * value, written by Gson under the names in each annotation.
 */
package br.com.prisavex.kmodule.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AutoExecMessage extends BaseMessage implements Serializable {
    @SerializedName("label") private String label;
    @SerializedName("externalLink") private String externalLink;
    @SerializedName("internalLink") private String internalLink;
    @SerializedName("action") private String action;
    @SerializedName("actionValue") private String actionValue;
    /**
     * Final and initialized here, so getType always reports AUTO_EXEC and Gson writes it under
     * "type".
     */
    @SerializedName("type") private final MessageType type = MessageType.AUTO_EXEC;

    @Override
    public MessageType getType() {
        return this.type;
    }

    /**
     * The links can be set but have no getters in this class, and label has neither; they show up
     * in the serialized JSON.
     */
    public void setInternalLink(String internalLink) {
        this.internalLink = internalLink;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionValue() {
        return actionValue;
    }

    public void setActionValue(String actionValue) {
        this.actionValue = actionValue;
    }
}
