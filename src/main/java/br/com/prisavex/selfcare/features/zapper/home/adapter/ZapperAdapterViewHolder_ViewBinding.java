/*
 * Connects each view, colour and drawable field of the zapper card holder to the inflated card
 * layout, and later releases the view references. The constructor looks up every view by id with a
 * type check, then resolves one colour and two drawables from the layout's context;
 * ButterKnife.bind in the holder's constructor leads here, so the holder's fields are usable only
 * after it returns. unbind clears the view fields once and refuses a second call.
 */
package br.com.prisavex.selfcare.features.zapper.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The holder this binding filled; set to null by unbind, which is how a repeated unbind is
 * detected.
 */
public class ZapperAdapterViewHolder_ViewBinding implements Unbinder {
  private ZapperAdapterViewHolder target;

  /**
   * Must run on the main thread, since it reads views from the inflated layout.
   */
  @UiThread
  public ZapperAdapterViewHolder_ViewBinding(ZapperAdapterViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class, so a layout change that drops or retypes one of these ids fails at bind time; the
    // quoted field name appears in that error message.
    target.icon = Utils.findRequiredViewAsType(source, R.id.imgChannelLogo, "field 'icon'", ImageView.class);
    target.heart = Utils.findRequiredViewAsType(source, R.id.imgHeart, "field 'heart'", ImageView.class);
    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'ivBackground'", RoundedImageView.class);
    target.ripple = Utils.findRequiredViewAsType(source, R.id.ripple, "field 'ripple'", LinearLayout.class);
    target.seeNextSchedule1 = Utils.findRequiredViewAsType(source, R.id.seeNextSchedule1, "field 'seeNextSchedule1'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", CardView.class);
    target.backPlaceHolder = Utils.findRequiredViewAsType(source, R.id.back_place_holder, "field 'backPlaceHolder'", CardView.class);
    target.zapperError = Utils.findRequiredViewAsType(source, R.id.zapper_error, "field 'zapperError'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.clickHeart = Utils.findRequiredViewAsType(source, R.id.clickHeart, "field 'clickHeart'", RelativeLayout.class);
    target.zapperLoading = Utils.findRequiredViewAsType(source, R.id.zapper_loading, "field 'zapperLoading'", RelativeLayout.class);
    target.zapperContent = Utils.findRequiredViewAsType(source, R.id.zapper_content, "field 'zapperContent'", RelativeLayout.class);
    target.imgSpy = Utils.findRequiredViewAsType(source, R.id.imgSpy, "field 'imgSpy'", ImageView.class);
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", RelativeLayout.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", RelativeLayout.class);
    target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", RelativeLayout.class);
    target.view4 = Utils.findRequiredViewAsType(source, R.id.view4, "field 'view4'", RelativeLayout.class);
    target.txtChannelNumber = Utils.findRequiredViewAsType(source, R.id.txtChannelNumber, "field 'txtChannelNumber'", TextView.class);

    // Resources resolve against the layout's context, so the theme and configuration of the
    // inflating activity apply.
    Context context = source.getContext();
    target.zapperBackgroundColor = ContextCompat.getColor(context, R.color.transparent);

    target.favSelected = ContextCompat.getDrawable(context, R.drawable.favs_selected);

    target.fav = ContextCompat.getDrawable(context, R.drawable.shape_2);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing the field first makes a second unbind throw instead of
    // clearing the fields again.
    ZapperAdapterViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only the view fields are cleared; the colour and the two drawables stay on the holder.
    target.icon = null;
    target.heart = null;
    target.options = null;
    target.progressBar = null;
    target.ivBackground = null;
    target.ripple = null;
    target.seeNextSchedule1 = null;
    target.back = null;
    target.backPlaceHolder = null;
    target.zapperError = null;
    target.title = null;
    target.subtitle = null;
    target.startTime = null;
    target.endTime = null;
    target.content = null;
    target.clickHeart = null;
    target.zapperLoading = null;
    target.zapperContent = null;
    target.imgSpy = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.txtChannelNumber = null;
  }
}
