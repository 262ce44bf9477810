package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Answer with the address of a chat session (Api.chatSegmented, Api.getNegotiationUrl). */
public class ChatUrlResponse implements Serializable {

    @SerializedName("chatUrl") private String chatUrl;

    public String getChatUrl() { return chatUrl; }
}
