/*
 * Wires the detail fragment's ten views from the inflated layout and throws if an id is missing or
 * its view has the wrong type. It routes action button taps to onClickAction through a listener
 * that drops rapid repeat clicks. unbind nulls each of those fields, removes the click listener
 * and forgets the fragment, and may run only once.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab.details;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class TechnicalVisitDetailFragment_ViewBinding implements Unbinder {
  private TechnicalVisitDetailFragment target;

  private View viewActionButton;

  @UiThread
  public TechnicalVisitDetailFragment_ViewBinding(final TechnicalVisitDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The action button is looked up once as a plain View for the click listener and then cast to
    // Button for the field, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onClickAction'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
    viewActionButton = view;
    // The listener captures target when it is built, so taps keep reaching onClickAction until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickAction();
      }
    });
    target.headerDate = Utils.findRequiredViewAsType(source, R.id.header_date, "field 'headerDate'", TextView.class);
    target.headerPeriod = Utils.findRequiredViewAsType(source, R.id.header_period, "field 'headerPeriod'", TextView.class);
    target.headerStatus = Utils.findRequiredViewAsType(source, R.id.header_status, "field 'headerStatus'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalVisitDetailFragment target = this.target;
    // A second unbind sees the already cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvDate = null;
    target.tvPeriod = null;
    target.tvStatus = null;
    target.btnAction = null;
    target.headerDate = null;
    target.headerPeriod = null;
    target.headerStatus = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;

    // Removing the listener drops the button's indirect reference to the fragment.
    viewActionButton.setOnClickListener(null);
    viewActionButton = null;
  }
}
