/*
 * Binds the email-failure modal's views, its action-button click and five string resources onto
 * the modal's fields, all at construction, and undoes the view and listener wiring in unbind. The
 * constructor looks up every view inside source, so the layout must already be inflated there, and
 * it runs on the UI thread. Tapping the action button calls the modal's onActionClick through a
 * debouncing listener. unbind may succeed only once: it clears the target reference first, and a
 * second call throws. Only view fields are nulled; the string fields keep their values after
 * unbind.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class RequestControlEmailFailedModal_ViewBinding implements Unbinder {
  /**
   * Holds the modal until unbind; null is the marker that unbind checks to reject a second call.
   */
  private RequestControlEmailFailedModal target;

  /**
   * Kept apart from target.btnAction so unbind can still reach the view to detach its listener
   * after the field is nulled.
   */
  private View btnActionView;

  @UiThread
  public RequestControlEmailFailedModal_ViewBinding(RequestControlEmailFailedModal target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws if the id is missing from source or the view has the wrong type, and
    // puts the quoted description in the message.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgGeneric = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_generic, "field 'imgGeneric'", ImageView.class);
    target.imgVirtualControl = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_virtual_control, "field 'imgVirtualControl'", ImageView.class);
    target.txtTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtSubtitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_subtitle, "field 'txtSubtitle'", TextView.class);
    target.txtDescription = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
    // One lookup serves both the field and the click handler, so the description names both.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onActionClick'");
    target.btnAction = butterknife.internal.Utils.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
    btnActionView = view;
    // The debouncing listener drops repeat taps that arrive before the main thread re-enables
    // clicks, so a double tap runs onActionClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionClick();
      }
    });
    target.txtLink = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_link, "field 'txtLink'", TextView.class);

    // Strings come from the source view's context, so they follow that context's configuration and
    // locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strSolicitarControle = res.getString(R.string.solicitar_controle);
    target.gaCategory = res.getString(R.string.ga_controle_remoto_category);
    target.gaAction = res.getString(R.string.ga_controle_request);
    target.gaLabel = res.getString(R.string.ga_controle_remoto_email_sucesso_codigo_label);
    target.gaEmailNovamente = res.getString(R.string.ga_controle_remoto_enviar_email_novamente);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestControlEmailFailedModal target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgGeneric = null;
    target.imgVirtualControl = null;
    target.txtTitle = null;
    target.txtSubtitle = null;
    target.txtDescription = null;
    target.btnAction = null;
    target.txtLink = null;

    // Removing the listener drops the anonymous listener's hold on the modal, which it captured
    // through target.
    btnActionView.setOnClickListener(null);
    btnActionView = null;
  }
}
