/*
 * Connects the fragment's two text fields and its visits button to views in the inflated layout,
 * and undoes this on unbind. The constructor assigns textTitle and textDescription from lookups by
 * id and routes clicks on R.id.visits_button to visitsAction through a DebouncingOnClickListener.
 * unbind clears the fields and removes the listener.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues;

import android.view.View;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import x.MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21;

public class TechnicalIssuesWorkOrderFragment_ViewBinding implements Unbinder {
  private TechnicalIssuesWorkOrderFragment target;

  private View visitsButton;

  public TechnicalIssuesWorkOrderFragment_ViewBinding(final TechnicalIssuesWorkOrderFragment target,
      View source) {
    this.target = target;
    target.textTitle =
        MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(
            source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textDescription =
        MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(
            source, R.id.text_description, "field 'textDescription'", TextView.class);
    View view = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.RequestMethod(
        source, R.id.visits_button, "method 'visitsAction'");
    this.visitsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.visitsAction();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws, so the fragment's onDestroyView nulls its
    // Unbinder after the first call.
    TechnicalIssuesWorkOrderFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.textTitle = null;
    target.textDescription = null;
    // Removing the listener stops clicks from reaching the fragment after its view is destroyed.
    this.visitsButton.setOnClickListener(null);
    this.visitsButton = null;
  }
}
