/*
 * Renders the chat transcript as a list of Typed items. ViewHolderFactory picks each row's holder
 * from the item's MessageType ordinal. addItem strips every typing placeholder before appending,
 * so a new message takes the indicator's place. removeIndicator drops the first feedback list.
 * appendMessages and replaceMessages change the list without sending any change notification.
 */
package br.com.prisavex.kmodule.ui.adapter;

import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.kmodule.model2.BaseMessage;
import br.com.prisavex.kmodule.model2.FeedbackListMessage;
import br.com.prisavex.kmodule.model2.MessageType;
import br.com.prisavex.kmodule.model2.TypingMessage;
import br.com.prisavex.kmodule.model2.Typed;
import br.com.prisavex.kmodule.ui.chat2.ChatListener;
import br.com.prisavex.kmodule.ui.factory.ViewHolderFactory;
import br.com.prisavex.kmodule.ui.view.holder.BaseChatViewHolder;

import java.util.ArrayList;
import java.util.List;

public class KAdapter extends RecyclerView.Adapter {

    /**
     * Holds mixed message kinds; an index here is the adapter position.
     */
    private List<Typed> messages = new ArrayList<>();
    private ChatListener presenter;
    private final Resources resources;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseChatViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Routed through detachItem so the animation cleanup runs for every holder that leaves the
        // window.
        detachItem((BaseChatViewHolder) holder);
    }

    public KAdapter(ChatListener presenter, Resources resources) {
        this.presenter = presenter;
        this.resources = resources;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal becomes the viewType that createHolder hands to ViewHolderFactory, so the
        // factory must map every ordinal back to a holder. A missing type also calls the
        // presenter's onDismiss.
        if (messages.get(position).getType() != null)
            return messages.get(position).getType().ordinal();
        else
            presenter.onDismiss();
        // Items without a type are shown as the typing indicator
        return MessageType.TYPING.ordinal();
    }

    @NonNull
    public BaseChatViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolderFactory.INSTANCE.createViewHolder(presenter, parent, viewType, resources, this);
    }

    public void bindItem(@NonNull BaseChatViewHolder holder, int position) {
        // A row is grouped when the one before it has the same type. Example: items at positions 3
        // and 4 are both the same type, so the holder at 4 gets true, while position 0 never does.
        holder.setGrouped(position > 0 && messages.get(position - 1).getType() == messages.get(position).getType());
        holder.bind(messages.get(position));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public void detachItem(@NonNull BaseChatViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        // Clearing the animation keeps a recycled view from carrying a running animation into its
        // next bind.
        holder.itemView.clearAnimation();
    }

    public void addItem(Typed item) {
        removeLoadingItems();

        messages.add(item);

        // After the add the new item is last. Example: the size becomes 5, so position 4 is
        // reported as inserted.
        notifyItemInserted(messages.size() - 1);
    }

    /**
     * Only typing placeholders go; every other message stays.
     */
    public void resetItems() {
        removeLoadingItems();
    }

    public void removeIndicator() {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i) instanceof FeedbackListMessage) {
                messages.remove(i);
                notifyItemRemoved(i);

                // Stops at the first match, so a second feedback list further on stays.
                break;
            }
        }
    }

    private void removeLoadingItems() {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i) instanceof TypingMessage) {
                messages.remove(i);
                notifyItemRemoved(i);
                // Steps back so the item that slid into index i is checked too. Example: in [A, T,
                // T, B], removing index 1 moves the second T into index 1. The decrement makes the
                // loop check index 1 again and remove it.
                i--;
            }
        }
    }

    public void appendMessages(List<BaseMessage> messages) {
        this.messages.addAll(messages);
    }

    public void replaceMessages(List<BaseMessage> messages) {
        // Copies the list, so the caller's later changes do not reach the adapter.
        this.messages = new ArrayList<>(messages);
    }

}
