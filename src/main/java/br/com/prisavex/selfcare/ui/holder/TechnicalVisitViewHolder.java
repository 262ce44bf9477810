/*
 * Shows a technical-visit card whose data comes through the same presenter type as invoices: bind
 * passes this holder and the card's service link to bindTechnicalVisit. It has three display
 * states: showLoading makes the placeholders blink, showVisit fills the date, period and protocol
 * and reveals the content, and showError reveals the error panel. The last two set the visibility
 * of content, placeholder and error panel every time, so each fully replaces the other.
 */
package br.com.prisavex.selfcare.ui.holder;

import br.com.prisavex.selfcare.R;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.prisavex.selfcare.model.CardContent;
import br.com.prisavex.selfcare.model.ServiceOrder2;
import br.com.prisavex.selfcare.presentation.InvoiceActionListener;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.adapter.HomeCardsAdapter;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class TechnicalVisitViewHolder extends BaseCardViewHolder {

    @BindView(R.id.date) TextView date;
    @BindView(R.id.period) TextView period;
    @BindView(R.id.protocol) TextView protocol;
    @BindView(R.id.content) LinearLayout content;

    @BindView(R.id.title_place_holder) TextView titlePlaceHolder;
    @BindView(R.id.value_place_holder) TextView valuePlaceHolder;
    @BindView(R.id.date_place_holder) TextView datePlaceHolder;
    @BindView(R.id.content_place_holder) LinearLayout contentPlaceHolder;
    @BindView(R.id.error) LinearLayout error;

    private InvoiceActionListener presenter;
    private ActionContext host;

    public TechnicalVisitViewHolder(View itemView, ActionContext host) {
        super(itemView, host);
        this.host = host;

        // Set in the constructor from host.getNavigator(), so the host must return its navigator
        // already when the holder is created.
        presenter = host.getNavigator();
    }

    @Override
    public void bind(final CardContent cardContent, HomeCardsAdapter.CustomViewHolder holder, String typeObject) {
        presenter.bindTechnicalVisit(this, cardContent.getServiceLink());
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

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    public void recycle() {

    }

    /**
     * After this the error view stays visible until showVisit hides it again.
     */
    public void showError() {
        error.setVisibility(View.VISIBLE);
        content.setVisibility(View.GONE);
        contentPlaceHolder.setVisibility(View.GONE);
    }

    public void showVisit(ServiceOrder2 technicalVisit) {

        // Android's DateFormat.format uses the "dd/MM/yyyy" pattern with day and month padded to
        // two digits and a four-digit year.
        date.setText(DateFormat.format("dd/MM/yyyy", technicalVisit.getExpectedDate()));
        period.setText(technicalVisit.getPeriod());
        // The protocol line is the fixed prefix followed by the service order id.
        protocol.setText("Atendimento # "+technicalVisit.getId());

        // Hiding the error panel here is what ends the state that showError started.
        content.setVisibility(View.VISIBLE);
        contentPlaceHolder.setVisibility(View.GONE);
        error.setVisibility(View.GONE);

    }
}
