/*
 * Connects AdvertisementDialog to its inflated layout. The constructor finds three views by id and
 * assigns them to the dialog's fields. It attaches debounced click listeners that call onClick for
 * the action button and onClickButton for the dismiss button. It also copies nineteen ga* string
 * resources into the dialog. unbind undoes the view and listener part and may be called only once.
 */
package br.com.prisavex.selfcare.ui.component;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdvertisementDialog_ViewBinding implements Unbinder {
  private AdvertisementDialog target;

  private View advertisementButtonView;

  private View dismissButtonView;

  @UiThread
  public AdvertisementDialog_ViewBinding(final AdvertisementDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_advertisement_action, "field 'advertisementButton' and method 'onClick'");
    target.advertisementButton = Utils.castView(view, R.id.button_advertisement_action, "field 'advertisementButton'", Button.class);
    advertisementButtonView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling doClick, so one quick
    // double tap does not render the banner twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.advertisementImage = Utils.findRequiredViewAsType(source, R.id.image_advertisement, "field 'advertisementImage'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.view_advertisement, "field 'relativeLayout'", RelativeLayout.class);
    // The dismiss button has no field on the dialog. Only its view is kept here, so that unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.button_advertisement_dismiss, "method 'onClickButton'");
    dismissButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton();
      }
    });
    // The strings are resolved once, at bind time, from the layout's context, so they follow that
    // context's locale and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.gaActionMyData = res.getString(R.string.ga_advertisement_action_my_data);
    target.gaActionMyEquipment = res.getString(R.string.ga_advertisement_action_my_equipment);
    target.gaActionFatura = res.getString(R.string.ga_advertisement_action_invoice);
    target.gaActionTechnicalIssue = res.getString(R.string.ga_advertisement_action_technical_issue);
    target.gaActionOptional = res.getString(R.string.ga_advertisement_action_payperview_optional);
    target.gaActionRecharge = res.getString(R.string.ga_advertisement_action_recharge);
    target.gaActionPayperviewList = res.getString(R.string.ga_advertisement_action_payperview_list);
    target.gaScreen = res.getString(R.string.ga_advertisement_screen);
    target.gaCategory = res.getString(R.string.ga_advertisement_category);
    target.gaActionCineSkyLista = res.getString(R.string.ga_advertisement_action_cine_sky_lista);
    target.gaActionCineSkyFilme = res.getString(R.string.ga_advertisement_action_cine_sky_filme);
    target.gaActionPromocoes = res.getString(R.string.ga_advertisement_action_promocoes);
    target.gaVisitaTecnica = res.getString(R.string.ga_advertisement_action_visita_tecnica);
    target.gaActionInternalLink = res.getString(R.string.ga_advertisement_action_internal_link);
    target.gaActionInternalLinkLogged = res.getString(R.string.ga_advertisement_action_internal_link_logged);
    target.gaActionExternalLink = res.getString(R.string.ga_advertisement_action_external_link);
    target.gaActionGuiaProgramacao = res.getString(R.string.ga_advertisement_action_guia_programacao);
    target.gaLabelNao = res.getString(R.string.ga_advertisement_label_nao);
    target.gaLabelSim = res.getString(R.string.ga_advertisement_label_sim);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisementDialog target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the ga* string fields keep their values.
    target.advertisementButton = null;
    target.advertisementImage = null;
    target.relativeLayout = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // back at the dialog.
    advertisementButtonView.setOnClickListener(null);
    advertisementButtonView = null;
    dismissButtonView.setOnClickListener(null);
    dismissButtonView = null;
  }
}
