package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Answer with the address of a chat session (Api.chatSegmented, Api.getNegotiationUrl). */
public class ChatUrlResponse implements Serializable {

    @SerializedName("chatUrl") private String chatUrl;

    @SerializedName("liferayChatId") private String liferayChatId;

    @SerializedName("chatSegment") private String chatSegment;

    public String getChatUrl() { return chatUrl; }

    public String getLiferayChatId() { return liferayChatId; }

    public String getChatSegment() { return chatSegment; }
}
