/*
 * Renders the front of a card preview whose background depends on the card brand. The constructor
 * binds the views and resources, keeps rootView for Glide's context, and passes the initial
 * number, name, txtCardValidade text and brand through the ErrorView methods. showErrorTitle,
 * showErrorMessage and showErrorDetail replace an empty string with a resource placeholder and
 * color it through applyTextColor. showErrorItem loads a brand-specific card background into
 * cardContainer asynchronously, and showErrorDetail also colors the label next to the
 * txtCardValidade value, so both switch between the placeholder color and white together.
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

public class DefaultCreditCardVH implements ErrorView {

    @BindView(R.id.card_container)
    RelativeLayout cardContainer;
    @BindView(R.id.txt_card_number)
    TextView txtCardNumber;
    @BindView(R.id.txt_card_name)
    TextView txtCardName;
    @BindView(R.id.txt_card_validade)
    TextView txtCardValidade;
    @BindView(R.id.label_validade)
    TextView txtLabelValidade;
    @BindString(R.string.numero_cartao)
    String defaultCardNumber;
    @BindString(R.string.nome_no_cartao)
    String defaultCardName;
    @BindString(R.string.mm_aa)
    String defaultValidade;
    @BindColor(R.color.credit_card_place_holder)
    int defaultTextColor;
    @BindColor(R.color.white)
    int whiteColor;

    /**
     * Used only as the context source for the Glide loads in showErrorItem; the constructor sets
     * it before the first of them.
     */
    private View rootView;

    public DefaultCreditCardVH(View rootView, String defaultCardNumber,
                               String defaultCardName, String defaultValidade, CardBrand cardBrand) {
        // Has to come before the show calls, which read bound views, placeholder strings and
        // colors.
        ButterKnife.bind(this, rootView);
        // Assigned before showErrorItem runs below, because that method calls
        // rootView.getContext() and would throw on a null field.
        this.rootView = rootView;
        // The parameters shadow the bound default fields, so these are the caller's values; empty
        // ones fall back to the bound resources.
        showErrorTitle(defaultCardNumber);
        showErrorMessage(defaultCardName);
        showErrorDetail(defaultValidade);
        showErrorItem(cardBrand);
    }

    @Override
    public void showErrorTitle(String title) {
        applyTextColor(txtCardNumber, title);
        // title must be non-null. Example: "" shows defaultCardNumber in the placeholder color,
        // while "1234" shows as given in white.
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
        // The label gets the same color as the value, so an empty value dims both; only
        // txtCardValidade receives new text.
        applyTextColor(txtLabelValidade, message);
        final String cardNumberFinal = message.equals("") ? defaultValidade : message;
        txtCardValidade.setText(cardNumberFinal);
    }

    @Override
    public void showErrorItem(CardBrand cardBrand) {
        // A null brand loads R.drawable.card_desabilitado as the background, and a non-null brand
        // without a case below loads R.drawable.ic_card_invalido.
        if(cardBrand == null){
            Glide.with(rootView.getContext())
                    .load(R.drawable.card_desabilitado)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // Runs on the main thread once Glide has the drawable, and replaces
                            // whatever background cardContainer had.
                            cardContainer.setBackground(resource);
                        }

                    });
        }else {
            // Each case loads one background resource with a cross-fade option and sets it on
            // cardContainer when it is ready; example: ELO loads R.drawable.ic_card_elo. Each call
            // starts its own load with a new SimpleTarget, so after rapid calls the background is
            // whichever load finishes last.
            switch (cardBrand) {
                case VISA:
                    Glide.with(rootView.getContext())
                            .load(R.drawable.ic_card_visa)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    cardContainer.setBackground(resource);
                                }
                            });
                    break;
                case MASTER:
                    Glide.with(rootView.getContext())
                            .load(R.drawable.ic_card_master_novo)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    cardContainer.setBackground(resource);
                                }
                            });
                    break;
                case DINERS:
                    Glide.with(rootView.getContext())
                            .load(R.drawable.ic_card_dinners)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    cardContainer.setBackground(resource);
                                }
                            });
                    break;
                case ELO:
                    Glide.with(rootView.getContext())
                            .load(R.drawable.ic_card_elo)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    cardContainer.setBackground(resource);
                                }
                            });
                    break;
                case HIPERCARD:
                    Glide.with(rootView.getContext())
                            .load(R.drawable.ic_cartao_hipercard)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    cardContainer.setBackground(resource);
                                }
                            });
                    break;
                // Reached for any CardBrand value other than the five above.
                default:
                    Glide.with(rootView.getContext())
                            .load(R.drawable.ic_card_invalido)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    cardContainer.setBackground(resource);
                                }
                            });
                    break;
            }
        }
    }


    @Override
    public void showErrorAction(String message) {

    }

    // Empty text shows the placeholder color, anything else is drawn in white
    private void applyTextColor(TextView textView, String text) {
        // text must be non-null. Unlike the Amex holder, there is no null check on textView here,
        // and every call in this class passes a view that binding has already filled.
        if (text.equals("")) {
            textView.setTextColor(defaultTextColor);
        } else {
            textView.setTextColor(whiteColor);
        }
    }


}
