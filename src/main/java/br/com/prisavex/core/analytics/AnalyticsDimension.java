package br.com.prisavex.core.analytics;

/** Custom dimensions of an analytics hit; each is sent under its key, the lower-case name ("status_code").
 */
public enum AnalyticsDimension {
    AMOUNT_ITEMS_LIST,
    AUTHENTICATION,
    BUTTON_NAME,
    CAROUSEL_POSITION,
    CEP_DANGER,
    CHANNEL_NAME,
    CONTENT_ID,
    CONTENT_MODEL,
    CONTENT_NAME,
    CONTENT_RULE,
    CONTENT_TYPE,
    DEVICE_ID,
    DURATION_VIDEO,
    EQUIPMENT,
    ERROR,
    ERROR_NAME,
    ERROR_ORIGIN,
    ERROR_TYPE,
    FLOW_NAME,
    FUNNEL_NAME,
    FUNNY_ORIGIN,
    GENRE,
    MONTH_INVOICE,
    PAYMENT_STATUS,
    PAYMENT_TYPE,
    PAYMENT_VALUE,
    PLAN,
    POSITION,
    POSITION_DNA,
    PRODUCT_NAME,
    PROFILE_ID,
    PROFILE_KIDS,
    SCROLL_HORIZONTAL,
    SELECTED_CHANNEL,
    SIGNATURE,
    SIGNATURE_AMOUNT,
    SIGNATURE_STATUS,
    SIGNATURE_TYPE,
    STAGE_FLOW,
    STATUS_CODE,
    STATUS_CONTENT,
    STEP_FUNNEL,
    SWIPE_TYPE,
    TAB_NAME,
    TIME,
    USER_ID;

    public String getKey() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
