/*
 * Builds a connection-warning dialog that cannot be cancelled and acts as its own ConnectionView.
 * One constructor fills a format template with the caller's text through a short-lived
 * ConnectionPresenter, which calls straight back into showMessage. The other constructor sets a
 * fixed DVR message and hides the back button. Callers attach their own listeners to the checkbox
 * and main button, and read the checkbox when they need it. The back button finishes the owning
 * activity when one was recorded.
 */
package br.com.prisavex.skyplayer.player.connection;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.prisavex.skyplayer.AppResources;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class SkyPlayerCheckConnectionDialog extends Dialog implements ConnectionView {
    /**
     * ButterKnife.bind assigns these views. The fields stay package-private so the binding class
     * can assign and clear them.
     */
    @BindView(br.com.prisavex.skyplayer.AppResources.Ids.img_back_button) ImageButton btn_back;
    @BindView(br.com.prisavex.skyplayer.AppResources.Ids.btn_dialog) Button btn_dialog;
    @BindView(br.com.prisavex.skyplayer.AppResources.Ids.ckb_no_notify) CheckBox checkBox;
    @BindView(br.com.prisavex.skyplayer.AppResources.Ids.message_1) TextView messageAlert;

    public SkyPlayerCheckConnectionDialog(@NonNull Context context, String formatMessage) {
        super(context);
        setContentView(br.com.prisavex.skyplayer.AppResources.Layout.view_sky_player_connection_4g);
        getWindow().getAttributes().windowAnimations = AppResources.Animations.FadeInOutDialogAnimation;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // Neither the back key nor a touch outside dismisses the dialog, so leaving it depends on
        // the back button or the caller's button listener.
        setCancelable(false);
        // This must follow setContentView, because binding looks up each id in the inflated layout
        // and throws if a view is absent.
        ButterKnife.bind(this);

        // The presenter calls back into showMessage, so the views have to be bound before this
        // point.
        ConnectionPresenter connectionPresenter = new ConnectionPresenter(this);
        connectionPresenter.showMessage(formatMessage);

        // Only an Activity context becomes the owner. With any other context, closeActivity does
        // nothing.
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    public SkyPlayerCheckConnectionDialog(@NonNull Context context) {
        super(context);
        setContentView(br.com.prisavex.skyplayer.AppResources.Layout.view_sky_player_connection_4g);
        getWindow().getAttributes().windowAnimations = AppResources.Animations.FadeInOutDialogAnimation;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Unlike the message constructor, the width wraps its content here, while the height still
        // fills the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        setCancelable(false);
        ButterKnife.bind(this);

        messageAlert.setText(context.getString(AppResources.Strings.dialog_connection_dvr_message));
        // The back button is gone in this variant, so closeActivity cannot be reached from the
        // layout.
        btn_back.setVisibility(View.GONE);

        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    /**
     * The binding class wires this to the back button. It finishes the owner activity only if one
     * was set.
     */
    @OnClick public void closeActivity() {
        if (getOwnerActivity() != null) {
            getOwnerActivity().finish();
        }
    }

    @Override public void showMessage(String formatedMessage) {
        // The template's format specifiers are filled from formatedMessage. A template that needs
        // more than one argument would make String.format throw.
        String s = getContext().getResources()
                .getString(br.com.prisavex.skyplayer.AppResources.Strings.dialog_connection_4g_message);
        messageAlert.setText(String.format(s, formatedMessage));
    }

    /**
     * This replaces any earlier listener, because the checkbox keeps only one at a time.
     */
    public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener l) {
        checkBox.setOnCheckedChangeListener(l);
    }

    public void setDialogClickListener(View.OnClickListener l) {
        btn_dialog.setOnClickListener(l);
    }

    /**
     * Reads the checkbox state at the moment of the call. Nothing is recorded when the state
     * changes.
     */
    public boolean isNoNotifyChecked() {
        return checkBox.isChecked();
    }
}
