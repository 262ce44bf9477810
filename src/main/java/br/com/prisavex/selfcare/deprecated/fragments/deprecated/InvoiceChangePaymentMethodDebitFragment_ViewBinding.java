/*
 * Connects the debit fragment to its layout. The constructor finds each view by id, assigns it to
 * the fragment's fields and attaches listeners. Those listeners forward text changes, the CPF
 * editor action and the two button clicks to the fragment's methods. Each view that gets a
 * listener, with its TextWatcher, is also kept in this object so unbind can detach those same
 * listeners later. unbind clears the fragment's view fields and these references, and can run only
 * once.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.piotrek.customspinner.CustomSpinner;

public class InvoiceChangePaymentMethodDebitFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null here means the bindings are already
   * cleared.
   */
  private InvoiceChangePaymentMethodDebitFragment target;

  /**
   * Each view is kept with the watcher added to it, because removeTextChangedListener matches by
   * instance and only that same watcher object can be detached.
   */
  private View agCodeView;

  private TextWatcher agCodeTextWatcher;

  private View accountView;

  private TextWatcher accountTextWatcher;

  private View cpfView;

  private TextWatcher cpfTextWatcher;

  private View digAccountView;

  private TextWatcher digAccountTextWatcher;

  private View agCodeDigitView;

  private TextWatcher agCodeDigitTextWatcher;

  private View alterPaymentView;

  private View tryAgainView;

  /**
   * Must run on the UI thread. A required id missing from source raises an exception whose message
   * names the quoted field or method.
   */
  @UiThread
  public InvoiceChangePaymentMethodDebitFragment_ViewBinding(
      final InvoiceChangePaymentMethodDebitFragment target, View source) {
    this.target = target;

    // Reused for every view that also gets a listener; views that only fill a field use
    // findRequiredViewAsType directly.
    View view;
    target.cpfLabel = Utils.findRequiredViewAsType(source, R.id.cpfLabel, "field 'cpfLabel'", TextView.class);
    target.bankLabel = Utils.findRequiredViewAsType(source, R.id.bankLabel, "field 'bankLabel'", TextView.class);
    target.agencyLabel = Utils.findRequiredViewAsType(source, R.id.agencyLabel, "field 'agencyLabel'", TextView.class);
    target.accountLabel = Utils.findRequiredViewAsType(source, R.id.accountLabel, "field 'accountLabel'", TextView.class);
    target.spinnerCodBankContainer = Utils.findRequiredViewAsType(source, R.id.spinnerCodBankContainer, "field 'spinnerCodBankContainer'", LinearLayout.class);
    // Found first as a plain View, so one reference serves the cast field, the stored view and the
    // listener.
    view = Utils.findRequiredView(source, R.id.agCodeditText, "field 'agCode' and method 'handleFieldValueChange'");
    target.agCode = Utils.castView(view, R.id.agCodeditText, "field 'agCode'", EditText.class);
    agCodeView = view;
    // Only onTextChanged forwards; the other two callbacks do nothing. Each edit in the agency
    // field re-runs the fragment's button check.
    agCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.handleFieldValueChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(agCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.accountEditText, "field 'account' and method 'handleFieldValueChange'");
    target.account = Utils.castView(view, R.id.accountEditText, "field 'account'", EditText.class);
    accountView = view;
    accountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.handleFieldValueChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(accountTextWatcher);
    // The CPF field gets two listeners: an editor-action listener forwarding to
    // onEditorActionAlterPayment and a TextWatcher like the other fields.
    view = Utils.findRequiredView(source, R.id.cpfEditText, "field 'cpf', method 'onEditorActionAlterPayment', and method 'handleFieldValueChange'");
    target.cpf = Utils.castView(view, R.id.cpfEditText, "field 'cpf'", EditText.class);
    cpfView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // castParam checks that the TextView is an EditText before passing it on. The action id
        // and key event pass through unchanged, and the fragment's return value decides whether
        // the action is consumed.
        return target.onEditorActionAlterPayment(Utils.castParam(p0, "onEditorAction", 0, "onEditorActionAlterPayment", 0, EditText.class), p1, p2);
      }
    });
    cpfTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.handleFieldValueChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(cpfTextWatcher);
    view = Utils.findRequiredView(source, R.id.digAccountEditText, "field 'digAccountEditText' and method 'handleFieldValueChange'");
    target.digAccountEditText = Utils.castView(view, R.id.digAccountEditText, "field 'digAccountEditText'", EditText.class);
    digAccountView = view;
    digAccountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.handleFieldValueChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(digAccountTextWatcher);
    view = Utils.findRequiredView(source, R.id.agCodeDigitEditText, "field 'agCodeDigitEditText' and method 'handleFieldValueChange'");
    target.agCodeDigitEditText = Utils.castView(view, R.id.agCodeDigitEditText, "field 'agCodeDigitEditText'", EditText.class);
    agCodeDigitView = view;
    agCodeDigitTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.handleFieldValueChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(agCodeDigitTextWatcher);
    // These views only fill fields and have no listeners, so unbind needs nothing beyond nulling
    // them.
    target.spinnerCodBank = Utils.findRequiredViewAsType(source, R.id.spinnerCodBank, "field 'spinnerCodBank'", CustomSpinner.class);
    target.rlLoadingService = Utils.findRequiredViewAsType(source, R.id.rlLoadingService, "field 'rlLoadingService'", RelativeLayout.class);
    target.rlErrorContainer = Utils.findRequiredViewAsType(source, R.id.rl_error_container, "field 'rlErrorContainer'", RelativeLayout.class);
    target.progressBarLoadingService = Utils.findRequiredViewAsType(source, R.id.progressBarLoadingSerivce, "field 'progressBarLoadingService'", ProgressBar.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.alterPayment, "field 'alterPayment' and method 'onClickAlterPayment'");
    target.alterPayment = Utils.castView(view, R.id.alterPayment, "field 'alterPayment'", Button.class);
    alterPaymentView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread has
    // finished with the first, so a fast double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAlterPayment();
      }
    });
    target.importantBankMessage = Utils.findRequiredViewAsType(source, R.id.importantBankMessage, "field 'importantBankMessage'", TextView.class);
    // The try-again button fills no field and only gets a click listener; its view is kept so
    // unbind can clear that listener.
    view = Utils.findRequiredView(source, R.id.bt_try_again, "method 'onPressedTryAgain'");
    tryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPressedTryAgain();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // target is read and nulled first, so a second call hits the exception instead of touching
    // views that were already released.
    InvoiceChangePaymentMethodDebitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, fragment code must not use these view fields, since each is null.
    target.cpfLabel = null;
    target.bankLabel = null;
    target.agencyLabel = null;
    target.accountLabel = null;
    target.spinnerCodBankContainer = null;
    target.agCode = null;
    target.account = null;
    target.cpf = null;
    target.digAccountEditText = null;
    target.agCodeDigitEditText = null;
    target.spinnerCodBank = null;
    target.rlLoadingService = null;
    target.rlErrorContainer = null;
    target.progressBarLoadingService = null;
    target.contentLayout = null;
    target.alterPayment = null;
    target.importantBankMessage = null;

    ((TextView) agCodeView).removeTextChangedListener(agCodeTextWatcher);
    // The watcher is removed from its stored view before both references are dropped; the removal
    // needs both.
    agCodeTextWatcher = null;
    agCodeView = null;
    ((TextView) accountView).removeTextChangedListener(accountTextWatcher);
    accountTextWatcher = null;
    accountView = null;
    ((TextView) cpfView).setOnEditorActionListener(null);
    ((TextView) cpfView).removeTextChangedListener(cpfTextWatcher);
    // The CPF view has its editor-action listener cleared as well as its watcher, matching the two
    // listeners set in the constructor.
    cpfTextWatcher = null;
    cpfView = null;
    ((TextView) digAccountView).removeTextChangedListener(digAccountTextWatcher);
    digAccountTextWatcher = null;
    digAccountView = null;
    ((TextView) agCodeDigitView).removeTextChangedListener(agCodeDigitTextWatcher);
    agCodeDigitTextWatcher = null;
    agCodeDigitView = null;

    // Clearing the click listeners drops the anonymous listeners, which hold the fragment, from
    // the views.
    alterPaymentView.setOnClickListener(null);
    alterPaymentView = null;
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
  }
}
