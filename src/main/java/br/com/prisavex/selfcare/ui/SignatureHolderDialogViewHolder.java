/*
 * Runs a full-screen modal that asks for a CPF, masks the input as it is typed and enables the
 * finish button only for a value that passes validation. Each text change goes to the mask watcher
 * and, separately, into an Rx stream that waits for 250 ms of quiet before calling validateCpf on
 * the main thread. validateCpf chooses the button state and calls setErrorState, which switches
 * the field between its normal and warning looks. The stored context supplies colours and
 * drawables and is used to hide the keyboard.
 */
package br.com.prisavex.selfcare.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.component.CpfCnpjMask;
import br.com.prisavex.selfcare.util.StringUtils;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SignatureHolderDialogViewHolder extends Dialog {

    @BindView(R.id.et_cpf)
    public EditText etCpf;

    @BindView(R.id.tv_cpf_label)
    public TextView tvCpfLabel;

    @BindView(R.id.btn_finish)
    public Button btnFinish;

    @BindView(R.id.bt_close)
    public View btnClose;

    @BindView(R.id.txtErrorMessage)
    public TextView txtErrorMessage;

    private Context context;

    public SignatureHolderDialogViewHolder(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setContentView(R.layout.view_prepaid_subscription_holder_modal);
        Window window = getWindow();
        window.getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
        ButterKnife.bind(this);
        // Set before the subscription below, whose first emission is the field's current text, so
        // validateCpf always finds a context.
        this.context = context;

        // The mask inserts the punctuation that the length checks in validateCpf count.
        etCpf.addTextChangedListener(CpfCnpjMask.cpfCnpjWatcher(etCpf));
        com.jakewharton.rxbinding3.widget.RxTextView
            .textChanges(etCpf)
            .debounce(250L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((Consumer<CharSequence>) this::validateCpf);
    }

    @OnClick
    public void close() {
        dismiss();
    }

    // 14 characters is a fully masked CPF (000.000.000-00)
    protected void validateCpf(CharSequence s) {
        if (!"production".equalsIgnoreCase("production")) {
            if (s.length() == 14) {
                btnFinish.setEnabled(true);
                setErrorState(false);
                UiUtils.hideKeyboard(context, etCpf);
            } else {
                btnFinish.setEnabled(false);
                setErrorState(false);
            }
        } else {
            // Empty text or fewer than 14 characters counts as still typing: the button is
            // disabled and no warning is shown. At 14 or more, validity decides the outcome: a
            // valid CPF enables the button and hides the keyboard, an invalid one disables it and
            // shows the warning.
            if (!StringUtils.isEmpty(s) && s.length() >= 14) {
                if (StringUtils.isValidCpf(s.toString())) {
                    btnFinish.setEnabled(true);
                    setErrorState(false);
                    UiUtils.hideKeyboard(context, etCpf);
                } else if (!StringUtils.isValidCpf(s.toString())) {
                    btnFinish.setEnabled(false);
                    setErrorState(true);
                }
            } else {
                btnFinish.setEnabled(false);
                setErrorState(false);
            }
        }
    }

    /**
     * Switches four things together so the look stays consistent: the label colour, the field
     * background, the error text visibility and the trailing icon. Passing 0 as the icon removes
     * it.
     */
    public void setErrorState(boolean hasError) {
        if (hasError) {
            tvCpfLabel.setTextColor(ContextCompat.getColor(context, R.color.yellow_60));
            etCpf.setBackground(ContextCompat.getDrawable(context, R.drawable.background_field_modal_warning));
            txtErrorMessage.setVisibility(View.VISIBLE);
            etCpf.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.warning_icon, 0);
        } else {
            tvCpfLabel.setTextColor(ContextCompat.getColor(context, R.color.white_60));
            etCpf.setBackground(ContextCompat.getDrawable(context, R.drawable.background_field_modal));
            txtErrorMessage.setVisibility(View.GONE);
            etCpf.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
