/*
 * An OUT_OF_SCOPE message with a label, external and internal links, and an action with its value.
 * Every field except the fixed type can be set after construction.
 */
package br.com.prisavex.kmodule.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OutOfScopeMessage extends BaseMessage implements Serializable {
    @SerializedName("label") private String label;
    @SerializedName("externalLink") private String externalLink;
    @SerializedName("internalLink") private String internalLink;
    @SerializedName("action") private String action;
    @SerializedName("actionValue") private String actionValue;
    /**
     * Final, so getType always gives OUT_OF_SCOPE and Gson writes it under "type".
     */
    @SerializedName("type") private final MessageType type = MessageType.OUT_OF_SCOPE;

    @Override
    public MessageType getType() {
        return this.type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getInternalLink() {
        return internalLink;
    }

    public void setInternalLink(String internalLink) {
        this.internalLink = internalLink;
    }

    /**
     * The external link can be set but has no getter in this class; it is carried out through the
     * serialized JSON.
     */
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
