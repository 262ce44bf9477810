/*
 * Shows Signature rows in a RecyclerView through ListAdapter. SignaturesDiff decides which rows
 * changed, SignaturesViewHolder draws each row, and the click callback given to the constructor
 * reaches every bound row.
 */
package br.com.prisavex.features.authenticator.toolbox.signatureSelection.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import br.com.prisavex.core.data.model.Signature;
import br.com.prisavex.features.authenticator.toolbox.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import x.Views;

public final class SignaturesAdapter extends ListAdapter<Signature, SignaturesViewHolder> {

    private final Function1<? super Signature, Unit> onItemClicked;

    public SignaturesAdapter(Function1<? super Signature, Unit> onItemClicked) {
        super(SignaturesDiff.INSTANCE);
        this.onItemClicked = onItemClicked;
        // Stable ids make RecyclerView rely on getItemId returning the same value for the same
        // signature across list updates.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        String id = getItem(position).getId();
        // A numeric id becomes the row id, so "123" gives 123, and a null id falls back to the
        // position; an id that is not a valid long makes parseLong throw NumberFormatException.
        return id != null ? Long.parseLong(id) : position;
    }

    @Override
    public SignaturesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row view is inflated from item_auth_signature under parent, the layout that
        // SignaturesViewHolder binds to.
        return new SignaturesViewHolder(Views.inflate$default(parent, R.layout.item_auth_signature, false, 2, null));
    }

    @Override
    public void onBindViewHolder(SignaturesViewHolder holder, int position) {
        // The callback is handed over on every bind, so a recycled holder always reports the
        // signature it currently shows.
        holder.onBind(getItem(position), onItemClicked);
    }
}
