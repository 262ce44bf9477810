/*
 * Shows one invoice for payment: amount, due day and month, reference month and year, status label
 * and payment code, all read from a serializable Invoice in the arguments. The status string
 * selects one of three label and color schemes; any other status keeps the layout defaults. The
 * copy button puts the payment code, reduced to digits, on the clipboard and records a marker in
 * the session store. The email button opens InvoiceEmailFragment with the same invoice through the
 * host activity's FragmentCallback. Analytics events are sent when the screen is shown and on both
 * button actions.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class CheckoutFragment extends BaseFragment {

    @BindView(R.id.copyCodeButton)
    Button copyCodeButton;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvDueDate)
    TextView tvDueDate;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvYear)
    TextView tvYear;
    @BindView(R.id.tvPaymentCode)
    TextView tvPaymentCode;
    @BindColor(R.color.blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;
    @BindView(R.id.iconAlert)
    ImageView iconAlert;
    @BindView(R.id.tvValue)
    TextView tvValue;
    @BindView(R.id.tvDueDateLabel)
    TextView tvDueDateLabel;
    @BindView(R.id.tvStatus)
    TextView tvStatus;

    /**
     * Read in onCreateView and used there without a null check, so the arguments must hold it
     * under "invoice".
     */
    private Invoice invoice;

    /**
     * The host activity must implement FragmentCallback; the cast in onCreateView fails otherwise.
     */
    private BaseFragment.FragmentCallback navigator;

    private EventTracker gtmTracker;

    /**
     * Used only to save a marker string after the payment code has been copied.
     */
    private SessionStore analytics;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_checkout, container, false);
        unbinder = ButterKnife.bind(this, view);
        getActivity().setTitle(getResources().getString(R.string.title_invoices_checkout));
        navigator = (BaseFragment.FragmentCallback)getActivity();
        gtmTracker = App.getAppComponent(getContext()).getAnalytics();
        analytics = App.getAppComponent(getContext()).getSubscriptionInteractor();
        invoice = (Invoice)getArguments().getSerializable("invoice");

        // Hides the copy button only for a null code; an empty code keeps the button and is
        // handled in onClickCopyCode.
        if (invoice.getPaymentCode() == null) {
            copyCodeButton.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle(getString(R.string.title_invoice_topay));
        if (invoice != null) {
            showInvoice(invoice);
        }
        // Records the payment page view together with funnel origin, name and step parameters.
        gtmTracker.setHashFromResource(R.string.gtm_code_invoice_payment_page)
                .putStringParam(R.string.gtm_param_origem_funil, getString(R.string.gtm_param_payment_card_error))
                .putStringParam(R.string.gtm_parameter_funnel_name, getString(R.string.gtm_param_payment_invoice_payment))
                .putStringParam(R.string.gtm_parameter_step_funnel, getString(R.string.gtm_change_payment_page_parameter_step_one))
                .send();
    }

    @OnClick(R.id.btnEmail)
    public void sendEmail() {
        gtmTracker.setHashFromResource(R.string.gtm_code_invoice_payment_send_email_click).send();

        // The same invoice is passed on under the same "invoice" key that this fragment reads.
        BaseFragment fragment = new InvoiceEmailFragment();
        Bundle b = new Bundle();
        b.putSerializable("invoice", invoice);
        fragment.setArguments(b);
        navigator.onFragmentChanged(fragment, false);
    }

    public void showInvoice(Invoice invoice) {
        // The month name of the due date is capitalized, so a due date of the 5th of a month named
        // "março" shows as "05/Março".
        String dueMonth = DateFormat.format("MMMM", invoice.getDueDate()).toString();
        if (dueMonth != null) {
            dueMonth = org.apache.commons.lang3.text.WordUtils.capitalize(dueMonth);
        }

        tvValue.setText(FormatUtils.formatCurrency(Double.valueOf(invoice.getTotal())));
        tvDueDate.setText(DateFormat.format("dd", invoice.getDueDate()) + "/" + dueMonth);
        // The reference month and year come from the invoice's own month name and date, not from
        // its due date.
        tvDate.setText(invoice.getMonthName() + "/");
        tvYear.setText(DateFormat.format("yyyy", invoice.getDate()));
        // Labels and visibility are set first and colors afterwards; each method works out the
        // status on its own.
        applyStatusViews(invoice.getStatus());
        tvPaymentCode.setText(invoice.getPaymentCode());
        applyStatusColors(invoice);
    }

    /**
     * "À Vencer" turns the texts blue and sets the black alert icon, "Paga" turns them green and
     * leaves the icon, and "Em aberto" turns them orange and sets the orange icon. Any other
     * status changes nothing, and a null status throws on hashCode.
     */
    public void applyStatusColors(Invoice invoice) {
        String status = invoice.getStatus();
        byte statusIndex = -1;
        // The hash only narrows the candidates and the equals call decides, since different
        // strings can share a hash.
        switch(status.hashCode()) {
            case 2033460705:
                if(status.equals("Em aberto")) {
                    statusIndex = 2;
                }
                break;
            case 2479787:
                if(status.equals("Paga")) {
                    statusIndex = 1;
                }
                break;
            case 506239953:
                if(status.equals("À Vencer")) {
                    statusIndex = 0;
                }
        }

        switch(statusIndex) {
            case 0:
                tvDate.setTextColor(colorBlue);
                tvYear.setTextColor(colorBlue);
                tvValue.setTextColor(colorBlue);
                tvStatus.setTextColor(colorBlue);
                tvMoney.setTextColor(colorBlue);
                iconAlert.setBackgroundResource(R.drawable.ic_error_outline_black_24_px);
                break;
            case 1:
                tvDate.setTextColor(colorGreen);
                tvYear.setTextColor(colorGreen);
                tvValue.setTextColor(colorGreen);
                tvStatus.setTextColor(colorGreen);
                tvMoney.setTextColor(colorGreen);
                break;
            case 2:
                tvDate.setTextColor(colorOrange);
                tvYear.setTextColor(colorOrange);
                tvValue.setTextColor(colorOrange);
                tvStatus.setTextColor(colorOrange);
                tvMoney.setTextColor(colorOrange);
                iconAlert.setBackgroundResource(R.drawable.ic_error_outline_orange_24_px);
            default:
        }
    }

    /**
     * "À Vencer" sets the open label and leaves visibility alone. "Paga" sets the paid label and
     * hides the icon, the due date and its label. "Em aberto" sets the waiting label and shows the
     * icon. Other values keep the layout's text.
     */
    public void applyStatusViews(String status) {
        byte statusIndex = -1;
        switch(status.hashCode()) {
            case 2033460705:
                if(status.equals("Em aberto")) {
                    statusIndex = 2;
                }
                break;
            case 2479787:
                if(status.equals("Paga")) {
                    statusIndex = 1;
                }
                break;
            case 506239953:
                if(status.equals("À Vencer")) {
                    statusIndex = 0;
                }
        }

        switch(statusIndex) {
            case 0:
                tvStatus.setText(getResources().getString(R.string.title_invoice_open_payment));
                return;
            case 1:
                tvStatus.setText(getResources().getString(R.string.title_invoice_payed));
                iconAlert.setVisibility(View.GONE);
                tvDueDate.setVisibility(View.GONE);
                tvDueDateLabel.setVisibility(View.GONE);
                return;
            case 2:
                tvStatus.setText(getResources().getString(R.string.title_invoice_waiting_payment));
                iconAlert.setVisibility(View.VISIBLE);
                return;
            default:
        }
    }

    @OnClick(R.id.copyCodeButton)
    public void onClickCopyCode() {
        // The button is hidden when the code is null, so this runs only with a non-null code.
        if (!invoice.getPaymentCode().isEmpty()) {
            gtmTracker.setHashFromResource(R.string.gtm_code_invoice_payment_copy_code_click).send();
            // Everything but digits is removed, so "12345.67890 12345" becomes "123456789012345".
            String renderedPaymentCode = invoice.getPaymentCode().replaceAll("[^0-9]", "").trim();

            // Before Honeycomb the older text ClipboardManager takes a plain string; later
            // versions take a ClipData labelled "payment_code".
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                android.text.ClipboardManager clipboardManager2 = (android.text.ClipboardManager)this.getActivity().getSystemService("clipboard");
                clipboardManager2.setText(renderedPaymentCode);
                Toast.makeText(this.getActivity(), "CÓDIGO COPIADO", Toast.LENGTH_LONG).show();
            } else {
                android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager)this.getActivity().getSystemService("clipboard");
                ClipData clipData = ClipData.newPlainText("payment_code", renderedPaymentCode);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(this.getActivity(), "CÓDIGO COPIADO", Toast.LENGTH_LONG).show();
            }

            // The marker is saved only after a non-empty code has been copied.
            analytics.saveToken("gerar-codigo-barras");

        } else {
            Toast.makeText(this.getActivity(), "Falha ao obter a linha digitável", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the unbinder means a second onDestroyView does not call unbind again, which
        // would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected void openAction(AppComponent appComponent) { }
}
