/*
 * Binds the success modal's toolbar, title and two images, two click handlers and four string
 * resources when constructed, and undoes the view and listener wiring in unbind. The
 * virtual-control image is both a field and a click target. The action button is only a click
 * target, with no field on the modal. Clicks go through debouncing listeners to
 * onVirtualControlClick and onActionClick. A second unbind throws, because the first one clears
 * the target reference.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class RequestControlSuccessModal_ViewBinding implements Unbinder {
  private RequestControlSuccessModal target;

  /**
   * Raw views kept so unbind can detach both click listeners after the fields are cleared.
   */
  private View imgVirtualControlView;

  private View btnActionView;

  @UiThread
  public RequestControlSuccessModal_ViewBinding(RequestControlSuccessModal target, View source) {
    this.target = target;

    View view;
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imgGeneric = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_generic, "field 'imgGeneric'", ImageView.class);
    // One lookup serves both the imgVirtualControl field and the onVirtualControlClick handler.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.img_virtual_control, "field 'imgVirtualControl' and method 'onVirtualControlClick'");
    target.imgVirtualControl = butterknife.internal.Utils.castView(view, R.id.img_virtual_control, "field 'imgVirtualControl'", ImageView.class);
    imgVirtualControlView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVirtualControlClick();
      }
    });
    // The modal has no field for this button, so this view reference is the only handle unbind has
    // on it.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_action, "method 'onActionClick'");
    btnActionView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionClick();
      }
    });

    // Strings resolve through the source view's context at bind time; later configuration changes
    // do not refresh them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strSolicitarControle = res.getString(R.string.solicitar_controle);
    target.gaCategory = res.getString(R.string.ga_controle_remoto_category);
    target.gaAction = res.getString(R.string.ga_controle_request);
    target.gaLabel = res.getString(R.string.ga_controle_remoto_email_sucesso_label);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestControlSuccessModal target = this.target;
    // Reading target into a local before nulling lets the rest of unbind clear its fields while
    // any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtTitle = null;
    target.imgGeneric = null;
    target.imgVirtualControl = null;

    // Detaching the listeners releases the anonymous listeners' captured reference to the modal.
    imgVirtualControlView.setOnClickListener(null);
    imgVirtualControlView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
  }
}
