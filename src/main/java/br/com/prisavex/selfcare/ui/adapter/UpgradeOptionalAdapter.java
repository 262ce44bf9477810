/*
 * Lists equipment products as rows of title and price. An included product shows the "incluso"
 * string in place of a formatted price. The price text is first reset to translucent white, then
 * recolored with the given hex color unless the overlay flag is set or no color was given.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.EquipmentProduct;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.ui.holder.UpgradeOptionalViewHolder;

import java.util.List;

public class UpgradeOptionalAdapter extends RecyclerView.Adapter<UpgradeOptionalViewHolder> {

    private List<EquipmentProduct> items;
    private Context context;

    /**
     * Set from isOverlay, and when true the custom color is never applied. It is unboxed in
     * bindItem, so a null value throws NullPointerException while binding.
     */
    private Boolean useDefaultColor;
    /**
     * A null or empty value means no custom color. Any other value must be a format
     * Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB", or binding throws
     * IllegalArgumentException.
     */
    private String colorHex;

    @Override
    public void onBindViewHolder(UpgradeOptionalViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public UpgradeOptionalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public UpgradeOptionalAdapter(List<EquipmentProduct> items, Context context, Boolean isOverlay, String htmlLabelColor) {
        this.items = items;
        this.context = context;
        this.useDefaultColor = isOverlay;
        this.colorHex = htmlLabelColor;
    }

    public UpgradeOptionalViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_upgrade, parent, false);
        return new UpgradeOptionalViewHolder(itemView);
    }

    public void bindItem(UpgradeOptionalViewHolder holder, int position) {
        EquipmentProduct item = items.get(position);
        holder.txtTitle.setText(item.getTitle());
        if (item.getIncluded()) {
            holder.txtPrice.setText(context.getString(R.string.incluso));
        } else {
            holder.txtPrice.setText(FormatUtils.formatCurrencyNoSymbol(item.getPrice()));
        }
        // Set on every bind so that a recycled holder does not keep a custom color from an earlier
        // row. "#ccffffff" is white with alpha 0xcc, which is about 80% opaque.
        holder.txtPrice.setTextColor(Color.parseColor("#ccffffff"));

        // The custom color replaces the default on both included and priced rows. Example: overlay
        // false and "#ff0000" turn both "incluso" and a price red.
        if (!useDefaultColor && !(colorHex == null || colorHex.equals("")))
            holder.txtPrice.setTextColor(Color.parseColor(colorHex));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
