/*
 * Drives the back face of a card preview. The constructor binds views and resources and starts an
 * asynchronous load of R.drawable.ic_card_verso into cardContainer's background. Of the ErrorView
 * methods, showErrorItem picks the brand logo shown in imgCardLogo and showErrorAction sets the
 * CVV text, using the bound placeholder for an empty string. The title, message and detail methods
 * leave the views unchanged.
 */
package br.com.prisavex.selfcare.ui.view.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.view.ErrorView;
import br.com.prisavex.selfcare.util.payment.CardBrand;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class BackCreditCardVH implements ErrorView {

    @BindView(R.id.txt_cvv)
    TextView txtCvv;
    @BindView(R.id.img_card_logo)
    ImageView imgCardLogo;
    @BindView(R.id.card_container_back)
    RelativeLayout cardContainer;
    @BindString(R.string.cvv)
    String defaultCvv;


    @BindDrawable(R.drawable.visa_logo)
    Drawable imgVisa;
    @BindDrawable(R.drawable.mastercard_logo)
    Drawable imgMaster;
    @BindDrawable(R.drawable.dinners_logo)
    Drawable imgDinners;
    @BindDrawable(R.drawable.elo_logo)
    Drawable imgElo;
    @BindDrawable(R.drawable.hipercard_logo)
    Drawable imgHipercard;

    public BackCreditCardVH(View rootView, CardBrand cardBrand, String defaultCvv) {
        // Binding comes before the load because the load callback writes to cardContainer, which
        // is null until bound.
        ButterKnife.bind(this, rootView);
        loadCardBackground(rootView);
    }

    private void loadCardBackground(View rootView) {
        Glide.with(rootView.getContext())
                .load(R.drawable.ic_card_verso)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        cardContainer.setBackground(resource);
                    }

                });
    }

    @Override
    public void showErrorTitle(String title) {
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void showErrorDetail(String message) {

    }

    @Override
    public void showErrorItem(CardBrand brand) {

        // A null brand clears the logo instead of keeping the previous one, the same result as any
        // brand without a case below.
        if(brand == null){
            imgCardLogo.setImageDrawable(null);
            return;
        }

        // Each known brand loads its logo into imgCardLogo with centerInside scaling, so the whole
        // logo fits the view without cropping; a new Glide request into the same ImageView
        // replaces the earlier one. Example: MASTER loads R.drawable.mastercard_logo.
        switch (brand) {
            case VISA:
                Glide.with(imgCardLogo.getContext())
                        .load(R.drawable.visa_logo)
                        .apply(RequestOptions.centerInsideTransform())
                        .into(imgCardLogo);
                break;
            case MASTER:
                Glide.with(imgCardLogo.getContext())
                        .load(R.drawable.mastercard_logo)
                        .apply(RequestOptions.centerInsideTransform())
                        .into(imgCardLogo);
                break;
            case DINERS:
                Glide.with(imgCardLogo.getContext())
                        .load(R.drawable.dinners_logo)
                        .apply(RequestOptions.centerInsideTransform())
                        .into(imgCardLogo);
                break;
            case ELO:
                Glide.with(imgCardLogo.getContext())
                        .load(R.drawable.elo_logo)
                        .apply(RequestOptions.centerInsideTransform())
                        .into(imgCardLogo);
                break;
            case HIPERCARD:
                Glide.with(imgCardLogo.getContext())
                        .load(R.drawable.hipercard_logo)
                        .apply(RequestOptions.centerInsideTransform())
                        .into(imgCardLogo);
                break;
            // Any CardBrand value without a case above clears the logo.
            default:
                imgCardLogo.setImageDrawable(null);
                break;
        }
    }

    @Override
    public void showErrorAction(String message) {
        // message must not be null. Example: "" shows defaultCvv and "123" shows 123; unlike the
        // front holders, this method does not change the text color.
        final String cvv = message.equals("") ? defaultCvv : message;
        txtCvv.setText(cvv);
    }


}
