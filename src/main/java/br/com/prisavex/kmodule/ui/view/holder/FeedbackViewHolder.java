/*
 * Holds one feedback option as a text view. A tap on the text passes this holder to
 * FeedbackAdapter.dispatchItemClick, so the adapter decides which item was chosen.
 */
package br.com.prisavex.kmodule.ui.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.kmodule.R2;
import br.com.prisavex.kmodule.ui.adapter.FeedbackAdapter;

public class FeedbackViewHolder extends RecyclerView.ViewHolder {

    private TextView messageText;

    public FeedbackViewHolder(View itemView, FeedbackAdapter adapter) {
        super(itemView);
        // bindViews has to run first, because messageText stays null until it does.
        bindViews(itemView);
        messageText.setOnClickListener(v -> onFeedbackClick(adapter, v));
    }

    private void onFeedbackClick(FeedbackAdapter adapter, View view) {
        // The holder passes itself rather than an index, so the adapter can read its current
        // position at click time.
        adapter.dispatchItemClick(this);
    }

    private void bindViews(View view) {
        this.messageText = view.findViewById(R2.ViewIds.sky_chat_feedback_message_text);
    }

    public void setMessage(String message) {
        this.messageText.setText(message);
    }

}
