/*
 * Compares Signature lists for ListAdapter through the shared INSTANCE: rows match by id, and a
 * matched row is redrawn only when equals reports a change.
 */
package br.com.prisavex.features.authenticator.toolbox.signatureSelection.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import br.com.prisavex.core.data.model.Signature;

import java.util.Objects;

public final class SignaturesDiff extends DiffUtil.ItemCallback<Signature> {
    public static final SignaturesDiff INSTANCE = new SignaturesDiff();

    private SignaturesDiff() {}

    @Override
    public boolean areItemsTheSame(Signature oldItem, Signature newItem) {
        // Objects.equals treats two null ids as the same item, so signatures without ids match
        // each other.
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(Signature oldItem, Signature newItem) {
        // Content equality rests entirely on Signature.equals, so a field that equals ignores
        // never triggers a redraw.
        return oldItem.equals(newItem);
    }
}
