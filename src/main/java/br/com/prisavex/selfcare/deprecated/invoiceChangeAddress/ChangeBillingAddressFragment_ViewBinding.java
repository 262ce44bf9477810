/*
 * Binds ChangeBillingAddressFragment to an inflated layout: the constructor finds each required
 * view in source, stores it on a fragment field and attaches listeners, and unbind reverses all of
 * that. Seven edit fields each get their own TextWatcher that calls the fragment's onTextChanged,
 * and two buttons get debounced click listeners that call onBtnSaveClick. Each view that receives
 * a listener is also kept in a private field beside its listener, because unbind needs those exact
 * objects to detach them. The constructor must run before unbind, and unbind can succeed only
 * once.
 */
package br.com.prisavex.selfcare.deprecated.invoiceChangeAddress;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.prisavex.features.authenticator.toolbox.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A non-null target means the binding is live. Unbind sets target to null and treats an
 * already-null target as a repeated call.
 */
public class ChangeBillingAddressFragment_ViewBinding implements Unbinder {

  private ChangeBillingAddressFragment target;

  /**
   * Button views held only by this binding, so that unbind can clear their click listeners. The
   * fragment has no field for them.
   */
  private View view2131296630;

  private View view2131296661;

  /**
   * Each watcher field pairs with the view field after it, and removeTextChangedListener must
   * receive the same instance that was added.
   */
  private TextWatcher view2131299984TextWatcher;

  private View view2131299984;

  private TextWatcher view2131299985TextWatcher;

  private View view2131299985;

  private TextWatcher view2131299986TextWatcher;

  private View view2131299986;

  private TextWatcher view2131299987TextWatcher;

  private View view2131299987;

  private TextWatcher view2131299988TextWatcher;

  private View view2131299988;

  private TextWatcher view2131299989TextWatcher;

  private View view2131299989;

  private TextWatcher view2131299990TextWatcher;

  private View view2131299990;

