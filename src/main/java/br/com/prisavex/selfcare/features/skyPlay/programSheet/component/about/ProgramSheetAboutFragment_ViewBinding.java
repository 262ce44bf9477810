/*
 * Binds the about fragment's layout views to its fields by resource id and clears them again on
 * unbind. The constructor looks up each view in the inflated source and assigns it to the matching
 * target field. unbind nulls every field so the fragment no longer holds views after its view is
 * gone.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.about;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.component.RatingView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProgramSheetAboutFragment_ViewBinding implements Unbinder {
  private ProgramSheetAboutFragment target;

  @UiThread
  public ProgramSheetAboutFragment_ViewBinding(ProgramSheetAboutFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type; the
    // quoted field name is used in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvCategories = Utils.findRequiredViewAsType(source, R.id.tv_categories, "field 'tvCategories'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.ratingView = Utils.findRequiredViewAsType(source, R.id.rating_view, "field 'ratingView'", RatingView.class);
    target.tvMediaDetail = Utils.findRequiredViewAsType(source, R.id.media_detail, "field 'tvMediaDetail'", TextView.class);
    // castContainer is typed as plain View, so it only needs the untyped lookup with no cast.
    target.castContainer = Utils.findRequiredView(source, R.id.cast_container, "field 'castContainer'");
    target.viewComponentCanWatchOn = Utils.findRequiredViewAsType(source, R.id.view_component_can_watch_on, "field 'viewComponentCanWatchOn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramSheetAboutFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so this binding cannot be reused afterwards.
    this.target = null;

    target.recyclerView = null;
    target.tvCategories = null;
    target.tvDescription = null;
    target.ratingView = null;
    target.tvMediaDetail = null;
    target.castContainer = null;
    target.viewComponentCanWatchOn = null;
  }
}
