/*
 * Binds a sent text message into its bubble, then passes the current isMine flag and the resources
 * to applyTopMargin to set the bubble's top margin.
 */
package br.com.prisavex.kmodule.ui.view.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.prisavex.kmodule.R2;
import br.com.prisavex.kmodule.model2.TextMessage;
import br.com.prisavex.kmodule.model2.Typed;

/**
 * Text bubble for a sent message. The top margin depends on isMine, which the adapter sets for
 * each row it binds.
 */
public class SenderMessageHolder extends BaseChatViewHolder {

    private boolean isMine;
    private final Resources resources;
    private TextView messageText;
    private LinearLayout container;

    public SenderMessageHolder(View itemView, boolean isMine, Resources resources) {
        super(itemView);
        this.isMine = isMine;
        this.resources = resources;
    }

    @Override
    public void bind(Typed data) {
        setMessage(((TextMessage) data).getMessage());
        applyTopMargin(container, isMine, resources);
    }

    private void setMessage(String message) {
        messageText.setText(message);
    }

    @Override
    public void setGrouped(boolean grouped) {
        // Replaces the constructor's value. bind reads the flag each time, so a call here affects
        // only later binds.
        isMine = grouped;
    }

    @Override
    protected void bindViews(View view) {
        // Same container id as the received-message holder; only this text view id is the sender
        // one.
        messageText = view.findViewById(R2.ViewIds.sky_chat_message_text_sender);
        container = view.findViewById(R2.ViewIds.container);
    }
}
