/*
 * Assigns FeedbackFragment's four required views from the layout and reads url_form_dealer into
 * defaultUrl through the source view's resources. No click listeners are set, so unbind only nulls
 * the view fields, leaves defaultUrl in place, and throws if it is called a second time.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment fragment;

  @UiThread
  public FeedbackFragment_ViewBinding(FeedbackFragment fragment, View source) {
    this.fragment = fragment;

    // Each required lookup throws if the id is missing from source or the view has another type.
    fragment.rltContentFeedback = Utils.findRequiredViewAsType(source, R.id.rltContentFeedback, "field 'rltContentFeedback'", RelativeLayout.class);
    fragment.feedbackView = Utils.findRequiredViewAsType(source, R.id.feedbackWebView, "field 'feedbackView'", WebView.class);
    fragment.progBarChat = Utils.findRequiredViewAsType(source, R.id.progBarChat, "field 'progBarChat'", ProgressBar.class);
    fragment.txtAppVersion = Utils.findRequiredViewAsType(source, R.id.txtAppVersion, "field 'txtAppVersion'", TextView.class);

    Context context = source.getContext();
    // Read at bind time, which is why the fragment binds before it uses defaultUrl as its URL
    // fallback.
    fragment.defaultUrl = context.getResources().getString(R.string.url_form_dealer);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackFragment target = this.fragment;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.rltContentFeedback = null;
    target.feedbackView = null;
    target.progBarChat = null;
    target.txtAppVersion = null;
  }
}
