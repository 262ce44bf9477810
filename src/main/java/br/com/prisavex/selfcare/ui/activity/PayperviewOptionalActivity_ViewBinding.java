/*
 * Connects a PayperviewOptionalActivity to its inflated layout. The constructor finds each
 * required view by id, casts it to its field's type and assigns it, attaches debounced click
 * listeners that call watchTrailer and rentChat, and reads dimensions and strings from the source
 * view's resources. unbind reverses the view part, clearing the view fields and both listeners,
 * and can succeed only once per binding.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayperviewOptionalActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private PayperviewOptionalActivity target;

  /**
   * Kept so unbind can detach the listener set on this view.
   */
  private View ivPlayView;

  private View btSubscribeChatView;

  @UiThread
  public PayperviewOptionalActivity_ViewBinding(final PayperviewOptionalActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent or the view has
    // another type, so every id here must exist in the inflated layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.svPayperview = Utils.findRequiredViewAsType(source, R.id.sv_payperview, "field 'svPayperview'", NestedScrollView.class);
    target.ivOptionalLogo = Utils.findRequiredViewAsType(source, R.id.iv_optional_logo, "field 'ivOptionalLogo'", ImageView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // Looked up as a plain View first because the same view is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'watchTrailer'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call, so a double tap opens
    // one trailer screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.watchTrailer();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_subscribe_chat, "field 'btSubscribeBbb' and method 'rentChat'");
    target.btSubscribeBbb = Utils.castView(view, R.id.bt_subscribe_chat, "field 'btSubscribeBbb'", Button.class);
    btSubscribeChatView = view;
    // Same debouncing as the play button, so a double tap builds only one chat confirmation
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rentChat();
      }
    });
    // gradientBottom is declared as a plain View, so no cast is needed.
    target.gradientBottom = Utils.findRequiredView(source, R.id.view_gradient, "field 'gradientBottom'");
    target.rlHeaderOptional = Utils.findRequiredViewAsType(source, R.id.rl_header_optional, "field 'rlHeaderOptional'", RelativeLayout.class);
    // getDimensionPixelSize rounds each dimension to whole pixels, giving the int values the item
    // decorations need.
    Resources res = source.getContext().getResources();
    target.space = res.getDimensionPixelSize(R.dimen.space_2);
    target.marginBottomDecorator = res.getDimensionPixelSize(R.dimen.padding_small_button);
    target.tvTitleHome = res.getString(R.string.payperview_activity_home);
    target.payperviewNotInstalled = res.getString(R.string.payperview_not_installed);
    target.titleButtonOpenChat = res.getString(R.string.open_chat);
    target.titleCancel = res.getString(R.string.cancel);
    target.titleOpenChat = res.getString(R.string.title_just_one_more_step);
    target.titleOpenChatMessage = res.getString(R.string.payperview_optional_chat_message);
    target.gaHomeAction = res.getString(R.string.ga_action_payperview);
    target.gaScreenChannelOpcional = res.getString(R.string.ga_screen_channel_opcional);
    target.gaActionChannelOptional = res.getString(R.string.ga_action_channnels_optional);
    target.gaEventVideo = res.getString(R.string.ga_event_video);
    target.gaEventSingleEvent = res.getString(R.string.ga_event_single_event);
    target.gaOptinalChannelsCategory = res.getString(R.string.ga_category_optional_channels);
  }

  /**
   * A second call throws because target is nulled first; only view fields are cleared, while the
   * dimension and string fields keep their values.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayperviewOptionalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.svPayperview = null;
    target.ivOptionalLogo = null;
    target.ivBackground = null;
    target.tvDescription = null;
    target.container = null;
    target.ivPlay = null;
    target.btSubscribeBbb = null;
    target.gradientBottom = null;
    target.rlHeaderOptional = null;

    // Removing the listeners stops the views from calling back into an activity whose bindings are
    // gone.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    btSubscribeChatView.setOnClickListener(null);
    btSubscribeChatView = null;
  }
}
