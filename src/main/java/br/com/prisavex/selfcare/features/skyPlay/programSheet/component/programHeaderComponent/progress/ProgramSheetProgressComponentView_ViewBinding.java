/*
 * Assigns the progress view's duration text, bar, container and progress block from the view's own
 * children, and sets all four back to null on unbind.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.programHeaderComponent.progress;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProgramSheetProgressComponentView_ViewBinding implements Unbinder {
  private ProgramSheetProgressComponentView target;

  @UiThread
  public ProgramSheetProgressComponentView_ViewBinding(ProgramSheetProgressComponentView target,
      View source) {
    this.target = target;

    // Optional lookups give null instead of failing when the id is absent; container and
    // progressContainer below are required and fail at bind time.
    target.tvDuration = Utils.findOptionalViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.progressContainer = Utils.findRequiredView(source, R.id.progress_container, "field 'progressContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramSheetProgressComponentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.tvDuration = null;
    target.progressBar = null;
    target.container = null;
    target.progressContainer = null;
  }
}
