/*
 * Finds recyclerView and viewSeasons by id in the fragment's inflated view, checks their types and
 * assigns them to the fragment; a missing or mistyped view throws at bind time. unbind clears both
 * fields once, and a second call throws IllegalStateException.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProgramSheetEpisodesFragment_ViewBinding implements Unbinder {
  private ProgramSheetEpisodesFragment target;

  @UiThread
  public ProgramSheetEpisodesFragment_ViewBinding(ProgramSheetEpisodesFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.viewSeasons = Utils.findRequiredViewAsType(source, R.id.view_seasons_component, "field 'viewSeasons'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets target be cleared before the fields, which marks the binding as spent.
    ProgramSheetEpisodesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewSeasons = null;
  }
}
