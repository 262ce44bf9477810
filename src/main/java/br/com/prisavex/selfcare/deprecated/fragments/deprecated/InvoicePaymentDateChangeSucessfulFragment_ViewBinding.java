/*
 * Connects the success fragment's message view and its two click handlers, chat and home, to an
 * inflated layout. unbind releases all of them and may run only once.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InvoicePaymentDateChangeSucessfulFragment_ViewBinding implements Unbinder {
  private InvoicePaymentDateChangeSucessfulFragment target;

  private View openChatView;

  private View homePageView;

  @UiThread
  public InvoicePaymentDateChangeSucessfulFragment_ViewBinding(final InvoicePaymentDateChangeSucessfulFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if name is missing or is not a TextView, so a layout mismatch shows up at bind time.
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.name, "field 'txtMessage'", TextView.class);
    // The local view is reused for both buttons, so each button is kept in its own field where
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.openChat, "method 'openChatClick'");
    openChatView = view;
    // Debouncing ignores a click that follows straight after another, so one double tap does not
    // open chat twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openChatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.homePage, "method 'goToHomePage'");
    homePageView = view;
    // The home button gets its own debouncing listener, independent of the chat button's.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goToHomePage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoicePaymentDateChangeSucessfulFragment target = this.target;
    // Clearing target first makes a repeat unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMessage = null;

    // Both listeners are removed so neither button keeps a reference to the fragment.
    openChatView.setOnClickListener(null);
    openChatView = null;
    homePageView.setOnClickListener(null);
    homePageView = null;
  }
}
