/*
 * Binds the fragment's list, input field and title views from the source view, and wires the back
 * icon to hideSearchField. Unbind nulls these fields, removes the click listener and drops both
 * references.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.history;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchHistoryFragment_ViewBinding implements Unbinder {
  private SearchHistoryFragment target;

  private View icBackView;

  @UiThread
  public SearchHistoryFragment_ViewBinding(final SearchHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.etSearchInputField = Utils.findRequiredViewAsType(source, R.id.search_input_field, "field 'etSearchInputField'", EditText.class);
    target.labelTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'labelTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'hideSearchField'");
    // Kept so unbind can remove the listener from the same view.
    icBackView = view;
    // The debouncing listener ignores rapid repeat taps, so hideSearchField is not run twice for
    // one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.hideSearchField();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etSearchInputField = null;
    target.labelTitle = null;

    // Removing the listener stops the icon's view from holding on to the fragment after unbind.
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
