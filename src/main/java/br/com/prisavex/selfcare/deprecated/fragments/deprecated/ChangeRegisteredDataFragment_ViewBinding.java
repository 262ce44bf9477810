/*
 * Connects the fragment's annotated fields and handlers to views found in the inflated layout, and
 * removes those connections on unbind. Each lookup fails with the given description when the id is
 * missing or the view has the wrong type. The three text fields each get a watcher that forwards
 * to the fragment's one onTextChanged handler, and the save button gets a debounced click
 * listener. The views and listeners are kept in fields so unbind can detach exactly those
 * instances; unbind works once, and a second call throws IllegalStateException.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class ChangeRegisteredDataFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared on unbind; null marks the binding as released.
   */
  private ChangeRegisteredDataFragment target;

  /**
   * This and the following view and watcher fields exist only so unbind can remove the same
   * listeners that were added.
   */
  private View emailView;

  private TextWatcher emailWatcher;

  private View cellphoneView;

  private TextWatcher cellphoneWatcher;

  private View phoneView;

  private TextWatcher phoneWatcher;

  private View saveButtonView;

  @UiThread
  public ChangeRegisteredDataFragment_ViewBinding(final ChangeRegisteredDataFragment target,
      View view) {
    this.target = target;

    target.rltContent = Utils.findRequiredViewAsType(view, R.id.rltContent, "field 'rltContent'", RelativeLayout.class);
    // The raw view is fetched first and then cast to EditText for the fragment field, while the
    // uncast reference is kept for listener removal.
    View tiEmail = Utils.findRequiredView(view, R.id.tiEmail, "field 'tiEmail' and method 'onTextChanged'");
    target.tiEmail = Utils.castView(tiEmail, R.id.tiEmail, "field 'tiEmail'", EditText.class);
    emailView = tiEmail;
    // Only onTextChanged forwards; the fragment's handler takes no arguments, so it finds the
    // changed field through the current focus instead.
    emailWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) tiEmail).addTextChangedListener(emailWatcher);
    target.tilEmail = Utils.findRequiredViewAsType(view, R.id.tilEmail, "field 'tilEmail'", TextInputLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(view, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    View tiCellphone = Utils.findRequiredView(view, R.id.tiCellphone, "field 'tiCellphone' and method 'onTextChanged'");
    target.tiCellphone = Utils.castView(tiCellphone, R.id.tiCellphone, "field 'tiCellphone'", EditText.class);
    cellphoneView = tiCellphone;
    // Same forwarding as the email watcher, for the mobile phone field.
    cellphoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) tiCellphone).addTextChangedListener(cellphoneWatcher);
    target.tilCellphone = Utils.findRequiredViewAsType(view, R.id.tilCellphone, "field 'tilCellphone'", TextInputLayout.class);
    target.tvCellphone = Utils.findRequiredViewAsType(view, R.id.tvCellphone, "field 'tvCellphone'", TextView.class);
    View tiPhone = Utils.findRequiredView(view, R.id.tiPhone, "field 'tiPhone' and method 'onTextChanged'");
    target.tiPhone = Utils.castView(tiPhone, R.id.tiPhone, "field 'tiPhone'", EditText.class);
    phoneView = tiPhone;
    // Same forwarding as the email watcher, for the home phone field.
    phoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) tiPhone).addTextChangedListener(phoneWatcher);
    target.tilPhone = Utils.findRequiredViewAsType(view, R.id.tilPhone, "field 'tilPhone'", TextInputLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(view, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.rlLoadingService = Utils.findRequiredViewAsType(view, R.id.rlLoadingService, "field 'rlLoadingService'", RelativeLayout.class);
    target.rlErrorContainer = Utils.findRequiredViewAsType(view, R.id.rl_error_container, "field 'rlErrorContainer'", RelativeLayout.class);
    target.progressBarLoadingService = Utils.findRequiredViewAsType(view, R.id.progressBarLoadingSerivce, "field 'progressBarLoadingService'", ProgressBar.class);
    // The view parameter is reused to hold the button; every lookup from the layout root happens
    // above this reassignment.
    view = Utils.findRequiredView(view, R.id.btnSaveChange, "method 'onBtnSaveChangeClick'");
    saveButtonView = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so a double
    // tap does not start two update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSaveChangeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied locally and the field nulled before clearing, so any later unbind call
    // hits the exception.
    ChangeRegisteredDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so fragment code may only use them between
    // bind and unbind.
    target.rltContent = null;
    target.tiEmail = null;
    target.tilEmail = null;
    target.tvEmail = null;
    target.tiCellphone = null;
    target.tilCellphone = null;
    target.tvCellphone = null;
    target.tiPhone = null;
    target.tilPhone = null;
    target.tvPhone = null;
    target.rlLoadingService = null;
    target.rlErrorContainer = null;
    target.progressBarLoadingService = null;

    ((TextView) emailView).removeTextChangedListener(emailWatcher);
    emailWatcher = null;
    emailView = null;
    ((TextView) cellphoneView).removeTextChangedListener(cellphoneWatcher);
    cellphoneWatcher = null;
    cellphoneView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneWatcher);
    phoneWatcher = null;
    phoneView = null;

    // Detaches the click handler so the button no longer holds a reference to the fragment.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
