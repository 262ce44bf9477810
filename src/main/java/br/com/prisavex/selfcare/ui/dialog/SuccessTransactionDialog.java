/*
 * Shows a full-screen success dialog for a purchase, filled from the program's offer. The offer
 * supplies the title, message, caption and background image. The back action logs an analytics
 * event with the program title, dismisses the dialog, and finishes the host activity. The close
 * button only dismisses.
 */
package br.com.prisavex.selfcare.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Program;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class SuccessTransactionDialog extends Dialog {

    @BindView(R.id.tv_success_title)
    TextView tvSuccessTitle;

    @BindView(R.id.tv_success_message)
    TextView tvSuccessMessage;

    @BindView(R.id.tv_success_caption)
    TextView tvSuccessCap;

    @BindView(R.id.iv_success_background)
    ImageView ivSuccessBackground;

    @BindView(R.id.bt_back_to_entretainment)
    Button btBackToEntratainment;

    private Activity activity;
    /**
     * Kept only so the back action can read the program title for analytics.
     */
    private Program transaction;

    /**
     * program and its offer must both be non-null, because each of the four reads below
     * dereferences them without a check.
     */
    public SuccessTransactionDialog(Activity context, Program program) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.activity = context;

        setContentView(R.layout.dialog_success_transaction);
        // Must follow setContentView, because the bound views are found in that layout.
        ButterKnife.bind(this);
        this.transaction = program;
        tvSuccessTitle.setText(program.getOffer().getSuccessTitle());
        tvSuccessMessage.setText(program.getOffer().getSuccessMessage());
        tvSuccessCap.setText(program.getOffer().getSuccessCaption());

        // Glide ties the load to the activity's lifecycle, crops to fill the view, and cross-fades
        // the image in.
        Glide.with(activity)
                .load(program.getOffer().getSuccessBackgroundImage())
                .apply(RequestOptions.centerCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivSuccessBackground);
    }

    @OnClick(R.id.bt_back_to_entretainment)
    void backToOnlineShopping() {

        // Unlike the failure dialog, this sends the event before dismissing.
        App.getAppComponent(getContext()).getAnalytics()
                .event(R.string.gtm_store_movies_rent_checkout_success_click)
                .param(R.string.gtm_param_name_content, transaction.getTitle())
                .send();

        dismiss();

        // Ends the activity passed to the constructor as well as the dialog.
        activity.finish();
    }

    @OnClick(R.id.bt_close)
    public void close() {
        dismiss();
    }

}
