/*
 * Fills one row of a RecyclerView with an offer: its title, the offer's description, the old price
 * struck through with a "/mês" suffix, and the final price with its currency and month labels
 * drawn in a color that the offer data supplies. The views are bound in the constructor, so bind
 * can run right away. A tap on the submit button passes the bound item to the OfferListener given
 * at creation.
 */
package br.com.prisavex.selfcare.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.OptionalItem;
import br.com.prisavex.selfcare.model.ProductInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

public class OffersViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lltHeaderContainer) LinearLayout lltHeaderContainer;
    @BindView(R.id.txtCardTitle) TextView txtCardTitle;
    @BindView(R.id.txtTotal) TextView txtTotal;
    @BindView(R.id.txtPackageContent) TextView txtOfferDescription;
    @BindView(R.id.txtPriceFrom) TextView txtPriceFrom;
    @BindView(R.id.txtCurrency) TextView txtCurrency;
    @BindView(R.id.txtMonth) TextView txtMonth;
    @BindView(R.id.txtNewPrice) TextView txtNewPrice;
    @BindView(R.id.btnSubmit) Button btnSubmit;
    @BindView(R.id.headerSeparator) View headerSeparator;
    @BindView(R.id.lltContainerPrice) LinearLayout lltContainerPrice;
    @BindView(R.id.containerNewPrice) LinearLayout llContainerNewPrice;
    @BindView(R.id.containerOldPrice) RelativeLayout llContainerOldprice;

    /**
     * Holds the most recently bound item; the click handler uses the item captured by its own
     * lambda instead.
     */
    OptionalItem offer;
    OfferListener listener;

    public OffersViewHolder(View itemView, OfferListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }


    public void bind(OptionalItem item, Context context) {
        offer = item;
        // getOffer() supplies the description and final price, so it must not be null.
        ProductInfo productInfo = item.getOffer();

        headerSeparator.setVisibility(View.VISIBLE);


        txtTotal.setText(item.getTitle());
        txtCardTitle.setVisibility(View.GONE);

        txtOfferDescription.setText(productInfo.getDescription());


        // OR-ing STRIKE_THRU_TEXT_FLAG into the current paint flags keeps flags that are already
        // set, and setting it again on a reused holder changes nothing.
        txtPriceFrom.setText(item.getPrice() + "/mês");
        txtPriceFrom.setPaintFlags(txtPriceFrom.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        txtNewPrice.setText(productInfo.getFinalPrice());
        // Color.parseColor throws IllegalArgumentException when the final-price color string
        // cannot be parsed. The same string is parsed for the price, the currency and the month
        // label, so all three always match.
        txtNewPrice.setTextColor(Color.parseColor(productInfo.getFinalPriceColor()));

        txtCurrency.setText(context.getString(R.string.currency));
        txtCurrency.setTextColor(Color.parseColor(productInfo.getFinalPriceColor()));

        txtMonth.setTextColor(Color.parseColor(productInfo.getFinalPriceColor()));

        btnSubmit.setBackgroundResource(R.drawable.selector_red_button_background);

        // The lambda captures this bind's item, so a tap reports the offer that is shown now even
        // after the holder is reused.
        btnSubmit.setOnClickListener(v -> onSubmitClicked(item, v));

        // The single-argument setTextAppearance exists from API 23 on; older devices need the
        // variant that also takes a Context.
        if (Build.VERSION.SDK_INT < 23) {
            btnSubmit.setTextAppearance(context, R.style.MainButton);
        } else {
            btnSubmit.setTextAppearance(R.style.MainButton);
        }
    }

    private void onSubmitClicked(OptionalItem item, View v) {
        listener.onOfferSelected(item);
    }


    /**
     * Implemented by whoever creates the holder to learn which offer the user submitted.
     */
    public interface OfferListener {
        void onOfferSelected(OptionalItem item);
    }
}
