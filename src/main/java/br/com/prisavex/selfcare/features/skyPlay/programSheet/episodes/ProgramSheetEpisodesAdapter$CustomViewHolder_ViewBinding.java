/*
 * Looks up the six views of an episode row by id and stores them in the holder's fields.
 * Construction fails if any required id is missing or has the wrong type. unbind nulls every field
 * and drops target, so a second call throws IllegalStateException.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProgramSheetEpisodesAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private ProgramSheetEpisodesAdapter.CustomViewHolder target;

  @UiThread
  public ProgramSheetEpisodesAdapter$CustomViewHolder_ViewBinding(
      ProgramSheetEpisodesAdapter.CustomViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.ivBlockedLayer = Utils.findRequiredViewAsType(source, R.id.iv_blocked_layer, "field 'ivBlockedLayer'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // ivPlaying is declared as a plain View, so only its presence is checked, not its type.
    target.ivPlaying = Utils.findRequiredView(source, R.id.iv_playing, "field 'ivPlaying'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first is what makes a repeated unbind detectable.
    ProgramSheetEpisodesAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.ivBlockedLayer = null;
    target.progressBar = null;
    target.ivPlaying = null;
  }
}
