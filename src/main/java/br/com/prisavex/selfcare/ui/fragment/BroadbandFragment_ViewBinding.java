/*
 * Connects a BroadbandFragment to its inflated layout with Butter Knife. The constructor fills
 * each @BindView field from the source view, points the send button at onClickConsult, and
 * resolves the warning drawable and label strings from the view's context. unbind undoes the view
 * and listener wiring and can run only once per instance.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.view.SkyEditTextDark;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BroadbandFragment_ViewBinding implements Unbinder {
  private BroadbandFragment target;

  /**
   * Kept so that unbind can detach the click listener set on it.
   */
  private View sendButton;

  @UiThread
  public BroadbandFragment_ViewBinding(final BroadbandFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong view type throws, and the quoted field name
    // goes into the exception message.
    target.plansRecyclerview = Utils.findRequiredViewAsType(source, R.id.plans_recyclerview, "field 'plansRecyclerview'", RecyclerView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_broadband_cover, "field 'ivCover'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.containerChild = Utils.findRequiredViewAsType(source, R.id.container_child, "field 'containerChild'", LinearLayout.class);
    target.containerForm = Utils.findRequiredViewAsType(source, R.id.container_form, "field 'containerForm'", LinearLayout.class);
    target.tvBroadbandDescription = Utils.findRequiredViewAsType(source, R.id.tv_broadband_descripton, "field 'tvBroadbandDescription'", TextView.class);
    target.cbPayTv = Utils.findRequiredViewAsType(source, R.id.cb_paytv, "field 'cbPayTv'", AppCompatCheckBox.class);
    target.etZipCode = Utils.findRequiredViewAsType(source, R.id.et_zip_code, "field 'etZipCode'", SkyEditTextDark.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", SkyEditTextDark.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", SkyEditTextDark.class);
    view = Utils.findRequiredView(source, R.id.bt_send, "method 'onClickConsult'");
    sendButton = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onClickConsult once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickConsult();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Resources come from the source view's context, not the fragment's, and are resolved only
    // once, here.
    target.imgWarning = ContextCompat.getDrawable(context, R.drawable.warning_icon);
    target.labelZipCode = res.getString(R.string.broadband_field_zip_code);
    target.labelName = res.getString(R.string.broadband_field_name);
    target.labelPhone = res.getString(R.string.broadband_field_phone);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadbandFragment target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the drawable and label strings stay set.
    target.plansRecyclerview = null;
    target.ivCover = null;
    target.container = null;
    target.containerChild = null;
    target.containerForm = null;
    target.tvBroadbandDescription = null;
    target.cbPayTv = null;
    target.etZipCode = null;
    target.etName = null;
    target.etPhone = null;

    // The anonymous listener captures the fragment, so removing it stops the button from holding
    // that reference.
    sendButton.setOnClickListener(null);
    sendButton = null;
  }
}
