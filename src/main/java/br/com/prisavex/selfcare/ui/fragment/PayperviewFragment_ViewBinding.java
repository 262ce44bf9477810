/*
 * Connects the pay-per-view fragment to its inflated layout. The constructor looks up each
 * required view in the source view, casting it when the field needs a concrete type, and then
 * copies colors, one pixel size and many strings from the source context's resources into the
 * target. unbind later clears only the view fields. The constructor must run on the UI thread
 * after inflation, and unbind may follow it once.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.component.RatingView;

import butterknife.Unbinder;

import com.yqritc.scalablevideoview.ScalableVideoView;

/**
 * The non-null target field acts as the "still bound" flag that unbind checks and then clears.
 */
public class PayperviewFragment_ViewBinding implements Unbinder {
  private PayperviewFragment target;

  @UiThread
  public PayperviewFragment_ViewBinding(PayperviewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view has another class; the quoted text only names the field in that message.
    target.vvPayperviewTrailer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vv_payperview_trailer, "field 'vvPayperviewTrailer'", ScalableVideoView.class);
    // These containers are declared as plain View, so no type check is made and any view carrying
    // the id is accepted.
    target.progressContainer = butterknife.internal.Utils.findRequiredView(source, R.id.progress_container, "field 'progressContainer'");
    target.highlightContainer = butterknife.internal.Utils.findRequiredView(source, R.id.highlight_contaner, "field 'highlightContainer'");
    target.payperviewTrailerContainer = butterknife.internal.Utils.findRequiredView(source, R.id.payperview_trailer_container, "field 'payperviewTrailerContainer'");
    target.ivPayperviewHighlited = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_payperview_highlited, "field 'ivPayperviewHighlited'", ImageView.class);
    target.payperviewHighlitedContainer = butterknife.internal.Utils.findRequiredView(source, R.id.payperview_highlited_container, "field 'payperviewHighlitedContainer'");
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.svPayperview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sv_payperview, "field 'svPayperview'", ScrollView.class);
    target.container = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.container_boxes, "field 'container'", LinearLayout.class);
    target.tvPpvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_ppv_title, "field 'tvPpvTitle'", TextView.class);
    target.rating = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingView.class);
    target.btSeeMore = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_highlight_see_more, "field 'btSeeMore'", LinearLayout.class);
    target.tvDestaque = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_destaque, "field 'tvDestaque'", TextView.class);
    target.flContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    // All resource values come from the source view's context, so they follow that context's theme
    // and configuration.
    Context context = source.getContext();
    Resources resources = context.getResources();
    target.colorMinhaSkyRed = ContextCompat.getColor(context, R.color.minha_sky_red);
    target.colorTransparent = ContextCompat.getColor(context, android.R.color.transparent);
    // getDimensionPixelSize turns the dimension into a whole pixel count for the current screen
    // density.
    target.space = resources.getDimensionPixelSize(R.dimen.space_2);
    target.tvTitleHome = resources.getString(R.string.payperview_activity_home);
    // canaisOpcionais and gaActionChannelOptional read the same resource, and so do
    // gaActionPayperview and gaHomeAction, so changing one of those resources changes both fields
    // of its pair.
    target.canaisOpcionais = resources.getString(R.string.ga_action_channnels_optional);
    target.compras = resources.getString(R.string.ga_event_ppv_purchase);
    target.gaActionBuy = resources.getString(R.string.ga_action_buy);
    target.gaActionPayperview = resources.getString(R.string.ga_action_payperview);
    target.chatMessage = resources.getString(R.string.payperview_optional_chat_message);
    target.gaOptinalChannelsCategory = resources.getString(R.string.ga_category_optional_channels);
    target.moreChannels = resources.getString(R.string.more_channels);
    target.additionalPoint = resources.getString(R.string.additional_point);
    target.titleDialogLateInvoice = resources.getString(R.string.title_dialog_late_invoice);
    target.messageDialogLateInvoice = resources.getString(R.string.message_dialog_late_invoice);
    target.buttonCancelDialog = resources.getString(R.string.cancel_all_caps);
    target.buttonPayInvoiceDialog = resources.getString(R.string.button_pay_invoice);
    target.gaHomeAction = resources.getString(R.string.ga_action_payperview);
    target.gaActionChannelOptional = resources.getString(R.string.ga_action_channnels_optional);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayperviewFragment target = this.target;
    // Reading and then nulling the target means a second unbind call reaches this guard and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are dropped; the colors, size and strings set in the constructor stay
    // on the target.
    target.vvPayperviewTrailer = null;
    target.progressContainer = null;
    target.highlightContainer = null;
    target.payperviewTrailerContainer = null;
    target.ivPayperviewHighlited = null;
    target.payperviewHighlitedContainer = null;
    target.toolbar = null;
    target.svPayperview = null;
    target.container = null;
    target.tvPpvTitle = null;
    target.rating = null;
    target.btSeeMore = null;
    target.tvDestaque = null;
    target.flContainer = null;
  }
}
