/*
 * Shows PackageOffer cards with a title, an optional subtitle, a price text and SD, HD and
 * equipment counts. Only the first two offers appear until showAllPackages is called. Binding also
 * sets or restores the title color and slides each row in the first time its position is reached.
 * Taps go from the holder's listener to dispatchItemClick, which reports them to the listener
 * given to setOnItemClickListener.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.PackageOffer;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class UpgradePackagesAdapter extends RecyclerView.Adapter<UpgradePackagesAdapter.CustomViewHolder> {

    private Context context;

    private List<PackageOffer> packages;

    private AdapterView.OnItemClickListener itemClickListener;

    private boolean showAll = false;

    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastAnimatedPosition = -1;

    public UpgradePackagesAdapter(Context context, List<PackageOffer> packages) {
        this.context = context;
        this.packages = packages;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.cell_upgrade_packages, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        PackageOffer item = this.packages.get(position);

        holder.packageTitle.setText(item.getTitle());
        holder.channelTitle.setText(item.getSubTitle());
        String price = item.getPrice();
        String priceFormatted = context.getString(R.string.upgrade_compare_price_card, price);
        holder.packagePrice.setText(String.valueOf(priceFormatted));
        holder.quantityChannels.setText(String.valueOf(item.getSDChannelsCount()));
        holder.quantityChannelsHd.setText(String.valueOf(item.getHDChannelsCount()));
        holder.quantityEquipment.setText(String.valueOf(item.getTotalEquipments()));

        // Null and empty subtitles both hide the line. Any other value makes it visible again,
        // which a recycled holder needs after it showed an offer without a subtitle.
        if (item.getSubTitle() == null){
            holder.channelTitle.setVisibility(View.GONE);
        } else if (item.getSubTitle().equals("")){
            holder.channelTitle.setVisibility(View.GONE);
        } else {
            holder.channelTitle.setVisibility(View.VISIBLE);
        }

        // A non-empty titleColor goes through Color.parseColor, which accepts forms like "#FF0000"
        // and throws IllegalArgumentException on text it cannot parse. A null or empty value
        // restores the colors saved in the holder, so an earlier item's color does not carry over.
        if(!org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) item.getTitleColor())){
            holder.packageTitle.setTextColor(Color.parseColor(item.getTitleColor()));
        } else {
            holder.packageTitle.setTextColor(holder.defaultTitleColors);
        }

        runEnterAnimation(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        // With 5 offers this returns 2 until showAll is true, then 5; with 2 or fewer offers it
        // returns the list size.
        if (this.packages.size() <= 2){
            return this.packages.size();
        }else if(showAll){
            return this.packages.size();
        }else {
            return 2;
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private void dispatchItemClick(CustomViewHolder holder) {
        int position = holder.getAdapterPosition();

        // -1 is RecyclerView's NO_POSITION, which a holder reports once it is no longer tied to a
        // position, so such taps are dropped.
        if ((itemClickListener != null) && (position != -1)) {
            itemClickListener.onItemClick(null, holder.itemView, position, holder.getItemId());
        }
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.package_title)
        TextView packageTitle;

        @BindView(R.id.channel_title)
        TextView channelTitle;

        @BindView(R.id.package_price)
        TextView packagePrice;

        @BindView(R.id.quantity_channels)
        TextView quantityChannels;

        @BindView(R.id.quantity_channels_hd)
        TextView quantityChannelsHd;

        @BindView(R.id.quantity_equipment)
        TextView quantityEquipment;

        ColorStateList defaultTitleColors;

         public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding and before any bind changes the color, so it holds the
            // layout's own title colors.
            defaultTitleColors = packageTitle.getTextColors();

            itemView.setOnClickListener(view -> handleClick(view));
        }

        private void handleClick(View view) {
            dispatchItemClick(CustomViewHolder.this);
        }
    }

    /**
     * Only sets the flag; the extra rows appear once the RecyclerView asks getItemCount again, for
     * example after a notify call.
     */
    public void showAllPackages() {
        showAll = true;
    }

    /**
     * Slides an item in the first time its position is shown.
     */
    private void runEnterAnimation(View viewToAnimate, int position)
    {
        // Scrolling back to lower positions does not animate them again. After showAllPackages,
        // positions 2 and up animate when they are first bound.
        if (position > lastAnimatedPosition)
        {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

}
