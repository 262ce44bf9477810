/*
 * Connects the fragment's annotated view fields and its click handler to views in an inflated
 * layout, and undoes that on unbind. The constructor looks up each view by id and assigns it to
 * the fragment. The button also gets a debouncing listener that forwards to onChatButtonClick.
 * unbind clears those fields and the listener, so the layout no longer reaches the fragment.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TechnicalSolutionsIneligibilityFragment_ViewBinding implements Unbinder {
  private TechnicalSolutionsIneligibilityFragment target;

  private View contentButtonView;

  @UiThread
  public TechnicalSolutionsIneligibilityFragment_ViewBinding(
      final TechnicalSolutionsIneligibilityFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has the wrong type, and the quoted
    // description names the field in the error.
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'tvContentTitle'", TextView.class);
    target.tvContentMessage = Utils.findRequiredViewAsType(source, R.id.content_message, "field 'tvContentMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content_button, "field 'btContentButton' and method 'onChatButtonClick'");
    target.btContentButton = Utils.castView(view, R.id.content_button, "field 'btContentButton'", Button.class);
    // The button view is kept so unbind can remove its listener.
    contentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onChatButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalSolutionsIneligibilityFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContentTitle = null;
    target.tvContentMessage = null;
    target.btContentButton = null;

    contentButtonView.setOnClickListener(null);
    contentButtonView = null;
  }
}
