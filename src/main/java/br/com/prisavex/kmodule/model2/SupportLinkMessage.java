/*
 * A support prompt carrying a scope subtype and external and internal links, which picks its
 * button label from whether an external link is present. It reports OUT_OF_SCOPE, the same type as
 * OutOfScopeMessage, so the subtype is what tells the scopes apart.
 */
package br.com.prisavex.kmodule.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SupportLinkMessage extends BaseMessage implements Serializable {
    @SerializedName("subType") private SupportLinkScope subType;
    @SerializedName("externalLink") private String externalLink;
    @SerializedName("internalLink") private String internalLink;

    public enum SupportLinkScope {
        SCOPE_QUERO_ASSINAR,
        SCOPE_MEUS_PACOTE,
        SCOPE_BANDA_LARGA,
        SCOPE_NOT_FOUND
    }

    public String getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    public String getInternalLink() {
        return internalLink;
    }

    public void setInternalLink(String internalLink) {
        this.internalLink = internalLink;
    }

    public String getButtonLabel() {
        // A non-empty external link gives "Abrir Site"; a null or empty one gives "Abrir Chat",
        // even when no internal link is set.
        return (hasExternalLink()) ? "Abrir Site" : "Abrir Chat";
    }

    public SupportLinkScope getSubType() {
        return subType;
    }

    public void setSubType(SupportLinkScope subType) {
        this.subType = subType;
    }

    private boolean hasExternalLink () {
        return (externalLink != null && !externalLink.isEmpty());
    }

    @Override
    public MessageType getType() {
        // Fixed here, with no type field stored.
        return MessageType.OUT_OF_SCOPE;
    }
}
