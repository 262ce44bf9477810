/*
 * ButterKnife binding for SearchResultFragment. The constructor looks up the fragment's views by
 * id, wires the back icon, and loads a drawable and a string. unbind() clears the view fields and
 * the click listener.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchResultFragment_ViewBinding implements Unbinder {
  private SearchResultFragment target;

  private View backView;

  @UiThread
  public SearchResultFragment_ViewBinding(final SearchResultFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the layout lacks that id or
    // the view has another type.
    target.rcvSearchItens = Utils.findRequiredViewAsType(source, R.id.rcvSearchItens, "field 'rcvSearchItens'", RecyclerView.class);
    target.containerEmptyResult = Utils.findRequiredViewAsType(source, R.id.containerEmptyResult, "field 'containerEmptyResult'", LinearLayout.class);
    target.containerPlayResult = Utils.findRequiredViewAsType(source, R.id.containerPlayResult, "field 'containerPlayResult'", RelativeLayout.class);
    target.txtTextTyped = Utils.findRequiredViewAsType(source, R.id.txtTextTyped, "field 'txtTextTyped'", TextView.class);
    target.searchInputField = Utils.findRequiredViewAsType(source, R.id.search_input_field, "field 'searchInputField'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'hideSearchField' and method 'onBack'");
    backView = view;
    // The debouncing listener drops rapid repeat clicks. One click on the back icon calls
    // hideSearchField and then onBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hideSearchField();
        target.onBack();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
	// The drawable and the string are loaded once here, and unbind does not clear them.
	target.redArrow = ContextCompat.getDrawable(context, R.drawable.back_button_android);
    target.programNotAvailable = res.getString(R.string.guide_search_program_not_available);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvSearchItens = null;
    target.containerEmptyResult = null;
    target.containerPlayResult = null;
    target.txtTextTyped = null;
    target.searchInputField = null;

    // Removing the listener drops the fragment reference that the anonymous listener captured.
    backView.setOnClickListener(null);
    backView = null;
  }
}
