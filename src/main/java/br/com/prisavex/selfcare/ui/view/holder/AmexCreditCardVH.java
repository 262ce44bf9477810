/*
 * Fills the front of an Amex card preview. The constructor binds views and resources and starts an
 * asynchronous load of R.drawable.ic_amex into cardContainer's background. It then passes the four
 * initial strings through the ErrorView methods, which here set the card number, name,
 * txtCardValidade and CVV text. Each of those setters replaces an empty string with the matching
 * resource placeholder and uses applyTextColor to pick the placeholder color or white.
 */
package br.com.prisavex.selfcare.ui.view.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.view.ErrorView;
import br.com.prisavex.selfcare.util.payment.CardBrand;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class AmexCreditCardVH implements ErrorView {

    @BindView(R.id.txt_card_number_amex)
    TextView txtCardNumber;
    @BindView(R.id.txt_card_name_amex)
    TextView txtCardName;
    @BindView(R.id.txt_card_validade_amex)
    TextView txtCardValidade;
    @BindView(R.id.txt_cvv_amex)
    TextView txtCvv;
    @BindView(R.id.card_container_amex)
    RelativeLayout cardContainer;
    @BindString(R.string.numero_cartao)
    String defaultCardNumber;
    @BindString(R.string.nome_no_cartao)
    String defaultCardName;
    @BindString(R.string.mm_aa)
    String defaultValidade;
    @BindString(R.string.cvv)
    String defaultCvv;
    @BindColor(R.color.credit_card_place_holder)
    int defaultTextColor;
    @BindColor(R.color.white)
    int whiteColor;

    public AmexCreditCardVH(View rootView, String defaultCardNumber,
                            String defaultCardName, String defaultValidade, String defaultCvv) {
        // Must run first, because the show methods below read the bound TextViews and the
        // placeholder strings and colors, which stay null or zero until ButterKnife.bind fills
        // them.
        ButterKnife.bind(this, rootView);
        // Glide delivers the drawable to cardContainer in onResourceReady, which may come after
        // the text below has been set.
        loadCardBackground(rootView);
        // The constructor parameters shadow the bound fields of the same names, so these calls
        // pass the caller's values; an empty value falls back to the bound resource string.
        showErrorTitle(defaultCardNumber);
        showErrorMessage(defaultCardName);
        showErrorDetail(defaultValidade);
        showErrorAction(defaultCvv);
    }

    private void loadCardBackground(View rootView) {
        Glide.with(rootView.getContext())
                .load(R.drawable.ic_amex)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        cardContainer.setBackground(resource);
                    }
                });
    }

    @Override
    public void showErrorTitle(String title) {
        applyTextColor(txtCardNumber, title);
        // title must not be null, since equals is called on it here and in applyTextColor.
        // Example: "" shows defaultCardNumber in the placeholder color, while "1234" shows as
        // given in white.
        final String cardNumber = title.equals("") ? defaultCardNumber : title;
        txtCardNumber.setText(cardNumber);
    }

    @Override
    public void showErrorMessage(String message) {
        applyTextColor(txtCardName, message);
        final String cardNumberFinal = message.equals("") ? defaultCardName : message;
        txtCardName.setText(cardNumberFinal);
    }

    @Override
    public void showErrorDetail(String message) {
        applyTextColor(txtCardValidade, message);
        final String cardNumberFinal = message.equals("") ? defaultValidade : message;
        txtCardValidade.setText(cardNumberFinal);
    }

    @Override
    public void showErrorItem(CardBrand brand) {

    }

    @Override
    public void showErrorAction(String message) {
        applyTextColor(txtCvv, message);
        final String cardNumberFinal = message.equals("") ? defaultCvv : message;
        txtCvv.setText(cardNumberFinal);
    }

    // Empty text shows the placeholder color, anything else is drawn in white
    private void applyTextColor(TextView textView, String text){
        // Guards only the view; a null text still throws on the equals call that follows.
        if(textView == null) return;
        if(text.equals("")){
            textView.setTextColor(defaultTextColor);
        }else{
            textView.setTextColor(whiteColor);
        }
    }


}
