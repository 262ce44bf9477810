/*
 * Holds the "flags" section of the remote configuration. Gson writes each JSON key straight into
 * the matching private field, and the getters only read the values back, so an instance changes
 * only through deserialization. Booleans without an initializer are false when their key is
 * absent. isSkyPlayActive starts true, and isListPortraitDisabled starts as a boxed false. The
 * same annotations shape both the server response and the JSON the repository caches in
 * preferences, so a key renamed here no longer matches cached copies.
 */
package br.com.prisavex.selfcare.remoteconfigsky;

import com.google.gson.annotations.SerializedName;

/**
 * Read through RemoteConfigRepository.getFlags(), which returns the instance inside the current
 * RemoteConfig, or a default one when no config was set.
 */
public class FeatureFlags {

    /**
     * Each key repeats its field name. The SerializedName string, not the field name, decides
     * which server or cached key fills the field.
     */
    @SerializedName("isProgramSheetCvodActive")
    private boolean isProgramSheetCvodActive;

    @SerializedName("isLoginEngagementActive")
    private boolean isLoginEngagementActive;

    @SerializedName("isChatIdSessionActive")
    private boolean isChatIdSessionActive;

    @SerializedName("isMenuQuizActive")
    private boolean isMenuQuizActive;

    /**
     * isReceiptListActive and isReceiptListFilterActive are separate keys. Nothing here makes the
     * filter flag depend on the list flag, so each must be set on its own.
     */
    @SerializedName("isReceiptListActive")
    private boolean isReceiptListActive;

    @SerializedName("isReceiptListFilterActive")
    private boolean isReceiptListFilterActive;

    @SerializedName("isImageAndSignalCode80Active")
    private boolean isImageAndSignalCode80Active;

    @SerializedName("isCnpjLoginActive")
    private boolean isCnpjLoginActive;

    @SerializedName("isInvoiceReceiptActionActive")
    private boolean isInvoiceReceiptActionActive;

    @SerializedName("isWebPartnerTokenAuthorizationActive")
    private boolean isWebPartnerTokenAuthorizationActive;

    @SerializedName("isCMSStorePrePaidActive")
    private boolean isCMSStorePrePaidActive;

    @SerializedName("isCMSStoreOptionalsPostPaidActive")
    private boolean isCMSStoreOptionalsPostPaidActive;

    @SerializedName("isDeviceManagerEditActive")
    private boolean isDeviceManagerEditActive;

    @SerializedName("isNewFlowInformPaymentActive")
    private boolean isNewFlowInformPaymentActive;

    @SerializedName("isBroadbandEligibilityEnabled")
    private boolean isBroadbandEligibilityEnabled;

    @SerializedName("isChatZeroWorkOrderActive")
    private boolean isChatZeroWorkOrderActive;

    @SerializedName("isChatZeroChannelSelectionActive")
    private boolean isChatZeroChannelSelectionActive;

    @SerializedName("isEngagementActive")
    private boolean isEngagementActive;

    /**
     * Read through shouldForceUpdate(), which with shouldHideChat() is one of the two boolean
     * getters without an is prefix.
     */
    @SerializedName("shouldForceUpdate")
    private boolean shouldForceUpdate;

    @SerializedName("isContentPageActive")
    private boolean isContentPageActive;

    @SerializedName("isShareActive")
    private boolean isShareActive;

    @SerializedName("isDeviceInfoActive")
    private boolean isDeviceInfoActive;

    @SerializedName("isUpgradeBroadbandActive")
    private boolean isUpgradeBroadbandActive;

    @SerializedName("isSafeTransactionActive")
    private boolean isSafeTransactionActive;

    @SerializedName("isTechnicalVisitRatingActive")
    private boolean isTechnicalVisitRatingActive;

    @SerializedName("isMOPActive")
    private boolean isMOPActive;

    @SerializedName("isInvoiceDigitalActive")
    private boolean isInvoiceDigitalActive;

    /**
     * Read by two getters, isNewUpgradePackage() and isNewUpgradePackageAvailable(), which always
     * agree.
     */
    @SerializedName("isNewUpgradePackage")
    private boolean isNewUpgradePackage;

    @SerializedName("isSplashAnimationActive")
    private boolean isSplashAnimationActive;

    @SerializedName("isSkyCastActive")
    private boolean isSkyCastActive;

    @SerializedName("isMyRechargesActive")
    private boolean isMyRechargesActive;

    @SerializedName("isSTokenActive")
    private boolean isSTokenActive;

    @SerializedName("isDevicesManagerActive")
    private boolean isDevicesManagerActive;

    @SerializedName("isGetPlaylistDecoderActive")
    private boolean isGetPlaylistDecoderActive;

