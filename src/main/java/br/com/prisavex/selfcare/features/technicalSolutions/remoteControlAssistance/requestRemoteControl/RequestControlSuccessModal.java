/*
 * Full-screen dialog shown after a remote-control request succeeds: it shows an email-success
 * image, the title set in onCreate and an optional virtual-control image. The close icon, the back
 * key and the action button all dismiss the dialog and start the tab intent from App. The
 * virtual-control image instead restarts LaunchActivity in a cleared task with an action extra.
 * Views and strings are bound in onCreate, so the click handlers are usable only after the dialog
 * is created.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.main.launch.LaunchActivity;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

public class RequestControlSuccessModal extends Dialog {

  @BindView(R.id.toolbar) Toolbar toolbar;

  @BindView(R.id.img_generic) ImageView imgGeneric;
  @BindView(R.id.img_virtual_control) ImageView imgVirtualControl;
  @BindView(R.id.txt_title) TextView txtTitle;
  /**
   * Only reachable when virtualControlEnabled is true, because a GONE view takes no clicks.
   */
  @OnClick(R.id.img_virtual_control) public void onVirtualControlClick() {
    this.dismiss();

    Intent intent = new Intent(activity, LaunchActivity.class);
    intent.putExtra("action", "RemoteControl");
    // NEW_TASK with CLEAR_TASK finishes the activities already in the task, so LaunchActivity
    // starts as the new root and reads the "RemoteControl" extra.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    activity.startActivity(intent);

  }
  /**
   * Same exit path as the close icon and the back key.
   */
  @OnClick(R.id.btn_action) public void onActionClick() {
    this.dismiss();
    Intent tabIntent = App.getTabIntent(getContext());
    getContext().startActivity(tabIntent);
  }
  /**
   * Fixed at construction and read once in onCreate to choose the image's visibility.
   */
  private final boolean virtualControlEnabled;
  @BindString(R.string.solicitar_controle)
  String strSolicitarControle;

  @BindString(R.string.ga_controle_remoto_category) String gaCategory;
  @BindString(R.string.ga_controle_request) String gaAction;
  @BindString(R.string.ga_controle_remoto_email_sucesso_label) String gaLabel;

  Activity activity;

  public RequestControlSuccessModal(@NonNull Context context, boolean virtualControlEnabled) {
    super(context, R.style.DialogFullScreen);
    // Set on the window before the dialog is shown so the fade applies to its entry and exit.
    getWindow().getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
    this.virtualControlEnabled = virtualControlEnabled;
    // The cast needs an Activity context; any other Context throws ClassCastException here.
    activity = (Activity) context;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.request_control_success_modal);
    // Must follow setContentView, because the binding searches the dialog's content for the ids.
    ButterKnife.bind(this);

    toolbar.setTitle(strSolicitarControle);
    toolbar.setNavigationIcon(R.drawable.ic_dialog_close_dark);

    // Glide takes the drawable id boxed as an Integer and treats it as a resource model.
    Glide.with(getContext()).load(Integer.valueOf(R.drawable.icon_email_success)).into(imgGeneric);

    toolbar.setNavigationOnClickListener(this::onNavigationClick);
    // GONE also removes the image from layout, so it leaves no empty space when disabled.
    if (virtualControlEnabled) {
      imgVirtualControl.setVisibility(View.VISIBLE);
    } else {
      imgVirtualControl.setVisibility(View.GONE);
    }
    this.txtTitle.setText(R.string.pronto);
  }

  private void onNavigationClick(View view) {
    dismiss();
    Intent tabIntent = App.getTabIntent(getContext());
    getContext().startActivity(tabIntent);
  }

  /**
   * Does not call super, so the dialog is dismissed and the tab intent started instead of a plain
   * cancel.
   */
  @Override
  public void onBackPressed() {
    dismiss();
    Intent tabIntent = App.getTabIntent(getContext());
    getContext().startActivity(tabIntent);
  }
}
