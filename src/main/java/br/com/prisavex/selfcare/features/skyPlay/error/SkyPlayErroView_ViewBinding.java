/*
 * Looks up the title, description, image and action button in the source view, stores them in the
 * SkyPlayErroView fields, and wires the button's clicks to onActionClick; unbind reverses all of
 * it.
 */
package br.com.prisavex.selfcare.features.skyPlay.error;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SkyPlayErroView_ViewBinding implements Unbinder {
  private SkyPlayErroView target;

  private View actionView;

  @UiThread
  public SkyPlayErroView_ViewBinding(SkyPlayErroView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing, and the typed lookups also throw if the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'ivImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_action, "field 'btAction' and method 'onActionClick'");
    target.btAction = Utils.castView(view, R.id.bt_action, "field 'btAction'", Button.class);
    // Kept so unbind can remove the click listener after the fields are cleared.
    actionView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onActionClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onActionClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SkyPlayErroView target = this.target;
    // A second unbind throws, since target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.ivImage = null;
    target.btAction = null;

    // Removing the listener stops later clicks from reaching the released target.
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
