/*
 * Connects the fragment's fields to views in its layout and routes clicks on the back image to
 * onBackButton. The constructor fails if any of the four views or the back button is missing from
 * the source view. unbind clears those fields and removes the click listener, so the fragment and
 * the view no longer hold each other.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore;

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

public class ExploreFragment_ViewBinding implements Unbinder {
  private ExploreFragment target;

  private View viewImgBackButton;

  @UiThread
  public ExploreFragment_ViewBinding(final ExploreFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.erroView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'erroView'", SkyPlayErroView.class);
    view = Utils.findRequiredView(source, R.id.img_back_button, "method 'onBackButton'");
    viewImgBackButton = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap calls onBackButton once.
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
    ExploreFragment target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.tvTitle = null;
    target.erroView = null;

    viewImgBackButton.setOnClickListener(null);
    viewImgBackButton = null;
  }
}
