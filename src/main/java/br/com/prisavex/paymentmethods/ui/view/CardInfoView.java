/*
 * Shows one card's summary in a frame inflated from item_card_info. setCard writes the capitalized
 * name and a formatted line of digits and partial number. When they are present, it also writes
 * the formatted amount, the NSU and the authorization number into child text views. Every child
 * lookup goes through findCachedViewById, which keeps the views it finds in viewCache.
 */
package br.com.prisavex.paymentmethods.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import x.CurrencyFormatter;
import x.DefaultArgumentsMarker;
import x.R;
import x.StringExtensions;

public final class CardInfoView extends FrameLayout {
    /**
     * Keyed by view id, it holds only views that findViewById found, so a missing id is looked up
     * again on each request.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    
    public CardInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this frame itself, so the ids used by setCard resolve as
        // children of this view.
        View.inflate(context, R.layout.item_card_info, this);
    }
    
    // Applies the default values for the arguments flagged in defaultsMask.
    public CardInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask,
            DefaultArgumentsMarker marker) {
        // Bit 2 of defaultsMask replaces attrs with null and bit 4 replaces defStyleAttr with 0;
        // for example, a mask of 6 calls the main constructor with (context, null, 0), and context
        // is passed through whatever the mask holds.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
    
    /**
     * Each field is filled on its own, and the optional ones are only ever made visible, so a card
     * that lacks a value leaves that view as a previous call left it.
     */
    public final void setCard(CardInfo card) {
        ((TextView) findCachedViewById(R.id.card_info_flag_tv_name))
                .setText(StringExtensions.capitalize(card.getName()));
        TextView digitsView = (TextView) findCachedViewById(R.id.card_info_digits_tv_value);
        Context context = getContext();
        int digitsFormat = R.string.card_info_digits_name_format;
        Object[] formatArgs = new Object[2];
        String digits = card.getDigits();
        // A null digits value becomes an empty first format argument, so the literal text null is
        // never shown.
        formatArgs[0] = digits != null ? digits : "";
        formatArgs[1] = card.getPartialNumber();
        digitsView.setText(context.getString(digitsFormat, formatArgs));
        TextView valueView = (TextView) findCachedViewById(R.id.card_info_tv_value);
        Float value = card.getValue();
        if (value != null) {
            float floatValue = value.floatValue();
            // Going through String.valueOf keeps the float's short decimal form: 0.1f becomes
            // BigDecimal 0.1 rather than its exact binary value 0.100000001490116119384765625.
            valueView.setText(CurrencyFormatter.format(new BigDecimal(String.valueOf(floatValue))));
            valueView.setVisibility(View.VISIBLE);
        }
        TextView nsuView = (TextView) findCachedViewById(R.id.card_info_tv_nsu);
        String nsu = card.getNsu();
        // Both a null NSU and one that StringExtensions.isBlank reports as blank skip this line,
        // so the view keeps its earlier text and visibility.
        if (nsu != null && !StringExtensions.isBlank(nsu)) {
            nsuView.setText(nsuView.getContext().getString(R.string.card_info_nsu_format, nsu));
            nsuView.setVisibility(View.VISIBLE);
        }
        TextView authorizationView = (TextView) findCachedViewById(R.id.card_info_tv_authorization_number);
        String authorizationNumber = card.getAuthorizationNumber();
        if (authorizationNumber != null && !StringExtensions.isBlank(authorizationNumber)) {
            authorizationView.setText(authorizationView.getContext()
                    .getString(R.string.card_info_authorization_number_format, authorizationNumber));
            authorizationView.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Checks viewCache first and falls back to findViewById, caching only non-null results; it
     * returns null when the id is not in this view's hierarchy.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }
}
