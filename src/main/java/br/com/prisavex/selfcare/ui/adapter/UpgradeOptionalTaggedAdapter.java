/*
 * Lists optional products as rows of title and price and tags each row view with its position. The
 * title is the exhibition name, or the plain name when that is null. Only included products can
 * take the given label color; priced products always use translucent white.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.OptionalProduct;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.ui.holder.UpgradeOptionalViewHolder;

import java.util.List;

public class UpgradeOptionalTaggedAdapter extends RecyclerView.Adapter<UpgradeOptionalViewHolder> {

    private List<OptionalProduct> items;
    private Context context;

    /**
     * Read only in the included branch of bindItem. When true, the included price keeps the
     * default color, and a null value throws NullPointerException there.
     */
    private Boolean useDefaultColor;
    /**
     * A null or empty value means no custom color. Any other value must parse with
     * Color.parseColor, or binding an included row throws IllegalArgumentException.
     */
    String colorHex;

    @Override
    public void onBindViewHolder(UpgradeOptionalViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public UpgradeOptionalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public UpgradeOptionalTaggedAdapter(List<OptionalProduct> items, Context context, Boolean isOverlay, String htmlLabelColor) {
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

        // Stores the adapter position at bind time so that code holding only the row view can find
        // its item. The tag is not refreshed until the row is bound again.
        holder.itemView.setTag(position);

        OptionalProduct item = items.get(position);

        // Only null triggers the fallback to getName; an empty exhibition name is shown as it is.
        if (item.getExibitioname() == null) {
            holder.txtTitle.setText(item.getName());
        } else {
            holder.txtTitle.setText(item.getExibitioname());
        }

        if (item.getIncluded()) {
            holder.txtPrice.setText(context.getString(R.string.incluso));
            // StringUtils.isEmpty is true for both null and "", and either falls back to the
            // default color. Example: overlay false with "#ff0000" gives a red "incluso".
            if (useDefaultColor || org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) colorHex))
                holder.txtPrice.setTextColor(Color.parseColor("#ccffffff"));
            else
                holder.txtPrice.setTextColor(Color.parseColor(colorHex));
        } else {
            holder.txtPrice.setText(FormatUtils.formatCurrencyNoSymbol(item.getPrice()));
            // Both branches set a color, so a recycled holder never keeps an earlier row's color.
            holder.txtPrice.setTextColor(Color.parseColor("#ccffffff"));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
