/*
 * Wires the activity's views. The constructor looks up tv_title and the back image in source, and
 * throws if either is absent or has the wrong type. It routes back clicks to onBackClick through a
 * listener that drops rapid repeat clicks. unbind clears the title field and that listener, and
 * may run only once.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab.details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TechnicalVisitDetailActivity_ViewBinding implements Unbinder {
  private TechnicalVisitDetailActivity target;

  private View viewBackButton;

  @UiThread
  public TechnicalVisitDetailActivity_ViewBinding(final TechnicalVisitDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back_button, "method 'onBackClick'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalVisitDetailActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}