    @SerializedName("isScheduleRechargeFlowActive")
    private boolean isScheduleRechargeFlowActive;

    @SerializedName("isProgramSheetActive")
    private boolean isProgramSheetActive;

    @SerializedName("isMusicActive")
    private boolean isMusicActive;

    @SerializedName("isNewSearchActive")
    private boolean isNewSearchActive;

    @SerializedName("isMenuRateAppActive")
    private boolean isMenuRateAppActive;

    @SerializedName("isLoginEmailActive")
    private boolean isLoginEmailActive;

    /**
     * The only primitive flag that starts true. Gson keeps this value when the key is missing, and
     * the empty RemoteConfig fallback reports it as on; only an explicit false in the JSON turns
     * it off.
     */
    @SerializedName("isSkyPlayActive")
    private boolean isSkyPlayActive = true;

    /**
     * The optional's type screen and the capex upgrade flow with its summary step (ui actions);
     * off unless the remote configuration turns them on.
     */
    @SerializedName("isOptionalTypeEnabled")
    private boolean isOptionalTypeEnabled;

    /**
     * Read through isCardFeedbackEnabled() and isCardLikeEnabled(), declared near the end of the
     * class.
     */
    @SerializedName("isCardFeedbackEnabled")
    private boolean isCardFeedbackEnabled;

    @SerializedName("isCardLikeEnabled")
    private boolean isCardLikeEnabled;

    @SerializedName("isCapexUpgradeEnabled")
    private boolean isCapexUpgradeEnabled;

    // An open invoice's pay button leads to the negotiation chat (invoice detail); off unless the
    // remote configuration turns it on.
    @SerializedName("isInvoiceNegotiationEnabled")
    private boolean isInvoiceNegotiationEnabled;

    @SerializedName("isUpgradeSummaryEnabled")
    private boolean isUpgradeSummaryEnabled;

    /**
     * Technical support (technicalSolutions): sending the signal to the decoder, the work order
     * offer after troubleshooting, and the redirect by channel; off unless the remote
     * configuration turns them on.
     */
    @SerializedName("isSendSignalEnabled")
    private boolean isSendSignalEnabled;

    @SerializedName("isTechnicalIssuesWorkOrderEnabled")
    private boolean isTechnicalIssuesWorkOrderEnabled;

    @SerializedName("isSignalRedirectEnabled")
    private boolean isSignalRedirectEnabled;

    /** Hides the chat option of the technical visit scheduling error screens. */
    @SerializedName("shouldHideChat")
    private boolean shouldHideChat;

    /**
     * The only String entry. It has no initializer, so it is null whenever the key is absent,
     * including in the default RemoteConfig, and a default Gson leaves it out when writing the
     * cache.
     */
    @SerializedName("cardsVersion")
    private String cardsVersion;

    /**
     * Gson uses this no-argument constructor, so the field initializers run before the JSON is
     * applied. If only constructors with arguments existed, Gson would allocate the object without
     * running them, and isSkyPlayActive would read false when its key is absent.
     */
    public FeatureFlags() {
    }

    /**
     * All getters are plain reads and there are no setters, so flags are fixed once the object is
     * built.
     */
    public boolean isProgramSheetCvodActive() {
        return isProgramSheetCvodActive;
    }

    public boolean isNewFlowInformPaymentActive() {
        return isNewFlowInformPaymentActive;
    }

    public boolean isMOPActive() {
        return isMOPActive;
    }

    public boolean isChatIdSessionActive() {
        return isChatIdSessionActive;
    }

    public boolean isMenuQuizActive() {
        return isMenuQuizActive;
    }

    public boolean isMenuRateAppActive() {
        return isMenuRateAppActive;
    }

    public boolean isProgramSheetActive() {
        return isProgramSheetActive;
    }

    /**
     * Returns true unless the JSON sets isSkyPlayActive to false.
     */
    public boolean isSkyPlayActive() {
        return isSkyPlayActive;
    }

    public boolean isEngagementActive() {
        return isEngagementActive;
    }

    /**
     * Returns the shouldForceUpdate key, which is false when absent.
     */
    public boolean shouldForceUpdate() {
        return shouldForceUpdate;
    }

    public boolean isContentPageActive() {
        return isContentPageActive;
    }

    public boolean isShareActive() {
        return isShareActive;
    }

    public boolean isDeviceInfoActive() {
        return isDeviceInfoActive;
    }

    public boolean isLoginEmailActive() {
        return isLoginEmailActive;
    }

    public boolean isUpgradeBroadbandActive() {
        return isUpgradeBroadbandActive;
    }

    public boolean isSafeTransactionActive() {
        return isSafeTransactionActive;
    }

    public boolean isTechnicalVisitRatingActive() {
        return isTechnicalVisitRatingActive;
    }

