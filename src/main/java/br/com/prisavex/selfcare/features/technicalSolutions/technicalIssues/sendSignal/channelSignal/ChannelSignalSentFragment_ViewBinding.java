/*
 * Connects ChannelSignalSentFragment to its inflated layout. The constructor finds the logo image
 * and the two text views by id and stores them in the fragment's fields, then hooks the two
 * buttons to signalOk and signalFailure. The button views are kept so that unbind can detach their
 * listeners and drop every reference, after which the binding can't be used again.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

public class ChannelSignalSentFragment_ViewBinding implements Unbinder {
  private ChannelSignalSentFragment target;

  /**
   * Held only so unbind can remove the click listener set in the constructor.
   */
  private View viewStartupPage;

  private View viewStartChat;

  @UiThread
  public ChannelSignalSentFragment_ViewBinding(final ChannelSignalSentFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.channelLogoImageView = Utils.findRequiredViewAsType(source, R.id.iv_channel, "field 'channelLogoImageView'", ImageView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 't2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_startupPage, "method 'signalOk'");
    viewStartupPage = view;
    // The debouncing listener ignores a second tap that arrives before the first one is handled,
    // so a double tap doesn't run signalOk twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signalOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_startChat, "method 'signalFailure'");
    viewStartChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signalFailure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelSignalSentFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelLogoImageView = null;
    target.t1 = null;
    target.t2 = null;

    viewStartupPage.setOnClickListener(null);
    viewStartupPage = null;
    viewStartChat.setOnClickListener(null);
    viewStartChat = null;
  }
}
