/*
 * Presents a success screen after an upgrade, showing the order number and an e-mail form that can
 * be expanded. The constructor sets up a full-screen transparent window, injects the presenter,
 * calls its onEdit and then calls show. show triggers onCreate, which inflates the layout and
 * binds the views, so no view exists before show. The send button passes the typed address to the
 * presenter. The ProgressDialogView methods set or clear the e-mail warning, open e-mail-sent or
 * e-mail-not-sent dialogs, and show or hide the shared loading dialog. The close icon, the chat
 * button and the back key each cancel the dialog and start App.getTabIntent.
 */
package br.com.prisavex.selfcare.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.UpgradeSignSuccessfulDialogSubcomponent;
import br.com.prisavex.selfcare.di.module.payperview.UpgradeSignSuccessfulModule;
import br.com.prisavex.selfcare.presentation.ItemActionView;
import br.com.prisavex.selfcare.ui.view.ProgressDialogView;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.Date;

import javax.inject.Inject;

public class UpgradeSignSuccessfulDialog extends Dialog implements ProgressDialogView {

    @BindView(R.id.txtOrderId)
    TextView txtOrderId;

    @BindView(R.id.btnSendEmail)
    Button btnSendEmail;

    @BindView(R.id.txtErrorEmail)
    TextView txtErrorEmail;

    @BindView(R.id.edtEmail)
    EditText edtEmail;

    @BindView(R.id.btnOpenChat)
    Button btnOpenChat;

    @BindView(R.id.txtShowSendMail)
    TextView txtShowSendMail;

    @BindView(R.id.containerEmail)
    LinearLayout containerEmail;

    @BindView(R.id.imgClose)
    ImageView imgClose;

    @Inject
    ItemActionView presenter;

    /**
     * Read only in onCreate, which formats it into the order-number line.
     */
    private final String orderId;

    /**
     * Returned by ButterKnife.bind in onCreate and used in onDetachedFromWindow to null the bound
     * fields.
     */
    private Unbinder unbinder;

