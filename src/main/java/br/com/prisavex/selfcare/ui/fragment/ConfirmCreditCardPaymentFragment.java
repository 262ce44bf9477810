/*
 * Collects a card security code and asks the host activity, which must implement PlanView, to
 * confirm payment with it. onCreateView sets up the code field with a label, numeric input, error
 * styling and a four-character limit. The pay button goes ahead only when the code has three or
 * four characters and otherwise shows an error on the field. The warning icon opens a help dialog,
 * and the toolbar home item is passed on to the host's onBackPressed.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.view.CVVEditText;
import br.com.prisavex.selfcare.ui.view.PlanView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

public class ConfirmCreditCardPaymentFragment extends Fragment {

    @BindView(R.id.edit_text_cvv)
    CVVEditText cvvEditText;

    @BindView(R.id.button_efetuar_pagamento)
    Button buttonEfetuarPagamento;

    @BindColor(R.color.fatura_laranja)
    int colorFaturaLaranja;

    @BindString(R.string.cvv_error_message)
    String strErroCvv;

    @BindString(R.string.codigo_seguranca)
    String strCvv;

    /**
     * A drawable resource id, passed to setErrorDrawable as an int rather than as a loaded
     * Drawable.
     */
    int warningIconRes = R.drawable.warning_icon;
    private PlanView listener;

    public static ConfirmCreditCardPaymentFragment newInstance() {
        return new ConfirmCreditCardPaymentFragment();
    }

    public ConfirmCreditCardPaymentFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // receive onOptionsItemSelected for the home button
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm_credit_card, container, false);

        ButterKnife.bind(this, view);

        // onAttach has already set the listener from the context; this sets it again from the
        // activity, and the cast throws ClassCastException if that activity is not a PlanView.
        listener = (PlanView) getActivity();

        cvvEditText.setLabel(strCvv);
        cvvEditText.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        cvvEditText.setBackgroundError(R.drawable.shape_round_layout_yellow);
        cvvEditText.setColorError(colorFaturaLaranja);
        cvvEditText.setErrorDrawable(warningIconRes);
        // The filter stops input after four characters, so in practice validateCvv only rejects
        // codes that are too short.
        cvvEditText.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});

        cvvEditText.setAlertIconClickListener(this::onAlertIconClick);
        buttonEfetuarPagamento.setOnClickListener(this::onPayClick);

        return view;
    }

    private void onAlertIconClick(View view) {
        showCvvHelpDialog();
    }

    private void onPayClick(View view) {
        if (validateCvv()) {
            listener.confirmPayment(cvvEditText.getText());
        }
    }

    private Boolean validateCvv() {
        // Accepts length 3 or 4; "12", for example, shows strErroCvv and returns false, so
        // confirmPayment is not called.
        if (cvvEditText.getText().length() > 4 || cvvEditText.getText().length() < 3) {
            cvvEditText.setError(strErroCvv);
            return false;
        }
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PlanView) {
            listener = (PlanView) context;
        } else {
            // Attaching to any context that is not a PlanView fails right away with this
            // exception.
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            listener.onBackPressed();
        }

        // Even the home case returns the superclass result instead of reporting the event as
        // handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so that the fragment keeps no reference to the activity after that
        // point.
        listener = null;
    }

    public void showCvvHelpDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setTitle(R.string.prepaid_rechard_payment_cvv_dialog_title);
        // The message resource is parsed as HTML, so any markup in it shows as formatting.
        alertDialogBuilder.setMessage(Html.fromHtml(getContext().getString(R.string.prepaid_rechard_payment_cvv_dialog_message)));
        alertDialogBuilder.setPositiveButton(R.string.ok_undestand,
                (dialog, id) -> dismissDialog(dialog,id));
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private static void dismissDialog(DialogInterface dialog,int id) {
        dialog.dismiss();
    }
}
