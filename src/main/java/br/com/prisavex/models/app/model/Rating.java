/*
 * Models one rating entry (user id, rating name, numeric value and date) that Java serialization
 * and Gson can carry, and maps a rating name to a feedback URL string. getFeedbackUrl is static
 * and uses no instance state; it needs only a Context to resolve the string resource. equals and
 * hashCode cover the same four fields, so equal ratings always share a hash, as HashMap and
 * HashSet require.
 */
package br.com.prisavex.models.app.model;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.util.Date;

import x.SinglePeriodAdTimeline;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import br.com.prisavex.selfcare.deprecated.helper.UtcDateTypeAdapter;
import org.apache.commons.lang3.builder.EqualsBuilder;

public class Rating implements Serializable {

    private String userId;
    private String ratingName;
    /**
     * Declared as Number, so equality uses the equals of whatever type was stored: an Integer 5
     * and a Long 5 are not equal.
     */
    private Number ratingValue;
    /**
     * Gson reads and writes this field through UtcDateTypeAdapter instead of its built-in Date handling,
     * so the date format on the wire is set there.
     */
    @JsonAdapter(UtcDateTypeAdapter.class)
    private Date date;

    /**
     * Matches ratingName exactly and case-sensitively against fixed keys, then resolves the chosen
     * resource id through context.getString. An unknown name returns the empty string instead of
     * throwing. A null ratingName throws NullPointerException, because a switch on a String calls
     * its hashCode. Example: "pgto-fatura" returns the feedback_rating_invoice_url string, while
     * "PGTO-FATURA" falls to default and returns "".
     */
    public static String getFeedbackUrl(Context context, String ratingName) {
        String emptyString = "";
        switch (ratingName) {
            // Keys mix upper-case names with underscores and lower-case names with hyphens or
            // underscores, and no normalisation is done, so callers must pass the exact spelling.
            case "TECHNICAL_ISSUE_TUTORIAL":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_technical_issue_url);
            case "INVOICE_CHANGE_PAYMENT":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_change_invoice_url);
            case "GUIDE_RECORD":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_guide_url);
            case "MY_DATA":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_my_data_url);
            case "agendamento-os":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_technical_issue_schedule_visit_url);
            case "reagendar-os":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_technical_visit_reschedule_url);
            case "reabertura-os":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_technical_visit_reopen_url);
            case "envio-sinal":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_technical_issue_send_signal_url);
            case "pgto-fatura":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_invoice_url);
            case "informar-pagamento":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_invoice_payment_url);
            case "gerar-codigo-barras":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_invoice_bar_code_url);
            case "data-vencimento":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_invoice_change_due_date_url);
            case "alterar-dados-cadastrais":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_change_my_data_url);
            case "alterar-endereco-cobranca":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_change_billing_address_url);
            // guia_lembrete and folha_lembrete resolve to the same resource, so both names give
            // the same feedback string.
            case "guia_lembrete":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_guide_sheet_reminder);
            case "folha_lembrete":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_guide_sheet_reminder);
            case "recarga-boleto":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_recharge_normal_url);
            case "recarga-programada":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_recharge_schedule_url);
            case "compra-canais":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_aditional_channel_buy_url);
            case "upgrade-pacote":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_upgrade_package_buy_url);
            case "compra-conteudo":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_payperview_buy_url);
            case "compra-filme":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_skyplay_buy_url);
            case "quiz-final":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_quiz_final);
            case "recarga_opcional":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_optional_recharge);
            case "termino-filme":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_end_player);
            case "remover-device":
                return context.getString(SinglePeriodAdTimeline.isValidPerfMetric.feedback_rating_remove_device);
            // Unmatched names give "" rather than null, so a caller can test isEmpty() without a
            // null check.
            default:
                return emptyString;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass rather than instanceof means a subclass instance never equals a plain Rating,
        // which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        Rating rating = (Rating) obj;

        // EqualsBuilder treats two nulls as equal and otherwise calls equals, so date matches only
        // when both Date values hold the same millisecond.
        return new EqualsBuilder()
                .append(userId, rating.userId).append(ratingName, rating.ratingName).append(ratingValue, rating.ratingValue).append(date, rating.date)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each field, sets total = total * 37 + field hash,
        // with null adding 0. A Rating whose four fields are all null hashes to 17 * 37^4 =
        // 31860737.
        return new HashCodeBuilder(17, 37).append(userId).append(ratingName).append(ratingValue).append(date).toHashCode();
    }
}
