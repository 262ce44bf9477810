/*
 * Shows a full-screen failure dialog for a purchase, filled from the offer's error title, message
 * and background image when an offer is given. The back action dismisses the dialog, logs an
 * analytics event tagged with the content title, and finishes the host activity. The close button
 * only dismisses.
 */
package br.com.prisavex.selfcare.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.ProductInfo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class FailureTransactionDialog extends Dialog {

    @BindView(R.id.tv_failure_title)
    TextView tvTitle;

    @BindView(R.id.tv_failure_subtitle)
    TextView tvSubtitle;

    @BindView(R.id.img_failure_background)
    ImageView ivFailureBackground;

    @BindView(R.id.bt_failure_back_online_shopping)
    Button btBackToEntratainment;

    private Activity activity;
    /**
     * Sent as the content parameter of the back-click event; it may be null if the caller passed
     * none.
     */
    private String contentName;

    public FailureTransactionDialog(Activity context, String message, ProductInfo offer, String contentTitle) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setContentView(R.layout.dialog_failure_transaction);
        // Must follow setContentView, because the bound views live in that layout.
        ButterKnife.bind(this);
        this.activity = context;
        this.contentName = contentTitle;

        // With a null offer, the texts keep their layout values and no image is loaded.
        if (offer != null) {
            tvTitle.setText(offer.getErrorTitle());
            tvSubtitle.setText(offer.getErrorMessage());
            // Glide ties the load to the activity's lifecycle, crops to fill the view, and
            // cross-fades the image in when it arrives.
            Glide.with(context)
                    .load(offer.getErrorBackgroundImage())
                    .apply(RequestOptions.centerCropTransform())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(ivFailureBackground);
        }
    }

    @OnClick(R.id.bt_failure_back_online_shopping)
    public void backToOnlineShopping() {
        dismiss();

        // Runs after dismiss, which is fine because it reads only the app component and the stored
        // contentName.
        App.getAppComponent(getContext()).getAnalytics()
                .event(R.string.gtm_store_movies_rent_checkout_failure_back_click)
                .param(R.string.gtm_param_name_content, contentName)
                .send();

        // Ends the activity passed to the constructor, not only the dialog.
        activity.finish();
    }

    @OnClick(R.id.bt_close)
    public void close() {
        dismiss();
    }
}
