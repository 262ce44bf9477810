/*
 * Connects an InvoiceViewHolder to its layout: the constructor finds each view by id in the source
 * view, checks its class and writes it into the holder's field, and unbind clears those fields
 * again. The three status colors are also resolved here through ContextCompat.getColor, using the
 * source view's context, so the holder gets ready color values rather than resource ids. The
 * binding keeps its holder in target, and target being null marks a binding that is already
 * cleared.
 */
package br.com.prisavex.selfcare.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InvoiceViewHolder_ViewBinding implements Unbinder {
  private InvoiceViewHolder target;

  @UiThread
  public InvoiceViewHolder_ViewBinding(InvoiceViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.rs = Utils.findRequiredViewAsType(source, R.id.rs, "field 'rs'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.titlePlaceHolder = Utils.findRequiredViewAsType(source, R.id.title_place_holder, "field 'titlePlaceHolder'", TextView.class);
    target.valuePlaceHolder = Utils.findRequiredViewAsType(source, R.id.value_place_holder, "field 'valuePlaceHolder'", TextView.class);
    target.datePlaceHolder = Utils.findRequiredViewAsType(source, R.id.date_place_holder, "field 'datePlaceHolder'", TextView.class);
    target.contentPlaceHolder = Utils.findRequiredViewAsType(source, R.id.content_place_holder, "field 'contentPlaceHolder'", LinearLayout.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", LinearLayout.class);
    // The context comes from the bound view itself, so the colors resolve against that view's
    // theme and resources.
    Context context = source.getContext();
    target.colorGreen = ContextCompat.getColor(context, R.color.fatura_verde);
    target.colorBlue = ContextCompat.getColor(context, R.color.tealish);
    target.colorOrange = ContextCompat.getColor(context, R.color.fatura_laranja);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceViewHolder target = this.target;
    // A second unbind fails here rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the three colors are primitive ints that cannot be set to
    // null and hold no references.
    target.title = null;
    target.value = null;
    target.rs = null;
    target.date = null;
    target.content = null;
    target.titlePlaceHolder = null;
    target.valuePlaceHolder = null;
    target.datePlaceHolder = null;
    target.contentPlaceHolder = null;
    target.error = null;
  }
}