    public boolean isNewUpgradePackage() {
        return isNewUpgradePackage;
    }

    public boolean isInvoiceDigitalActive() {
        return isMOPActive;
    }

    public boolean isInvoiceDigitalActive2() {
        return isInvoiceDigitalActive;
    }

    public boolean isSplashAnimationActive() {
        return isSplashAnimationActive;
    }

    public boolean isMyRechargesActive() {
        return isMyRechargesActive;
    }

    public boolean isSTokenActive() {
        return isSTokenActive;
    }

    public boolean isGetPlaylistDecoderActive() {
        return isGetPlaylistDecoderActive;
    }

    public boolean isSkyCastActive() {
        return isSkyCastActive;
    }

    public boolean isDevicesManagerActive() {
        return isDevicesManagerActive;
    }

    public boolean isScheduleRechargeFlowActive() {
        return isScheduleRechargeFlowActive;
    }

    public boolean isMusicActive() {
        return isMusicActive;
    }

    public boolean isNewSearchActive() {
        return isNewSearchActive;
    }

    public boolean isLoginEngagementActive() {
        return isLoginEngagementActive;
    }

    /**
     * Same value as isNewUpgradePackage().
     */
    public boolean isNewUpgradePackageAvailable() {
        return isNewUpgradePackage;
    }

    public boolean isReceiptListActive() {
        return isReceiptListActive;
    }

    public boolean isReceiptListFilterActive() {
        return isReceiptListFilterActive;
    }

    public boolean isCnpjLoginActive() {
        return isCnpjLoginActive;
    }

    public boolean isInvoiceReceiptActionActive() {
        return isInvoiceReceiptActionActive;
    }

    public boolean isWebPartnerTokenAuthorizationActive() {
        return isWebPartnerTokenAuthorizationActive;
    }

    public boolean isCMSStorePrePaidActive() {
        return isCMSStorePrePaidActive;
    }

    public boolean isCMSStoreOptionalsPostPaidActive() {
        return isCMSStoreOptionalsPostPaidActive;
    }

    public boolean isDeviceManagerEditActive() {
        return isDeviceManagerEditActive;
    }

    public boolean isChatZeroChannelSelectionActive() {
        return isChatZeroChannelSelectionActive;
    }

    public boolean isBroadbandEligibilityEnabled() {
        return isBroadbandEligibilityEnabled;
    }

    public boolean isChatZeroWorkOrderActive() {
        return isChatZeroWorkOrderActive;
    }

    public boolean isInvoiceNegotiationEnabled() {
        return isInvoiceNegotiationEnabled;
    }

    public boolean isOptionalTypeEnabled() {
        return isOptionalTypeEnabled;
    }

    public boolean isCapexUpgradeEnabled() {
        return isCapexUpgradeEnabled;
    }

    public boolean isUpgradeSummaryEnabled() {
        return isUpgradeSummaryEnabled;
    }

    /** The home cards version sent with getCards. */
    public String getCardsVersion() {
        return cardsVersion;
    }

    public boolean isSendSignalEnabled() {
        return isSendSignalEnabled;
    }

    public boolean isTechnicalIssuesWorkOrderEnabled() {
        return isTechnicalIssuesWorkOrderEnabled;
    }

    public boolean isSignalRedirectEnabled() {
        return isSignalRedirectEnabled;
    }

    /**
     * Returns the shouldHideChat key. With no setter, hiding is decided only by the remote
     * configuration.
     */
    public boolean shouldHideChat() {
        return shouldHideChat;
    }

    /**
     * Declared after the getters, like the two fields below. Gson maps fields by reflection, so
     * their position in the class has no effect.
     */
    @SerializedName("isListPortraitDisabled")
    private Boolean isListPortraitDisabled = false;

    /**
     * False when absent, as it has no initializer.
     */
    @SerializedName("isRechargeLoginEnabled")
    private boolean isRechargeLoginEnabled;

    /**
     * Boxed, as the banner list reads it; false when the key is absent.
     */
    public Boolean isListPortraitDisabled() {
        return isListPortraitDisabled;
    }

    /**
     * False unless the JSON sets it to true.
     */
    public boolean isRechargeLoginEnabled() {
        return isRechargeLoginEnabled;
    }

    public boolean isCardFeedbackEnabled() {
        return isCardFeedbackEnabled;
    }

    public boolean isCardLikeEnabled() {
        return isCardLikeEnabled;
    }

    @SerializedName("isManagementApiEnabled")
    private boolean isManagementApiEnabled;

    /**
     * The zapper's cards offer the guide when on; false when the key is absent.
     */
    public boolean isManagementApiEnabled() {
        return isManagementApiEnabled;
    }
}
