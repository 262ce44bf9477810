/*
 * Binds ReleasesFragment's views for ButterKnife. The constructor looks up the list, title,
 * progress bar and error view by id, assigns them to the fragment, and wires the back button to
 * onBackButton. unbind() reverses this, nulling those fields and removing the click listener.
 */
package br.com.prisavex.selfcare.features.skyPlay.releases;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.skyPlay.error.SkyPlayErroView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReleasesFragment_ViewBinding implements Unbinder {
  private ReleasesFragment target;

  private View viewBackButton;

  @UiThread
  public ReleasesFragment_ViewBinding(final ReleasesFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is missing from the layout or the view has a
    // different type.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.erro_view, "field 'errorView'", SkyPlayErroView.class);
    view = Utils.findRequiredView(source, R.id.img_back_button, "method 'onBackButton'");
    viewBackButton = view;
    // The debouncing listener drops rapid repeated clicks, so one double tap does not run
    // onBackButton twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleasesFragment target = this.target;
    // A second unbind() throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tvTitle = null;
    target.progressBar = null;
    target.errorView = null;

    viewBackButton.setOnClickListener(null);
    viewBackButton = null;

  }
}
