/*
 * Fills the fields of a RatingDialog.RatingFragment from its inflated view and wires its two
 * buttons. It looks up the rating bar and description text, casts the positive button to Button,
 * and resolves two colours from resources. unbind nulls the fragment's view fields and detaches
 * both listeners.
 */
package br.com.prisavex.selfcare.ui.component;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RatingDialog$RatingFragment_ViewBinding implements Unbinder {
  private RatingDialog.RatingFragment target;

  private View positiveView;

  private View negativeView;

  @UiThread
  public RatingDialog$RatingFragment_ViewBinding(RatingDialog.RatingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks its class, so a layout with a
    // different widget under this id fails here.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.ratingDescription = Utils.findRequiredViewAsType(source, R.id.rating_star_description, "field 'ratingDescription'", TextView.class);
    // The positive button serves both as the buttonPositive field and as the click target, so one
    // lookup feeds both.
    view = Utils.findRequiredView(source, R.id.rating_button_positive, "field 'buttonPositive' and method 'onPositiveClick'");
    target.buttonPositive = Utils.castView(view, R.id.rating_button_positive, "field 'buttonPositive'", Button.class);
    positiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPositiveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rating_button_negative, "method 'onNegativeClick'");
    negativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNegativeClick();
      }
    });
    // The colours are resolved once per bind from the source view's context, so theme or
    // configuration changes apply only on the next bind.
    Context context = source.getContext();
    target.colorDisabled = ContextCompat.getColor(context, R.color.black_10);
    target.colorEnabled = ContextCompat.getColor(context, R.color.minha_sky_red);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is held in a local so its fields can still be nulled after this.target is
    // cleared.
    RatingDialog.RatingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.ratingDescription = null;
    target.buttonPositive = null;

    positiveView.setOnClickListener(null);
    positiveView = null;
    negativeView.setOnClickListener(null);
    negativeView = null;
  }
}
