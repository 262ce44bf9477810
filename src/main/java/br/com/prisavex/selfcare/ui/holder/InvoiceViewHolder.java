/*
 * Shows an invoice card whose data comes through a presenter rather than from the card content
 * itself. bind only passes this holder and the card's service link to the presenter taken from
 * host.getNavigator(). The holder has three display states: showLoading makes the placeholder
 * texts blink, showInvoice reveals the filled content and showError reveals the error panel.
 * showInvoice turns the due date into a "Month / year" title and a due-date line, formats the
 * total without a currency symbol and hands the text colors to applyStatusColor.
 */
package br.com.prisavex.selfcare.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.model.CardContent;
import br.com.prisavex.selfcare.presentation.InvoiceActionListener;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.adapter.HomeCardsAdapter;
import br.com.prisavex.selfcare.util.DateUtils;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

public class InvoiceViewHolder extends BaseCardViewHolder {

    @BindView(R.id.title) TextView title;
    @BindView(R.id.value) TextView value;
    @BindView(R.id.rs) TextView rs;
    @BindView(R.id.date) TextView date;
    @BindView(R.id.content) LinearLayout content;
    /**
     * Color values are resolved once when the views are bound and only read later by
     * applyStatusColor.
     */
    @BindColor(R.color.fatura_verde) int colorGreen;
    @BindColor(R.color.tealish) int colorBlue;
    @BindColor(R.color.fatura_laranja) int colorOrange;

    @BindView(R.id.title_place_holder) TextView titlePlaceHolder;
    @BindView(R.id.value_place_holder) TextView valuePlaceHolder;
    @BindView(R.id.date_place_holder) TextView datePlaceHolder;
    @BindView(R.id.content_place_holder) LinearLayout contentPlaceHolder;
    @BindView(R.id.error) LinearLayout error;

    /**
     * Set in the constructor from host.getNavigator(), so the host must return its navigator
     * already by the time the holder is created.
     */
    private InvoiceActionListener presenter;
    private ActionContext host;

    public InvoiceViewHolder(View itemView, ActionContext host) {
        super(itemView, host);
        this.host = host;
        presenter = host.getNavigator();
    }

    @Override
    public void bind(final CardContent cardContent, HomeCardsAdapter.CustomViewHolder holder, String typeObject) {
        // No view is touched here; the service link is the only card data that reaches the
        // presenter.
        presenter.bindInvoice(this, cardContent.getServiceLink());
    }


    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    public void recycle() {

    }

    /**
     * Shows the error view until showInvoice hides it again.
     */
    public void showError() {
        error.setVisibility(View.VISIBLE);
        contentPlaceHolder.setVisibility(View.GONE);
        content.setVisibility(View.GONE);
    }

    /**
     * Only starts the blinking; it changes no visibility, so whichever panel was visible before
     * stays visible.
     */
    public void showLoading() {
        UiUtils.startBlinking(host.getActivity(), titlePlaceHolder);
        UiUtils.startBlinking(host.getActivity(), valuePlaceHolder);
        UiUtils.startBlinking(host.getActivity(), datePlaceHolder);
    }

    public void showInvoice(Invoice invoice) {
        // Content is shown and both the placeholder and the error panel are hidden, which ends the
        // error state that showError started.
        content.setVisibility(View.VISIBLE);
        contentPlaceHolder.setVisibility(View.GONE);
        error.setVisibility(View.GONE);
        DateUtils.formatWithPattern(invoice.getDueDate(), "MM");
        String monthFull = DateUtils.formatWithPattern(invoice.getDueDate(), "MMMM");
        String day = DateUtils.formatWithPattern(invoice.getDueDate(), "dd");
        String year = DateUtils.formatWithPattern(invoice.getDueDate(), "yyyy");


        // Upper-cases only the first character of the month name, so "janeiro" becomes "Janeiro".
        // An empty month string would fail at charAt(0).
        String monthCap = String.valueOf(monthFull.charAt(0)).toUpperCase() + monthFull.substring(1, monthFull.length());

        title.setText(monthCap + " / " + year);
        value.setText(FormatUtils.formatCurrencyNoSymbol(invoice.getTotal()));
        // The day and the capitalized month come from the same due date as the title.
        date.setText("Vencimento: "+day+" de "+monthCap);

        applyStatusColor(invoice);
    }

    /**
     * Matches the status string exactly and case-sensitively, and title, value and currency text
     * always get the same color. Any other status leaves the text colors unchanged, and a null
     * status throws a NullPointerException when the switch runs.
     */
    public void applyStatusColor(Invoice invoice) {
        switch (invoice.getStatus()) {
            case "\u00c0 Vencer":
                title.setTextColor(colorBlue);
                value.setTextColor(colorBlue);
                rs.setTextColor(colorBlue);
                break;
            case "Paga":
                title.setTextColor(colorGreen);
                value.setTextColor(colorGreen);
                rs.setTextColor(colorGreen);
                break;
            case "Em aberto":
                title.setTextColor(colorOrange);
                value.setTextColor(colorOrange);
                rs.setTextColor(colorOrange);
                break;
            default:
                break;
        }
    }
}
