/*
 * Binds the views of an inflated layout to fields of a SearchDecoderStep3DecoderIP and wires two
 * buttons to its click methods; unbind undoes all of it. The constructor looks up each view by id
 * under source, so a view missing from the layout fails at construction rather than later. It
 * keeps the two button views so that unbind can clear their listeners. Construction and unbind are
 * marked for the UI thread, and unbind may run only once.
 */
package br.com.prisavex.selfcare.deprecated.fragments.remotecontrol;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class SearchDecoderStep3DecoderIP_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SearchDecoderStep3DecoderIP target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View continueButtonView;

  private View howToFindButtonView;

  @UiThread
  public SearchDecoderStep3DecoderIP_ViewBinding(final SearchDecoderStep3DecoderIP target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so if any id is absent from source the constructor throws before
    // the later fields or listeners are set.
    target.rlLoadingService = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlLoadingService, "field 'rlLoadingService'", LinearLayout.class);
    // The id is spelled progressBarLoadingSerivce while the field is progressBarLoadingService;
    // the quoted description names the field.
    target.progressBarLoadingService = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressBarLoadingSerivce, "field 'progressBarLoadingService'", ProgressBar.class);
    target.container = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.buttonsContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.buttonsContainer, "field 'buttonsContainer'", LinearLayout.class);
    target.loadingText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loadingText, "field 'loadingText'", TextView.class);
    // The four EditText fields are bound in the same order as their ids, 01 to 04.
    target.ip_addess_01 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ip_addess_01, "field 'ip_addess_01'", EditText.class);
    target.ip_addess_02 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ip_addess_02, "field 'ip_addess_02'", EditText.class);
    target.ip_addess_03 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ip_addess_03, "field 'ip_addess_03'", EditText.class);
    target.ip_addess_04 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ip_addess_04, "field 'ip_addess_04'", EditText.class);
    // The description string names the target method that this view's click is routed to.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_continue, "method 'onContinueClick'");
    continueButtonView = view;
    // The debouncing listener drops taps that arrive in quick succession, so one burst of taps
    // calls onContinueClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClick();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.how_to_find_button, "method 'onHowToFindClick'");
    howToFindButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHowToFindClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDecoderStep3DecoderIP target = this.target;
    // A second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above trips on any later call.
    this.target = null;

    target.rlLoadingService = null;
    target.progressBarLoadingService = null;
    target.container = null;
    target.buttonsContainer = null;
    target.loadingText = null;
    target.ip_addess_01 = null;
    target.ip_addess_02 = null;
    target.ip_addess_03 = null;
    target.ip_addess_04 = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the fragment.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    howToFindButtonView.setOnClickListener(null);
    howToFindButtonView = null;
  }
}
