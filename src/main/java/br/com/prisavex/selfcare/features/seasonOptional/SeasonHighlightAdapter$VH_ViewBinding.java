/*
 * Binds the three views of a season highlight row into a SeasonHighlightAdapter.VH and clears them
 * again. The constructor finds each view by id in the source view and casts it to the required
 * type. The lookup throws when a view is missing or of another type.
 */
package br.com.prisavex.selfcare.features.seasonOptional;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class SeasonHighlightAdapter$VH_ViewBinding implements Unbinder {
  private SeasonHighlightAdapter.VH target;

  @UiThread
  public SeasonHighlightAdapter$VH_ViewBinding(SeasonHighlightAdapter.VH target, View source) {
    this.target = target;

    target.highlightImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.highlightImage, "field 'highlightImage'", ImageView.class);
    target.highlightTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.highlightTitle, "field 'highlightTitle'", TextView.class);
    target.highlightDescription = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.highlightDescription, "field 'highlightDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeasonHighlightAdapter.VH target = this.target;
    // Clearing target before nulling the fields makes a second unbind detectable: target is then
    // null and the call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.highlightImage = null;
    target.highlightTitle = null;
    target.highlightDescription = null;
  }
}
