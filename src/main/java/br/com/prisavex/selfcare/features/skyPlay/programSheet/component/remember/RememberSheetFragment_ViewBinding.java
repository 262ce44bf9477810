/*
 * ButterKnife binding for the reminder sheet, created when the fragment calls ButterKnife.bind.
 * The constructor looks up the title and the four option containers in the inflated layout and
 * assigns them to the fragment's fields. It gives each container a debouncing click listener that
 * forwards to the fragment's onClick. It keeps its own references to the clickable views, so
 * unbind can detach their listeners after clearing the fragment's fields.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RememberSheetFragment_ViewBinding implements Unbinder {
  private RememberSheetFragment target;

  /**
   * Kept apart from the fragment fields, because unbind clears those first and still needs these
   * views to remove their listeners.
   */
  private View viewRemember0;

  private View viewRemember5;

  private View viewRemember15;

  private View viewRemember30;

  @UiThread
  public RememberSheetFragment_ViewBinding(final RememberSheetFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent from
    // the layout; castView throws when the view has the wrong type.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_info, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remember_0, "field 'containerRememberAtNow' and method 'onClick'");
    target.containerRememberAtNow = Utils.castView(view, R.id.remember_0, "field 'containerRememberAtNow'", RelativeLayout.class);
    viewRemember0 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset, posted to the main
    // thread, has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remember_5, "field 'containerRemember5Minutes' and method 'onClick'");
    target.containerRemember5Minutes = Utils.castView(view, R.id.remember_5, "field 'containerRemember5Minutes'", RelativeLayout.class);
    viewRemember5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remember_15, "field 'containerRemember15Minutes' and method 'onClick'");
    target.containerRemember15Minutes = Utils.castView(view, R.id.remember_15, "field 'containerRemember15Minutes'", RelativeLayout.class);
    viewRemember15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remember_30, "field 'containerRemember30Minutes' and method 'onClick'");
    target.containerRemember30Minutes = Utils.castView(view, R.id.remember_30, "field 'containerRemember30Minutes'", RelativeLayout.class);
    viewRemember30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RememberSheetFragment target = this.target;
    // A second call to unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.containerRememberAtNow = null;
    target.containerRemember5Minutes = null;
    target.containerRemember15Minutes = null;
    target.containerRemember30Minutes = null;

    // With the listeners removed, a later click no longer reaches onClick on the unbound fragment.
    viewRemember0.setOnClickListener(null);
    viewRemember0 = null;
    viewRemember5.setOnClickListener(null);
    viewRemember5 = null;
    viewRemember15.setOnClickListener(null);
    viewRemember15 = null;
    viewRemember30.setOnClickListener(null);
    viewRemember30 = null;
  }
}
