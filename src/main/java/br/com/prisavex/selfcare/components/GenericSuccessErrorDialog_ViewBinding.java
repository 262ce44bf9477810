/*
 * Fills the view fields of GenericSuccessErrorDialog from a root view and forwards action button
 * clicks to onViewClicked. unbind clears the fields and that listener, and may run only once.
 * Required lookups fail with the quoted field description when a view is absent or of another
 * type.
 */
package br.com.prisavex.selfcare.components;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GenericSuccessErrorDialog_ViewBinding implements Unbinder {
  private GenericSuccessErrorDialog target;

  private View actionView;

  @UiThread
  public GenericSuccessErrorDialog_ViewBinding(final GenericSuccessErrorDialog target, View view) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgGeneric = Utils.findRequiredViewAsType(view, R.id.img_generic, "field 'imgGeneric'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(view, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(view, R.id.txt_description, "field 'txtDescription'", TextView.class);
    View view2;
    // The action button is both a field and a click source, so it is kept in actionView so that
    // unbind can remove its listener.
    view2 = Utils.findRequiredView(view, R.id.btn_action, "field 'btnAction' and method 'onViewClicked'");
    target.btnAction = Utils.castView(view2, R.id.btn_action, "field 'btnAction'", Button.class);
    this.actionView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    // The home button is bound only as a field; its click listener comes from showHomeButton.
    target.btnInicio = Utils.findRequiredViewAsType(view, R.id.btn_inicio, "field 'btnInicio'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenericSuccessErrorDialog target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgGeneric = null;
    target.txtTitle = null;
    target.txtDescription = null;
    target.btnAction = null;
    target.btnInicio = null;

    this.actionView.setOnClickListener(null);
    this.actionView = null;
  }
}
