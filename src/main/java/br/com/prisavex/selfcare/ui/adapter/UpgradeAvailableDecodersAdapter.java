/*
 * Binds equipment rows from two lists read through one position range. Each row loads the item's
 * image with Glide, shows its title in txtDsEquipement and gets a heading marking it main or
 * additional. Rows come from upgrade_available_decoder_item. Taps travel from the item view's
 * listener through handleClick to dispatchItemClick, which calls itemClickListener when it is set.
 */
package br.com.prisavex.selfcare.ui.adapter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.EquipmentProduct;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * Shows the main decoders followed by all additional decoders as a single list.
 */
public class UpgradeAvailableDecodersAdapter extends RecyclerView.Adapter<UpgradeAvailableDecodersAdapter.CustomViewHolder> {

    private List<EquipmentProduct> mainDecoders;
    private List<EquipmentProduct> additionalDecoders;
    private Context context;
    private AdapterView.OnItemClickListener itemClickListener;

    public UpgradeAvailableDecodersAdapter(Context context, List<EquipmentProduct> mainDecoders, List<EquipmentProduct> additionalDecoders) {
        this.context = context;
        this.mainDecoders = mainDecoders;
        this.additionalDecoders = additionalDecoders;
    }

    /**
     * Passes a null AdapterView, the row view, the adapter position and the item id; with no
     * listener set, a tap is ignored.
     */
    private void dispatchItemClick(CustomViewHolder holder) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(null, holder.itemView,
                    holder.getAdapterPosition(), holder.getItemId());
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.upgrade_available_decoder_item, parent, false);
        return new CustomViewHolder(itemView, this);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        EquipmentProduct item;

        // Positions below mainDecoders.size() are main decoders, and the positions after them
        // are additionalDecoders in order. The count adds both sizes.
        int mainCount = mainDecoders.size();
        // With 2 main and 3 additional decoders, position 1 reads mainDecoders.get(1) and position
        // 3 reads additionalDecoders.get(1). Both branches bind the image and description in the
        // same way.
        if(position < mainCount){
            item = mainDecoders.get(position);
            Glide.with(context)
                    .load(item.getImageUrl())
                    .into(holder.imgEquipment);

            holder.txtDsEquipement.setText(item.getTitle());
        } else {
            item = additionalDecoders.get(position - mainCount);
            Glide.with(context)
                    .load(item.getImageUrl())
                    .into(holder.imgEquipment);

            holder.txtDsEquipement.setText(item.getTitle());
        }

        // Additional decoders are numbered from 1, counting from the first one after the main decoders.
        if(position >= mainCount){
            // For position 3 with 2 main decoders, the argument is "2". With an empty
            // mainDecoders, position 0 already gets "1". Every main row gets the same main_decoder
            // text.
            holder.txtTitle.setText(context.getString(R.string.additional_decoder, String.valueOf(position - mainCount + 1)));
        } else {
            holder.txtTitle.setText(context.getString(R.string.main_decoder));
        }

    }

    @Override
    public int getItemCount() {
        return mainDecoders.size() + additionalDecoders.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgEquipment)
        ImageView imgEquipment;

        @BindView(R.id.txtDsEquipement)
        TextView txtDsEquipement;

        @BindView(R.id.txtTitle)
        TextView txtTitle;

        public CustomViewHolder(View itemView, final UpgradeAvailableDecodersAdapter tAdapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is attached once per holder and looks up the position only when tapped,
            // so rebinding needs no change to it.
            itemView.setOnClickListener(view -> CustomViewHolder.this.handleClick(tAdapter, view));
        }

        private void handleClick(UpgradeAvailableDecodersAdapter tAdapter, View view) {
            tAdapter.dispatchItemClick(CustomViewHolder.this);
        }

    }
}
