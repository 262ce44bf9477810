/*
 * Holds one user rating: who gave it, rating name, numeric value and date. Value equality uses all
 * four. A static lookup maps a feedback button key to its URL from the app's string resources. The
 * date uses a custom Gson adapter instead of Gson's default date handling.
 */
package br.com.prisavex.selfcare.model;

import android.content.Context;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.helper.SimpleDateTypeAdapter;

import com.google.gson.annotations.JsonAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import java.io.Serializable;
import java.util.Date;

public class UserRating implements Serializable {

    @JsonAdapter(SimpleDateTypeAdapter.class)
    private Date date;

    private String ratingName;
    /**
     * Held as Number, and equals compares values with Number.equals. So an Integer 5 and a Long 5
     * are not equal, and two ratings that differ only in the numeric type of their value compare
     * unequal.
     */
    private Number ratingValue;
    private String userId;

    public void setDate(Date date) {
        this.date = date;
    }

    public String getRatingName() {
        return ratingName;
    }

    public Number getRatingValue() {
        return ratingValue;
    }

    public Date getDate() {
        return date;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRatingName(String ratingName) {
        this.ratingName = ratingName;
    }

    public void setRatingValue(Number ratingValue) {
        this.ratingValue = ratingValue;
    }

    /**
     * Maps a button key to a feedback URL string resource. The keys mix lowercase hyphenated names
     * and uppercase names, and matching is exact and case-sensitive: "MY_DATA" finds a URL,
     * "my_data" falls to the default. Unknown keys, "INVOICE_CREDIT_CARD" and "termino-filme" all
     * return "", so callers must treat "" as having no URL. A null key throws
     * NullPointerException, since switching on a String calls hashCode on it.
     */
    public static String getFeedbackUrl(Context ctx, String button) {
        String value;
        switch (button) {
            case "pgto-fatura":
                value = ctx.getString(R.string.feedback_rating_invoice_url);
                break;
            case "informar-pagamento":
                value = ctx.getString(R.string.feedback_rating_invoice_payment_url);
                break;
            case "gerar-codigo-barras":
                value = ctx.getString(R.string.feedback_rating_invoice_bar_code_url);
                break;
            case "data-vencimento":
                value = ctx.getString(R.string.feedback_rating_invoice_change_due_date_url);
                break;
            case "MY_DATA":
                value = ctx.getString(R.string.feedback_rating_my_data_url);
                break;
            case "alterar-dados-cadastrais":
                value = ctx.getString(R.string.feedback_rating_change_my_data_url);
                break;
            case "alterar-endereco-cobranca":
                value = ctx.getString(R.string.feedback_rating_change_billing_address_url);
                break;
            case "INVOICE_CHANGE_PAYMENT":
                value = ctx.getString(R.string.feedback_rating_change_invoice_url);
                break;
            case "INVOICE_CREDIT_CARD":
                // Returns "" on purpose even though the key is known. Because of this, callers
                // cannot tell a known key without a URL from an unknown key.
                value = "";
                break;
            case "upgrade-pacote":
                value = ctx.getString(R.string.feedback_rating_upgrade_package_buy_url);
                break;
            case "compra-canais":
                value = ctx.getString(R.string.feedback_rating_aditional_channel_buy_url);
                break;
            case "compra-filme":
                value = ctx.getString(R.string.feedback_rating_skyplay_buy_url);
                break;
            case "termino-filme":
                value = "";
                break;
            case "compra-conteudo":
                value = ctx.getString(R.string.feedback_rating_payperview_buy_url);
                break;
            case "GUIDE_RECORD":
                value = ctx.getString(R.string.feedback_rating_guide_url);
                break;
            case "TECHNICAL_ISSUE_TUTORIAL":
                value = ctx.getString(R.string.feedback_rating_technical_issue_url);
                break;
            case "agendamento-os":
                value = ctx.getString(R.string.feedback_rating_technical_issue_schedule_visit_url);
                break;
            case "envio-sinal":
                value = ctx.getString(R.string.feedback_rating_technical_issue_send_signal_url);
                break;
            case "reagendar-os":
                value = ctx.getString(R.string.feedback_rating_technical_visit_reschedule_url);
                break;
            case "reabertura-os":
                value = ctx.getString(R.string.feedback_rating_technical_visit_reopen_url);
                break;
            case "recarga-normal":
                value = ctx.getString(R.string.feedback_rating_recharge_normal_url);
                break;
            case "recarga-programada":
                value = ctx.getString(R.string.feedback_rating_recharge_schedule_url);
                break;
            default:
                value = "";
        }

        return value;
    }

    /**
     * Equal only when the runtime class matches exactly and the user, name, value and date all
     * match. Null fields match only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserRating that = (UserRating) o;

        return new EqualsBuilder()
                .append(userId, that.userId)
                .append(ratingName, that.ratingName)
                .append(ratingValue, that.ratingValue)
                .append(date, that.date)
                .isEquals();
    }

    /**
     * Hashes the same four fields that equals compares, so equal ratings land in the same hash
     * bucket.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(userId)
                .append(ratingName)
                .append(ratingValue)
                .append(date)
                .toHashCode();
    }
}