    public UpgradeSignSuccessfulDialog(
            @NonNull Context context,
            String orderId,
            Date sugestionDate,
            String urlRedirect) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.orderId = orderId;
        // Window features must be requested before any content is set; here content is set later,
        // in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fills the screen with no dimming and a transparent background, so only the layout's own
        // drawing shows.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        inject(App.getAppComponent(getContext()));
        // The presenter is notified before show, so no view is bound at this point yet.
        presenter.onEdit("upgrade-pacote");
        // The first show runs onCreate, which inflates and binds, so a dialog built here is
        // already visible when construction returns.
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modal_upgrade_sucess);
        // Binding follows setContentView so the ids exist; the returned unbinder is kept for
        // onDetachedFromWindow.
        unbinder = ButterKnife.bind(this);
        // Sends key events to onKey, which intercepts the back key.
        setOnKeyListener(this::onKey);
        txtOrderId.setText(getContext().getString(R.string.request_number, orderId));
    }

    public void inject(AppComponent appComponent) {
        UpgradeSignSuccessfulDialogSubcomponent
                .builder()
                .appComponent(appComponent)
                .upgradeSignSuccessfulModule(new UpgradeSignSuccessfulModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this every bound field is null, so view-touching callbacks must not arrive once
        // the window is gone.
        unbinder.unbind();
    }

    @OnClick(R.id.imgClose)
    void close() {
        // cancel runs any cancel listener before dismissing; the tab screen is then started from
        // the dialog's context.
        cancel();
        Intent intent = App.getTabIntent(getContext());
        getContext().startActivity(intent);
    }

    @OnClick(R.id.btnOpenChat)
    void openChat() {
        // Same steps as close: cancel, then start the tab intent.
        cancel();
        Intent intent = App.getTabIntent(getContext());
        getContext().startActivity(intent);
    }

    @OnClick(R.id.btnSendEmail)
    void sendMail() {
        // The address is passed untrimmed; only the onDelete calls use the trimmed form.
        presenter.onOpen(edtEmail.getText().toString());
    }

    @OnClick(R.id.txtShowSendMail)
    void showContentEmail() {
        // Swaps the link for the send button, then expands the hidden e-mail container.
        txtShowSendMail.setVisibility(View.GONE);
        btnSendEmail.setVisibility(View.VISIBLE);
        animateEmailContainer();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back cancels the dialog and opens the tab screen. Returning true only for back leaves
        // every other key to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.cancel();
            Intent intent = App.getTabIntent(getContext());
            getContext().startActivity(intent);
        }
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    public void showProgressDialog() {
        // Marks the e-mail field as invalid with a yellow rounded background, a trailing warning
        // icon and visible error text.
        edtEmail.setBackgroundResource(R.drawable.shape_round_layout_yellow);
        edtEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.warning_icon, 0);
        txtErrorEmail.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressDialog() {
        // Restores the field's normal look, sends the trimmed address to presenter.onDelete and
        // then cancels this dialog.
        edtEmail.setBackgroundResource(R.drawable.shape_round_layout_border_dark_95);
        edtEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0,0, 0);
        txtErrorEmail.setVisibility(View.GONE);
        presenter.onDelete(edtEmail.getText().toString().trim());
        this.cancel();
    }

    /**
     * Exposes the dialog's context through ProgressDialogView.
     */
    @Override
    public Context getContext2() {
        return getContext();
    }

    @Override
    public void showSpinner() {
        // Builds a separate confirmation dialog with the same full-screen transparent window. Its
        // views are looked up only after setContentView, since findViewById finds nothing before
        // that.
        Dialog dialogEmailSend = new Dialog(getContext());
        dialogEmailSend.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogEmailSend.setContentView(R.layout.modal_upgrade_email_sent);
        dialogEmailSend.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogEmailSend.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialogEmailSend.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView imgClose = (ImageView )dialogEmailSend.findViewById(R.id.imgClose);
        Button btnGoToMain = (Button) dialogEmailSend.findViewById(R.id.btn_go_to_main);

        // The close icon, the main button and the back key all do the same thing: cancel the
        // confirmation and start the tab intent.
        imgClose.setOnClickListener((view) -> {
           dialogEmailSend.cancel();
            Intent intent = App.getTabIntent(getContext());
            getContext().startActivity(intent);
        });

        btnGoToMain.setOnClickListener((v)-> {
            dialogEmailSend.cancel();
                Intent intent = App.getTabIntent(getContext());
                getContext().startActivity(intent);
        });

        dialogEmailSend.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialogEmailSend.cancel();
                Intent intent = App.getTabIntent(getContext());
                getContext().startActivity(intent);
            }
            // Returning true for every key consumes all key events, not only back.
            return true;
        });
        dialogEmailSend.show();
    }

    @Override
    public void setProgressMessage(String message) {
        // Shows a fixed title and text. No starts the tab screen; Yes passes the trimmed address
        // to presenter.onDelete and closes the alert.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setTitle(R.string.title_email_not_sent);
        alertDialog.setMessage(getContext().getString(R.string.message_email_not_sent));
        alertDialog.setNegativeButton(R.string.label_no, (dialog, which) -> {
            Intent intent = App.getTabIntent(getContext());
            getContext().startActivity(intent);
        });
        alertDialog.setPositiveButton(R.string.label_yes, (dialog, which) -> {
            presenter.onDelete(edtEmail.getText().toString().trim());
            dialog.dismiss();
        });
        alertDialog.show();
    }

    @Override
    public void hideSpinner() {
        // Hides the shared loading dialog that cancelProgress shows through UiUtils.
        UiUtils.dismissLoadingDialog();
    }

    @Override
    public void cancelProgress() {
        // Shows UiUtils's loading dialog; hideSpinner is its counterpart.
        UiUtils.showLoadingDialog(getContext());
    }

    // Expands the e-mail container from collapsed to its measured height.
    private void animateEmailContainer() {
        // Measured before collapsing so that targetHeight is the full content height the animation
        // grows toward.
        containerEmail.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        final int targetHeight = containerEmail.getMeasuredHeight();

        // Starts at 1 pixel and is made visible, so the expansion begins from an almost closed
        // state.
        containerEmail.getLayoutParams().height = 1;
        containerEmail.setVisibility(View.VISIBLE);

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The height grows linearly with time, so a targetHeight of 200 gives 100 at the
                // halfway point. At the end it becomes WRAP_CONTENT, so later content changes can
                // still resize the container.
                containerEmail.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                containerEmail.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // The expansion lasts 300 ms.
        animation.setDuration(300L);
        containerEmail.startAnimation(animation);
    }

}
