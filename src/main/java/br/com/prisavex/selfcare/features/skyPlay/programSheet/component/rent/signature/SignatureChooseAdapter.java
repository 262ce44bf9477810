/*
 * RecyclerView adapter that lists subscriptions by installation address, optionally marking the
 * prepaid ones, and reports row taps through an AdapterView-style item listener. Each holder sends
 * its taps back to the adapter, which forwards the row position to the listener when one is set.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.signature;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Subscription;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

public class SignatureChooseAdapter extends RecyclerView.Adapter<SignatureChooseAdapter.ViewHolder> {

    /**
     * Read directly by getItemCount and onBindViewHolder, so it must be non-null.
     */
    private List<Subscription> signatures;
    private Context context;
    private AdapterView.OnItemClickListener itemClickListener;
    private boolean showPrepaidLabel;

    public SignatureChooseAdapter(List<Subscription> signatures, Context context, boolean showPrepaidLabel) {
        this.signatures = signatures;
        this.context = context;
        this.showPrepaidLabel = showPrepaidLabel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_signatures, parent,
                false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Subscription currentSignature = signatures.get(position);
        // A subscription without an installation shows an empty label instead of failing.
        String installationAddress = currentSignature.getInstallation() != null ?
                currentSignature.getInstallation().getFullAddress() : "";
        // Lower-casing first leaves capitalizeFully to upper-case only the first letter of each
        // word, for example MAIN STREET becomes Main Street.
        installationAddress = installationAddress.toLowerCase();

        // The prepaid marker is added only when the flag is on and the subscription is prepaid;
        // the other two cases both show the plain address.
        if (showPrepaidLabel) {
            if (currentSignature.isPrePaid()) {
                // label_choose_signature is formatted with the capitalized address as its first
                // argument and the prepaid text as its second.
                holder.tvSignature.setText(String.format(context.getString(R.string.label_choose_signature),
                        WordUtils.capitalizeFully(installationAddress),
                        context.getString(R.string.text_pre_paid)));
            } else {
                holder.tvSignature.setText(WordUtils.capitalizeFully(installationAddress));
            }
        } else {
            holder.tvSignature.setText(WordUtils.capitalizeFully(installationAddress));
        }
    }

    @Override
    public int getItemCount() {
        return signatures.size();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Passes a null parent and the holder's getAdapterPosition, which is RecyclerView.NO_POSITION
     * while the row has no current position; without stable ids the id passed is
     * RecyclerView.NO_ID.
     */
    private void onItemClicked(ViewHolder holder) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(),
                    holder.getItemId());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_signature)
        TextView tvSignature;

        public ViewHolder(View itemView, SignatureChooseAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each holder keeps its adapter so that a click reaches onItemClicked with this
            // holder.
            itemView.setOnClickListener(v -> onItemViewClick(adapter, v));
        }

        private void onItemViewClick(SignatureChooseAdapter adapter, View view) {
            adapter.onItemClicked(ViewHolder.this);
        }

    }

}
