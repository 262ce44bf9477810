/*
 * Binds CompareChangeChannelsDialog's list, container and two buttons by id, wires three debounced
 * click handlers and loads one string resource. unbind undoes all of it except the string.
 */
package br.com.prisavex.selfcare.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class CompareChangeChannelsDialog_ViewBinding implements Unbinder {
  private CompareChangeChannelsDialog target;

  /**
   * One view per click handler is kept so unbind can remove each listener.
   */
  private View viewBuyPackage;

  private View viewChooseAnotherPackage;

  private View viewClose;

  @UiThread
  public CompareChangeChannelsDialog_ViewBinding(CompareChangeChannelsDialog target,
      View source) {
    this.target = target;

    View view;
    target.recyclerViewChannels = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerViewCompareChannels, "field 'recyclerViewChannels'", RecyclerView.class);
    // The buy button is found once and used twice: it is cast into btnBuyPackage and given the
    // buyPackage listener. The description string names both uses for the error message.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_buy_package, "field 'btnBuyPackage' and method 'buyPackage'");
    // castView throws if the view is not a Button.
    target.btnBuyPackage = butterknife.internal.Utils.castView(view, R.id.bt_buy_package, "field 'btnBuyPackage'", Button.class);
    viewBuyPackage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyPackage();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_choose_another_package, "field 'btnChooseAnotherPackage' and method 'chooseAnotherPackage'");
    target.btnChooseAnotherPackage = butterknife.internal.Utils.castView(view, R.id.bt_choose_another_package, "field 'btnChooseAnotherPackage'", Button.class);
    viewChooseAnotherPackage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseAnotherPackage();
      }
    });
    target.container = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", NestedScrollView.class);
    // bt_close has no field, only the close() listener.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_close, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    // The string comes from the source view's resources at bind time and is not refreshed later.
    Resources res = source.getContext().getResources();
    target.gaCategoryUpgrade = res.getString(R.string.ga_category_upgrade);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompareChangeChannelsDialog target = this.target;
    // Throws on a second call, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewChannels = null;
    target.btnBuyPackage = null;
    target.btnChooseAnotherPackage = null;
    // gaCategoryUpgrade is left as it is, since it is a string rather than a view.
    target.container = null;

    viewBuyPackage.setOnClickListener(null);
    viewBuyPackage = null;
    viewChooseAnotherPackage.setOnClickListener(null);
    viewChooseAnotherPackage = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
