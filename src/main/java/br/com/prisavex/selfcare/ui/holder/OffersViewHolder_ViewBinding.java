/*
 * Connects an OffersViewHolder to its layout: the constructor finds each view by id in the source
 * view and writes it into the holder's field, and unbind clears those fields again. Several field
 * names differ from their ids: txtOfferDescription reads txtPackageContent, llContainerNewPrice
 * reads containerNewPrice, and llContainerOldprice reads containerOldPrice, which is typed as a
 * RelativeLayout. The headerSeparator lookup asks for a plain View, so it checks only that the
 * view is present and does no class check. The binding keeps its holder in target, and target
 * being null marks a binding that is already cleared.
 */
package br.com.prisavex.selfcare.ui.holder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OffersViewHolder_ViewBinding implements Unbinder {
  private OffersViewHolder target;

  @UiThread
  public OffersViewHolder_ViewBinding(OffersViewHolder target, View source) {
    this.target = target;

    target.lltHeaderContainer = Utils.findRequiredViewAsType(source, R.id.lltHeaderContainer, "field 'lltHeaderContainer'", LinearLayout.class);
    target.txtCardTitle = Utils.findRequiredViewAsType(source, R.id.txtCardTitle, "field 'txtCardTitle'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.txtOfferDescription = Utils.findRequiredViewAsType(source, R.id.txtPackageContent, "field 'txtOfferDescription'", TextView.class);
    target.txtPriceFrom = Utils.findRequiredViewAsType(source, R.id.txtPriceFrom, "field 'txtPriceFrom'", TextView.class);
    target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txtCurrency, "field 'txtCurrency'", TextView.class);
    target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txtMonth, "field 'txtMonth'", TextView.class);
    target.txtNewPrice = Utils.findRequiredViewAsType(source, R.id.txtNewPrice, "field 'txtNewPrice'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    // A plain View field needs no cast, so the untyped lookup is enough.
    target.headerSeparator = Utils.findRequiredView(source, R.id.headerSeparator, "field 'headerSeparator'");
    target.lltContainerPrice = Utils.findRequiredViewAsType(source, R.id.lltContainerPrice, "field 'lltContainerPrice'", LinearLayout.class);
    target.llContainerNewPrice = Utils.findRequiredViewAsType(source, R.id.containerNewPrice, "field 'llContainerNewPrice'", LinearLayout.class);
    target.llContainerOldprice = Utils.findRequiredViewAsType(source, R.id.containerOldPrice, "field 'llContainerOldprice'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffersViewHolder target = this.target;
    // A second unbind fails here rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is set to null, so the holder keeps no views from its old layout.
    target.lltHeaderContainer = null;
    target.txtCardTitle = null;
    target.txtTotal = null;
    target.txtOfferDescription = null;
    target.txtPriceFrom = null;
    target.txtCurrency = null;
    target.txtMonth = null;
    target.txtNewPrice = null;
    target.btnSubmit = null;
    target.headerSeparator = null;
    target.lltContainerPrice = null;
    target.llContainerNewPrice = null;
    target.llContainerOldprice = null;
  }
}