  /**
   * A missing id makes Utils.findRequiredView throw, and a view of the wrong class makes castView
   * throw, both with the quoted field or method text in the message. A layout lacking one of these
   * views therefore fails here at bind time.
   */
  public ChangeBillingAddressFragment_ViewBinding(final ChangeBillingAddressFragment target,
      View source) {
    this.target = target;

    // Scratch locals reused for each field that needs a listener; their values are copied into
    // fields before the next reuse.
    View view;
    TextWatcher textWatcher;
    target.rltContent = Utils.findRequiredViewAsType(source, R.id.rltContent, "field 'rltContent'", RelativeLayout.class);
    target.tilStreet = Utils.findRequiredViewAsType(source, R.id.tilStreet, "field 'tilStreet'", TextInputLayout.class);
    // A field that also takes a listener is fetched as a plain View first and then cast for the
    // fragment field, and the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tiStreet, "field 'tiStreet' and method 'onTextChanged'");
    target.tiStreet = Utils.castView(view, R.id.tiStreet, "field 'tiStreet'", EditText.class);
    view2131299987 = view;
    // Watcher class numbers do not follow field order: tiStreet gets $2, tiComplement $4, tiNumber
    // $5, tiCity $3, tiUF $1, tiNeighborhood $8 and tiZipCode $7.
    textWatcher = new ChangeBillingAddressFragment_ViewBinding$2(this, target);
    this.view2131299987TextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    target.tvStreet = Utils.findRequiredViewAsType(source, R.id.tvStreet, "field 'tvStreet'", TextView.class);
    target.tilComplement = Utils.findRequiredViewAsType(source, R.id.tilComplement, "field 'tilComplement'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tiComplement, "field 'tiComplement' and method 'onTextChanged'");
    target.tiComplement = Utils.castView(view, R.id.tiComplement, "field 'tiComplement'", EditText.class);
    view2131299984 = view;
    textWatcher = new ChangeBillingAddressFragment_ViewBinding$4(this, target);
    this.view2131299984TextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    target.tvComplement = Utils.findRequiredViewAsType(source, R.id.tvComplement, "field 'tvComplement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tiNumber, "field 'tiNumber' and method 'onTextChanged'");
    target.tiNumber = Utils.castView(view, R.id.tiNumber, "field 'tiNumber'", EditText.class);
    view2131299986 = view;
    textWatcher = new ChangeBillingAddressFragment_ViewBinding$5(this, target);
    this.view2131299986TextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    target.tilNumber = Utils.findRequiredViewAsType(source, R.id.tilNumber, "field 'tilNumber'", TextInputLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tilCity = Utils.findRequiredViewAsType(source, R.id.tilCity, "field 'tilCity'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tiCity, "field 'tiCity' and method 'onTextChanged'");
    target.tiCity = Utils.castView(view, R.id.tiCity, "field 'tiCity'", EditText.class);
    view2131299990 = view;
    textWatcher = new ChangeBillingAddressFragment_ViewBinding$3(this, target);
    this.view2131299990TextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.tilUF = Utils.findRequiredViewAsType(source, R.id.tilUF, "field 'tilUF'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tiUF, "field 'tiUF' and method 'onTextChanged'");
    target.tiUF = Utils.castView(view, R.id.tiUF, "field 'tiUF'", EditText.class);
    view2131299988 = view;
    textWatcher = new ChangeBillingAddressFragment_ViewBinding$1(this, target);
    this.view2131299988TextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    // The tvUF field is looked up by R.id.tvUf, whose spelling differs from the field name. The
    // id, not the field name, must match the layout.
    target.tvUF = Utils.findRequiredViewAsType(source, R.id.tvUf, "field 'tvUF'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tiNeighborhood, "field 'tiNeighborhood' and method 'onTextChanged'");
    target.tiNeighborhood = Utils.castView(view, R.id.tiNeighborhood, "field 'tiNeighborhood'", EditText.class);
    view2131299985 = view;
    textWatcher = new ChangeBillingAddressFragment_ViewBinding$8(this, target);
    this.view2131299985TextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    target.tilNeighborhood = Utils.findRequiredViewAsType(source, R.id.tilNeighborhood, "field 'tilNeighborhood'", TextInputLayout.class);
    target.tvNeighborhood = Utils.findRequiredViewAsType(source, R.id.tvNeighborhood, "field 'tvNeighborhood'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tiZipCode, "field 'tiZipCode' and method 'onTextChanged'");
    target.tiZipCode = Utils.castView(view, R.id.tiZipCode, "field 'tiZipCode'", EditText.class);
    view2131299989 = view;
    textWatcher = new ChangeBillingAddressFragment_ViewBinding$7(this, target);
    this.view2131299989TextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    target.tilZipCode = Utils.findRequiredViewAsType(source, R.id.tilZipCode, "field 'tilZipCode'", TextInputLayout.class);
    target.tvZipCode = Utils.findRequiredViewAsType(source, R.id.tvZipCode, "field 'tvZipCode'", TextView.class);
    // These three views take no listener, so they need no stored copy and unbind only nulls them
    // on the fragment.
    target.rlLoadingService = Utils.findRequiredViewAsType(source, R.id.rlLoadingService, "field 'rlLoadingService'", RelativeLayout.class);
    target.rlErrorContainer = Utils.findRequiredViewAsType(source, R.id.rlErrorContainer, "field 'rlErrorContainer'", RelativeLayout.class);
    target.progressBarLoadingService = Utils.findRequiredViewAsType(source, R.id.progressBarLoadingService, "field 'progressBarLoadingService'", ProgressBar.class);
    // btnSave is never assigned to the fragment. view2131296661 is its only reference here, and
    // unbind uses it to clear the listener.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onBtnSaveClick'");
    view2131296661 = view;
    ((View) view).setOnClickListener(new ChangeBillingAddressFragment_ViewBinding$6(this, target));
    // The second button follows the same pattern and is held in view2131296630 for unbind.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onBtnSaveClick'");
    view2131296630 = view;
    ((View) view).setOnClickListener(new ChangeBillingAddressFragment_ViewBinding$9(this, target));
  }

  /**
   * Reverses the constructor: nulls every fragment view field, removes each watcher from its view,
   * clears both click listeners and drops this binding's references. Throws IllegalStateException
   * on a second call.
   */
  @Override
  public void unbind() {
    // The local copy lets target be cleared at once while the fragment's fields stay reachable.
    // Because clearing comes first, a failure later in this method still leaves the binding marked
    // as released.
    ChangeBillingAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the bound views, so code that reads
    // them after unbind sees null.
    target.rltContent = null;
    target.tilStreet = null;
    target.tiStreet = null;
    target.tvStreet = null;
    target.tilComplement = null;
    target.tiComplement = null;
    target.tvComplement = null;
    target.tiNumber = null;
    target.tilNumber = null;
    target.tvNumber = null;
    target.tilCity = null;
    target.tiCity = null;
    target.tvCity = null;
    target.tilUF = null;
    target.tiUF = null;
    target.tvUF = null;
    target.tiNeighborhood = null;
    target.tilNeighborhood = null;
    target.tvNeighborhood = null;
    target.tiZipCode = null;
    target.tilZipCode = null;
    target.tvZipCode = null;
    target.rlLoadingService = null;
    target.rlErrorContainer = null;
    target.progressBarLoadingService = null;

    ((TextView) view2131299987).removeTextChangedListener(view2131299987TextWatcher);
    // The watcher was removed just above, using this stored instance; only then are it and its
    // view dropped. The view is cast to TextView because View lacks removeTextChangedListener.
    view2131299987TextWatcher = null;
    view2131299987 = null;

    ((TextView) view2131299984).removeTextChangedListener(view2131299984TextWatcher);
    view2131299984TextWatcher = null;
    view2131299984 = null;

    ((TextView) view2131299986).removeTextChangedListener(view2131299986TextWatcher);
    view2131299986TextWatcher = null;
    view2131299986 = null;

    ((TextView) view2131299990).removeTextChangedListener(view2131299990TextWatcher);
    view2131299990TextWatcher = null;
    view2131299990 = null;

    ((TextView) view2131299988).removeTextChangedListener(view2131299988TextWatcher);
    view2131299988TextWatcher = null;
    view2131299988 = null;

    ((TextView) view2131299985).removeTextChangedListener(view2131299985TextWatcher);
    view2131299985TextWatcher = null;
    view2131299985 = null;

    ((TextView) view2131299989).removeTextChangedListener(view2131299989TextWatcher);
    view2131299989TextWatcher = null;
    view2131299989 = null;

    // Clearing the click listener also drops the button's hold on the listener and, through it, on
    // the fragment.
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
