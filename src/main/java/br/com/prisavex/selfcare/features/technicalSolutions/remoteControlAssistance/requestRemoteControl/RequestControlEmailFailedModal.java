/*
 * Full-screen dialog for a completed control request whose confirmation email was not sent; it
 * shows the order id and a lookup link. The constructor needs an Activity context and stores the
 * order id. onCreate binds views, fills the texts and loads the image. Closing through the toolbar
 * or the back key dismisses the dialog and opens the main tab screen. The action button dismisses
 * it and, if the owning activity is a ShippingDataHost, calls loadAddressByCep with the order id.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

public class RequestControlEmailFailedModal extends Dialog {

    @BindView(R.id.btn_action)
    Button btnAction;
    @BindView(R.id.img_generic)
    ImageView imgGeneric;
    @BindView(R.id.txt_description)
    TextView txtDescription;
    @BindView(R.id.txt_link)
    TextView txtLink;
    @BindView(R.id.txt_subtitle)
    TextView txtSubtitle;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindString(R.string.solicitar_controle)
    String strSolicitarControle;
    @BindString(R.string.ga_controle_remoto_category)
    String gaCategory;
    @BindString(R.string.ga_controle_request)
    String gaAction;
    @BindString(R.string.ga_controle_remoto_email_sucesso_codigo_label)
    String gaLabel;
    @BindString(R.string.ga_controle_remoto_enviar_email_novamente)
    String gaEmailNovamente;
    @BindView(R.id.img_virtual_control)
    ImageView imgVirtualControl;
    private final String orderId;
    private Unbinder unbinder;

    /**
     * Used for strings, for the second Glide load and for the host callback in onActionClick.
     */
    Activity ownerActivity;

    public RequestControlEmailFailedModal(@NonNull Context context, String orderId) {
        super(context, R.style.DialogFullScreen);
        // The window animation is set in the constructor, so it applies when show() first opens
        // the dialog.
        getWindow().getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
        // The cast throws ClassCastException unless the dialog is created with an Activity.
        ownerActivity = (Activity) context;
        this.orderId = orderId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the success modal's layout; the texts below change it for the email case.
        setContentView(R.layout.request_control_success_modal);
        unbinder = ButterKnife.bind(this);


        toolbar.setTitle(strSolicitarControle);
        toolbar.setNavigationIcon(R.drawable.ic_dialog_close_dark);



        // Glide is bound to the dialog's context here; the load below goes into the same
        // imgGeneric.
        Glide
                .with(getContext())
                .load(Integer.valueOf(R.drawable.icon_email_success))
                .into(imgGeneric);


        toolbar.setNavigationOnClickListener(this::onToolbarNavigationClick);

        // A second load into the same ImageView replaces the pending first one, so
        // icon_success_hearth is the image finally shown.
        Glide.with(ownerActivity)
                .load(Integer.valueOf(R.drawable.icon_success_hearth))
                .into(imgGeneric);

        txtTitle.setText(ownerActivity.getString(R.string.pronto));
        txtSubtitle.setText(ownerActivity.getString(R.string.solicitacao_concluida));
        // The order id fills the format argument of control_request_email_error_text_title.
        txtDescription.setText(ownerActivity.getString(R.string.control_request_email_error_text_title,orderId));
        btnAction.setText(ownerActivity.getString(R.string.send_email));

        // The order id is appended unencoded after "?pedido=" (for example, order 123 gives a link
        // ending in "?pedido=123"); concat throws NullPointerException if orderId is null.
        txtLink.setText("http://orders.example:8086/lookup.aspx".concat ( "?pedido=".concat(orderId) ));

    }

    private void onToolbarNavigationClick(View v) {
        dismiss();
        // Opens the main tab screen from the dialog's context after dismissing.
        Intent intent= App.getTabIntent(getContext());
        getContext().startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        dismiss();

        Intent intent= App.getTabIntent(getContext());
        getContext().startActivity(intent);
    }

    @OnClick
    public void onActionClick() {
        this.dismiss();

        // Hosts that do not implement ShippingDataHost get no callback; RequestControlActivity
        // stores the id and calls confirmRemoteControl with it.
        if(ownerActivity instanceof ShippingDataHost){
            ((ShippingDataHost)ownerActivity).loadAddressByCep(this.orderId);
        }
    }
}
