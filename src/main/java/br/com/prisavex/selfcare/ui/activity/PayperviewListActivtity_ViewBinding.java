/*
 * Wires PayperviewListActivtity to its layout. The constructor finds the toolbar, grid and
 * subtitle views by id and resolves two colors, two pixel sizes and four strings into activity
 * fields. unbind clears only the three view fields and forbids a second call.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PayperviewListActivtity_ViewBinding implements Unbinder {
  private PayperviewListActivtity target;

  /**
   * source must contain all three ids. A missing or mistyped view raises an exception whose
   * message uses the quoted field description.
   */
  @UiThread
  public PayperviewListActivtity_ViewBinding(PayperviewListActivtity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvPayperview = Utils.findRequiredViewAsType(source, R.id.rv_ppv, "field 'rvPayperview'", RecyclerView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_portrait_subtitle, "field 'tvSubTitle'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorMinhaSkyRed = ContextCompat.getColor(context, R.color.minha_sky_red);
    target.colorTransparent = ContextCompat.getColor(context, android.R.color.transparent);
    target.space = res.getDimensionPixelSize(R.dimen.space_2);
    target.coverWidth = res.getDimensionPixelSize(R.dimen.payperview_cover_portrait_width);
    target.titleCineSky = res.getString(R.string.payperview_activity_list);
    target.gaAvailableToSee = res.getString(R.string.ga_event_ppv_em_cartaz);
    target.compras = res.getString(R.string.ga_event_ppv_purchase);
    target.detalhes = res.getString(R.string.ga_event_ppv_details);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayperviewListActivtity target = this.target;
    // Nulling this.target first makes any later unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvPayperview = null;
    target.tvSubTitle = null;
  }
}
