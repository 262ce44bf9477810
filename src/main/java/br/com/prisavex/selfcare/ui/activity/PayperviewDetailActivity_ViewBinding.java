/*
 * Wires a PayperviewDetailActivity to its inflated layout. The constructor looks up every required
 * view by id, casts it and stores it on the activity. It attaches debounced click listeners that
 * forward to four activity methods, then resolves colors, pixel sizes and strings from resources
 * into activity fields. The binding keeps the target and the four clickable views so that unbind
 * can later clear the view fields and detach the listeners. Resource fields are set once and are
 * left untouched by unbind, which may run only once per binding.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.component.RatingView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yqritc.scalablevideoview.ScalableVideoView;

public class PayperviewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. Unbind sets it to null, which marks the binding as cleared
   * so a second unbind fails.
   */
  private PayperviewDetailActivity target;

  /**
   * The four clickable views are held here only so unbind can remove their listeners; the matching
   * view fields on the activity are cleared separately.
   */
  private View viewRent;

  private View viewWatchTrailer;

  private View viewRememberMe;

  private View viewRemoveRememberMe;

  /**
   * Must run on the main thread after the layout holding all these ids has been inflated into
   * source. Each findRequired call raises an exception when an id is absent or the view has a
   * different type, and the quoted description names the field in its message, so a layout missing
   * any one of these views makes construction fail.
   */
  @UiThread
  public PayperviewDetailActivity_ViewBinding(PayperviewDetailActivity target, View source) {
    this.target = target;

    // Scratch local reused for the four views that need both a field and a click listener, so each
    // can be cast for its field and also stored for unbind.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llPlaceholder = Utils.findRequiredViewAsType(source, R.id.ll_placeholder, "field 'llPlaceholder'", LinearLayout.class);
    target.llSinopse = Utils.findRequiredViewAsType(source, R.id.ll_sinopse, "field 'llSinopse'", LinearLayout.class);
    target.tvYearOrEpisode = Utils.findRequiredViewAsType(source, R.id.tv_year_or_episode, "field 'tvYearOrEpisode'", TextView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.ivCapa = Utils.findRequiredViewAsType(source, R.id.iv_capa, "field 'ivCapa'", ImageView.class);
    target.rlOffer = Utils.findRequiredViewAsType(source, R.id.rl_offer, "field 'rlOffer'", RelativeLayout.class);
    target.ivOffer = Utils.findRequiredViewAsType(source, R.id.iv_offer, "field 'ivOffer'", ImageView.class);
    target.headerDistance = Utils.findRequiredView(source, R.id.v_header_distance, "field 'headerDistance'");
    // The rent button is fetched as a plain View first because the same instance serves both as
    // the btRent field and as the click target recorded in viewRent.
    view = Utils.findRequiredView(source, R.id.bt_rent, "field 'btRent' and method 'rent'");
    target.btRent = Utils.castView(view, R.id.bt_rent, "field 'btRent'", Button.class);
    viewRent = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one, so a quick double tap calls rent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the target parameter, so it keeps a reference to the
        // activity until unbind detaches it from the view.
        target.rent();
      }
    });
    target.vvBackground = Utils.findRequiredViewAsType(source, R.id.vv_background, "field 'vvBackground'", ScalableVideoView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_time_duration, "field 'tvDuration'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvSinopse = Utils.findRequiredViewAsType(source, R.id.tv_sinopse, "field 'tvSinopse'", TextView.class);
    target.svPayperview = Utils.findRequiredViewAsType(source, R.id.scroll_payperview, "field 'svPayperview'", ScrollView.class);
    // Same pattern as the rent button: one lookup yields the llWatchTrailer field and the view
    // whose clicks call watchTrailer.
    view = Utils.findRequiredView(source, R.id.ll_watch_trailer, "field 'llWatchTrailer' and method 'watchTrailer'");
    target.llWatchTrailer = Utils.castView(view, R.id.ll_watch_trailer, "field 'llWatchTrailer'", LinearLayout.class);
    viewWatchTrailer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.watchTrailer();
      }
    });
    target.rlCineskyContainer = Utils.findRequiredViewAsType(source, R.id.rl_cinesky_container, "field 'rlCineskyContainer'", RelativeLayout.class);
    target.rlEventContainer = Utils.findRequiredViewAsType(source, R.id.rl_event_container, "field 'rlEventContainer'", RelativeLayout.class);
    target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'tvEventTitle'", TextView.class);
    target.tvEventDate = Utils.findRequiredViewAsType(source, R.id.tv_event_date, "field 'tvEventDate'", TextView.class);
    target.tvEventChannel = Utils.findRequiredViewAsType(source, R.id.tv_event_channel, "field 'tvEventChannel'", TextView.class);
    target.tvEventType = Utils.findRequiredViewAsType(source, R.id.tv_event_type, "field 'tvEventType'", TextView.class);
    target.tvLabelSinopse = Utils.findRequiredViewAsType(source, R.id.tv_label_sinopse, "field 'tvLabelSinopse'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info_availability, "field 'tvInfo'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow_availability_plus, "field 'ivArrow'", ImageView.class);
    target.tvEventChannelNumber = Utils.findRequiredViewAsType(source, R.id.tv__event_number_channel, "field 'tvEventChannelNumber'", TextView.class);
    target.rlSportAlreadyRented = Utils.findRequiredViewAsType(source, R.id.rl_sport_already_rented, "field 'rlSportAlreadyRented'", RelativeLayout.class);
    target.ratingView = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingView'", RatingView.class);
    target.equipmentNotSupportedContainer = Utils.findRequiredViewAsType(source, R.id.equipment_not_supported, "field 'equipmentNotSupportedContainer'", LinearLayout.class);
    target.equipmentNotSupportedTitle = Utils.findRequiredViewAsType(source, R.id.equipment_not_supported_title, "field 'equipmentNotSupportedTitle'", TextView.class);
    target.equipmentNotSupportedText = Utils.findRequiredViewAsType(source, R.id.equipment_not_supported_text, "field 'equipmentNotSupportedText'", TextView.class);
    target.payperViewAlreadyRentedLayout = Utils.findRequiredViewAsType(source, R.id.already_rented, "field 'payperViewAlreadyRentedLayout'", RelativeLayout.class);
    target.layoutButtonRent = Utils.findRequiredViewAsType(source, R.id.layout_button_rent, "field 'layoutButtonRent'", RelativeLayout.class);
    // The two remember-me layouts are separate views with separate handlers: this one calls
    // rememberWhenAvailableClick, and the next one calls removeRememberMe.
    view = Utils.findRequiredView(source, R.id.remember_me_when_available, "field 'rememberMeLayout' and method 'rememberWhenAvailableClick'");
    target.rememberMeLayout = Utils.castView(view, R.id.remember_me_when_available, "field 'rememberMeLayout'", RelativeLayout.class);
    viewRememberMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rememberWhenAvailableClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_remember_me_when_available, "field 'removeRememberMeLayout' and method 'removeRememberMe'");
    target.removeRememberMeLayout = Utils.castView(view, R.id.remove_remember_me_when_available, "field 'removeRememberMeLayout'", RelativeLayout.class);
    viewRemoveRememberMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.removeRememberMe();
      }
    });
    target.llSupportedEquipment = Utils.findRequiredViewAsType(source, R.id.ll_supported_equipement, "field 'llSupportedEquipment'", LinearLayout.class);

    // Resources are read only after all views are found, and they come from the context of source,
    // so that context's configuration, such as locale and density, decides the values.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns a resolved ARGB int, so these fields hold color values, not
    // resource ids.
    target.white10 = ContextCompat.getColor(context, R.color.white_10);
    target.colorMinhaSkyRed = ContextCompat.getColor(context, R.color.outer_space);
    target.colorTransparent = ContextCompat.getColor(context, android.R.color.transparent);
    // getDimensionPixelSize converts the dimension to whole pixels for the current density; a
    // nonzero dimension never rounds down to zero.
    target.space = res.getDimensionPixelSize(R.dimen.space_1);
    target.horizontalDivider = res.getDimensionPixelSize(R.dimen.margin_4);
    // Every string below is copied once into its field here, so the activity reads these fields
    // rather than looking the resources up again.
    target.rentedFor = res.getString(R.string.payperview_rent);
    target.purchasedFor = res.getString(R.string.payperview_purchased);
    target.titleButtonConfirm = res.getString(R.string.button_confirm);
    target.titleGoBack = res.getString(R.string.go_back);
    target.titleUserNotLogged = res.getString(R.string.payperview_user_not_logged);
    target.movieRent = res.getString(R.string.ga_event_rent);
    target.movieRentSuccess = res.getString(R.string.ga_event_rent_success);
    target.compras = res.getString(R.string.ga_event_ppv_purchase);
    target.detalhes = res.getString(R.string.ga_event_ppv_details);
    target.gaScreenDetails = res.getString(R.string.ga_screen_ppv_details);
    target.cineSkyConfirmation = res.getString(R.string.ga_screen_cine_sky_confirmation);
    target.cineSkyDenied = res.getString(R.string.ga_screen_cine_sky_denied);
    target.trailer = res.getString(R.string.ga_screen_trailer);
    target.YOUTUBE_NOT_INSTALLED = res.getString(R.string.payperview_not_installed);
    target.titleRemoveRememberMe = res.getString(R.string.title_remove_remember_me);
    target.messageRemoveRememberMe = res.getString(R.string.message_remove_remember_me);
    target.yesRemoveRememberMe = res.getString(R.string.button_yes_remove_remember_me);
    target.noRemoveRememberMe = res.getString(R.string.button_no_remove_remember_me);
    target.rememberedWhenAvailable = res.getString(R.string.message_remembered_when_available);
    target.ga_category_optional_channels = res.getString(R.string.ga_category_optional_channels);
    target.ga_event_optional = res.getString(R.string.ga_event_optional);
    target.ga_event_buy_success = res.getString(R.string.ga_event_buy_success);
    target.ga_event_sign_success = res.getString(R.string.ga_event_sign_success);
    target.ga_screen_channel_opcional_success = res.getString(R.string.ga_screen_channel_opcional_success);
    target.ga_screen_channel_opcional_denied = res.getString(R.string.ga_screen_channel_opcional_denied);
    target.ga_event_buy_error = res.getString(R.string.ga_event_buy_error);
    target.ga_event_sign_error = res.getString(R.string.ga_event_sign_error);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayperviewDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; the color, dimension and string fields set in the constructor
    // keep their values.
    target.toolbar = null;
    target.llPlaceholder = null;
    target.llSinopse = null;
    target.tvYearOrEpisode = null;
    target.ivBackground = null;
    target.ivCapa = null;
    target.rlOffer = null;
    target.ivOffer = null;
    target.headerDistance = null;
    target.btRent = null;
    target.vvBackground = null;
    target.tvDuration = null;
    target.tvCategory = null;
    target.tvSinopse = null;
    target.svPayperview = null;
    target.llWatchTrailer = null;
    target.rlCineskyContainer = null;
    target.rlEventContainer = null;
    target.tvEventTitle = null;
    target.tvEventDate = null;
    target.tvEventChannel = null;
    target.tvEventType = null;
    target.tvLabelSinopse = null;
    target.tvInfo = null;
    target.ivArrow = null;
    target.tvEventChannelNumber = null;
    target.rlSportAlreadyRented = null;
    target.ratingView = null;
    target.equipmentNotSupportedContainer = null;
    target.equipmentNotSupportedTitle = null;
    target.equipmentNotSupportedText = null;
    target.payperViewAlreadyRentedLayout = null;
    target.layoutButtonRent = null;
    target.rememberMeLayout = null;
    target.removeRememberMeLayout = null;
    target.llSupportedEquipment = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity and would otherwise keep it reachable through its view.
    viewRent.setOnClickListener(null);
    viewRent = null;
    viewWatchTrailer.setOnClickListener(null);
    viewWatchTrailer = null;
    viewRememberMe.setOnClickListener(null);
    viewRememberMe = null;
    viewRemoveRememberMe.setOnClickListener(null);
    viewRemoveRememberMe = null;
  }
}
