/*
 * Binds the fragment's views from an inflated layout. It finds five required views by id, stores
 * them in the fragment's fields, and wires debounced clicks on the help text and the clear icon to
 * talkWithSpecialist and onClearText. The two clickable views are kept here so unbind can detach
 * their listeners. unbind works once: it clears the fragment's fields and throws if the bindings
 * were already cleared.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChooseChannelSignalFragment_ViewBinding implements Unbinder {
  private ChooseChannelSignalFragment target;

  private View viewTvChannelSignalHelp;

  private View viewIvClearText;

  @UiThread
  public ChooseChannelSignalFragment_ViewBinding(final ChooseChannelSignalFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must contain each of these views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.edtSearchChannel = Utils.findRequiredViewAsType(source, R.id.edt_search_channel, "field 'edtSearchChannel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_channel_signal_help, "field 'tvChannelSignalHelp' and method 'talkWithSpecialist'");
    target.tvChannelSignalHelp = Utils.castView(view, R.id.tv_channel_signal_help, "field 'tvChannelSignalHelp'", TextView.class);
    viewTvChannelSignalHelp = view;
    // DebouncingOnClickListener swallows rapid repeat clicks, so a quick double tap calls
    // talkWithSpecialist only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.talkWithSpecialist();
      }
    });
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_text, "field 'ivClearText' and method 'onClearText'");
    target.ivClearText = Utils.castView(view, R.id.iv_clear_text, "field 'ivClearText'", ImageView.class);
    viewIvClearText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearText();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseChannelSignalFragment target = this.target;
    // target is nulled before anything else, so a second unbind fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.edtSearchChannel = null;
    target.tvChannelSignalHelp = null;
    target.tvSubtitle = null;
    target.ivClearText = null;

    // Removing the listeners stops the views from still referencing the fragment through the
    // anonymous listeners.
    viewTvChannelSignalHelp.setOnClickListener(null);
    viewTvChannelSignalHelp = null;
    viewIvClearText.setOnClickListener(null);
    viewIvClearText = null;
  }
}
