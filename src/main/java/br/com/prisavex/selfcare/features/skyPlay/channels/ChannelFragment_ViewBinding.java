/*
 * Finds the list, title and error views in a ChannelFragment's layout, writes them into its
 * fields, and wires the back button to onBackButton. unbind reverses both steps and can run only
 * once.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.skyPlay.error.SkyPlayErroView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChannelFragment_ViewBinding implements Unbinder {
  private ChannelFragment target;

  private View backButtonView;

  @UiThread
  public ChannelFragment_ViewBinding(final ChannelFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_channel, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.erro_view, "field 'errorView'", SkyPlayErroView.class);
    // This view is looked up only to attach the click handler, and the reference is kept so unbind
    // can remove it.
    view = Utils.findRequiredView(source, R.id.img_back_button, "method 'onBackButton'");
    backButtonView = view;
    // The debouncing listener drops clicks that arrive before the main thread has finished with
    // the previous one, so a fast double tap goes back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.errorView = null;

    // Clearing the listener stops the button from holding the fragment through the anonymous class
    // after unbinding.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
