/*
 * Connects ChangeBillingAddressFragment to its layout for ButterKnife. The constructor looks up
 * each view by id, casts it and stores it in the fragment's fields. It attaches a TextWatcher to
 * each of the seven inputs that calls the fragment's onTextChanged, and gives the save and retry
 * buttons debounced click listeners that both call onBtnSaveClick. The input views, their watchers
 * and the button views are kept so that unbind can detach exactly those listeners and null every
 * field it set. A second unbind on the same instance throws.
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

/**
 * Held by the fragment as its Unbinder. One instance covers the lifetime of one inflated view.
 */
public class ChangeBillingAddressFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. A null value means the bindings
   * have already been released.
   */
  private ChangeBillingAddressFragment target;

  /**
   * Each input view is kept with its watcher so that unbind can call removeTextChangedListener
   * with the same object that was added.
   */
  private View tiStreetView;

  private TextWatcher tiStreetWatcher;

  private View tiComplementView;

  private TextWatcher tiComplementWatcher;

  private View tiNumberView;

  private TextWatcher tiNumberWatcher;

  private View tiCityView;

  private TextWatcher tiCityWatcher;

  private View tiUFView;

  private TextWatcher tiUFWatcher;

  private View tiNeighborhoodView;

  private TextWatcher tiNeighborhoodWatcher;

  private View tiZipCodeView;

  private TextWatcher tiZipCodeWatcher;

  /**
   * The two buttons are kept only so that unbind can clear their click listeners.
   */
  private View btnSaveView;

  private View btTryAgainView;

  /**
   * Must run on the main thread. A missing id, or a view of the wrong type, makes the lookup
   * throw, with the quoted description naming the field or method in the message. The layout must
   * therefore contain every id used here.
   */
  @UiThread
  public ChangeBillingAddressFragment_ViewBinding(final ChangeBillingAddressFragment target,
      View source) {
    this.target = target;

    target.rltContent = Utils.findRequiredViewAsType(source, R.id.rltContent, "field 'rltContent'", RelativeLayout.class);
    target.tilStreet = Utils.findRequiredViewAsType(source, R.id.tilStreet, "field 'tilStreet'", TextInputLayout.class);
    // Reused for each view that needs both a field and a listener.
    View view;
    // Looked up untyped first, so the same reference can be cast to EditText for the field and to
    // TextView for attaching the watcher.
    view = Utils.findRequiredView(source, R.id.tiStreet, "field 'tiStreet' and method 'onTextChanged'");
    target.tiStreet = Utils.castView(view, R.id.tiStreet, "field 'tiStreet'", EditText.class);
    tiStreetView = view;
    // Forwards only onTextChanged to the fragment. The other two callbacks are required by
    // TextWatcher and do nothing.
    tiStreetWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(tiStreetWatcher);
    target.tvStreet = Utils.findRequiredViewAsType(source, R.id.tvStreet, "field 'tvStreet'", TextView.class);
    target.tilComplement = Utils.findRequiredViewAsType(source, R.id.tilComplement, "field 'tilComplement'", TextInputLayout.class);
    // The complement gets the same watcher even though the fragment never validates it, so focused
    // edits there also reset its style.
    view = Utils.findRequiredView(source, R.id.tiComplement, "field 'tiComplement' and method 'onTextChanged'");
    target.tiComplement = Utils.castView(view, R.id.tiComplement, "field 'tiComplement'", EditText.class);
    tiComplementView = view;
    tiComplementWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(tiComplementWatcher);
    target.tvComplement = Utils.findRequiredViewAsType(source, R.id.tvComplement, "field 'tvComplement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tiNumber, "field 'tiNumber' and method 'onTextChanged'");
    target.tiNumber = Utils.castView(view, R.id.tiNumber, "field 'tiNumber'", EditText.class);
    tiNumberView = view;
    tiNumberWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(tiNumberWatcher);
    target.tilNumber = Utils.findRequiredViewAsType(source, R.id.tilNumber, "field 'tilNumber'", TextInputLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tilCity = Utils.findRequiredViewAsType(source, R.id.tilCity, "field 'tilCity'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tiCity, "field 'tiCity' and method 'onTextChanged'");
    target.tiCity = Utils.castView(view, R.id.tiCity, "field 'tiCity'", EditText.class);
    tiCityView = view;
    tiCityWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(tiCityWatcher);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.tilUF = Utils.findRequiredViewAsType(source, R.id.tilUF, "field 'tilUF'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tiUF, "field 'tiUF' and method 'onTextChanged'");
    target.tiUF = Utils.castView(view, R.id.tiUF, "field 'tiUF'", EditText.class);
    tiUFView = view;
    tiUFWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(tiUFWatcher);
    target.tvUF = Utils.findRequiredViewAsType(source, R.id.tvUF, "field 'tvUF'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tiNeighborhood, "field 'tiNeighborhood' and method 'onTextChanged'");
    target.tiNeighborhood = Utils.castView(view, R.id.tiNeighborhood, "field 'tiNeighborhood'", EditText.class);
    tiNeighborhoodView = view;
    tiNeighborhoodWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(tiNeighborhoodWatcher);
    target.tilNeighborhood = Utils.findRequiredViewAsType(source, R.id.tilNeighborhood, "field 'tilNeighborhood'", TextInputLayout.class);
    target.tvNeighborhood = Utils.findRequiredViewAsType(source, R.id.tvNeighborhood, "field 'tvNeighborhood'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tiZipCode, "field 'tiZipCode' and method 'onTextChanged'");
    target.tiZipCode = Utils.castView(view, R.id.tiZipCode, "field 'tiZipCode'", EditText.class);
    tiZipCodeView = view;
    tiZipCodeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(tiZipCodeWatcher);
    target.tilZipCode = Utils.findRequiredViewAsType(source, R.id.tilZipCode, "field 'tilZipCode'", TextInputLayout.class);
    target.tvZipCode = Utils.findRequiredViewAsType(source, R.id.tvZipCode, "field 'tvZipCode'", TextView.class);
    target.rlLoadingService = Utils.findRequiredViewAsType(source, R.id.rlLoadingService, "field 'rlLoadingService'", RelativeLayout.class);
    target.rlErrorContainer = Utils.findRequiredViewAsType(source, R.id.rl_error_container, "field 'rlErrorContainer'", RelativeLayout.class);
    // The id's spelling differs from the field name; the description string uses the field name.
    target.progressBarLoadingService = Utils.findRequiredViewAsType(source, R.id.progressBarLoadingSerivce, "field 'progressBarLoadingService'", ProgressBar.class);
    // Buttons have no field on the fragment, only a click method. DebouncingOnClickListener
    // ignores rapid repeated clicks, so a quick double tap does not call onBtnSaveClick twice.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onBtnSaveClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnSaveClick();
      }
    });
    // The retry button calls the same save method, so a retry repeats validation and the request
    // with the current inputs.
    view = Utils.findRequiredView(source, R.id.bt_try_again, "method 'onBtnSaveClick'");
    btTryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnSaveClick();
      }
    });
  }

  /**
   * Must be called at most once; the fragment calls it from onDestroyView.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChangeBillingAddressFragment target = this.target;
    // Clearing target first makes a second call throw here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the fragment holds no views after its view is
    // destroyed. Any later use of those fields throws a NullPointerException.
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

    ((TextView) tiStreetView).removeTextChangedListener(tiStreetWatcher);
    // Each watcher is removed from its saved view before the references are dropped. Otherwise the
    // view would keep calling the fragment's onTextChanged, which the watcher captures, after
    // unbinding.
    tiStreetWatcher = null;
    tiStreetView = null;
    ((TextView) tiComplementView).removeTextChangedListener(tiComplementWatcher);
    tiComplementWatcher = null;
    tiComplementView = null;
    ((TextView) tiNumberView).removeTextChangedListener(tiNumberWatcher);
    tiNumberWatcher = null;
    tiNumberView = null;
    ((TextView) tiCityView).removeTextChangedListener(tiCityWatcher);
    tiCityWatcher = null;
    tiCityView = null;
    ((TextView) tiUFView).removeTextChangedListener(tiUFWatcher);
    tiUFWatcher = null;
    tiUFView = null;
    ((TextView) tiNeighborhoodView).removeTextChangedListener(tiNeighborhoodWatcher);
    tiNeighborhoodWatcher = null;
    tiNeighborhoodView = null;
    ((TextView) tiZipCodeView).removeTextChangedListener(tiZipCodeWatcher);
    tiZipCodeWatcher = null;
    tiZipCodeView = null;

    // Clearing the click listeners releases the anonymous listeners that capture the fragment.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btTryAgainView.setOnClickListener(null);
    btTryAgainView = null;
  }
}
