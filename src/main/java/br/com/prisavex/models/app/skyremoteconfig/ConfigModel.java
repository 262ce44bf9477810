/*
 * Holds a set of app settings that Gson reads from JSON through the @SerializedName keys, with two
 * int values and twenty String values. The full constructor requires eight of the Strings to be
 * non-null and stores every argument as given. The bitmask constructor fills a built-in default
 * for each parameter whose bit is set, and the no-argument constructor sets all 22 bits, so every
 * field starts from its default. copy and copy$default build new instances under the same checks,
 * and equals, hashCode and toString cover all 22 fields in declaration order.
 */
package br.com.prisavex.models.app.skyremoteconfig;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances are only built by the constructors below or by Gson; no setter is shown, so values are
 * changed only by making a new instance through copy.
 */
public final class ConfigModel {

    /**
     * Read as a JSON number because the field is an int; the no-argument constructor gives 30.
     */
    @SerializedName("timerSignalBooster")
    private final int timerSignalBooster;

    /**
     * The no-argument constructor gives 24.
     */
    @SerializedName("stokenExpirationTime")
    private final int stokenExpirationTime;

    /**
     * One of the eight Strings checked non-null in the constructor and in copy; it defaults to "5"
     * even though it is held as text.
     */
    @SerializedName("minimumCardPayment")
    private final String minimumCardPayment;

    /**
     * Checked non-null; it defaults to "3".
     */
    @SerializedName("paymentMaxNumberOfCards")
    private final String paymentMaxNumberOfCards;

    /**
     * Checked non-null; it defaults to the empty string, so a default instance still passes the
     * constructor check.
     */
    @SerializedName("newSearchScreens")
    private final String newSearchScreens;

    /**
     * Nullable; it defaults to null, and equals and hashCode both accept that.
     */
    @SerializedName("webPartnerExpirationTime")
    private final String webPartnerExpirationTime;

    /**
     * Nullable, with a null default; it is compared, hashed and printed like the other fields.
     */
    @SerializedName("filterSearchSkyPlay")
    private final String filterSearchSkyPlay;

    /**
     * It defaults to a query string with a {title} token, page number 0 and page size 20; any
     * token replacement has to happen in the caller.
     */
    @SerializedName("hubV2filterSearchSkyPlay")
    private final String hubV2filterSearchSkyPlay;

    /**
     * It defaults to a query string with {title} and {futureShowings} tokens, page number 0 and
     * page size 20.
     */
    @SerializedName("hubV2filterSearchGuide")
    private final String hubV2filterSearchGuide;

    /**
     * This field and the next four default to null and are hashed as 0 when null.
     */
    @SerializedName("filterSearchGuide")
    private final String filterSearchGuide;

    @SerializedName("availablePurchaseTime")
    private final String availablePurchaseTime;

    @SerializedName("ratingConfig")
    private final String ratingConfig;
    @SerializedName("originRechargeId")
    private final String originRechargeId;
    @SerializedName("destinyRechargeId")
    private final String destinyRechargeId;

    /**
     * Declared without final, unlike the others; the shown code assigns it only in the
     * constructor. It is checked non-null and defaults to "".
     */
    @SerializedName("bbbPrePaidDetailId")
    private String bbbPrePaidDetailId;

    /**
     * Nullable; it defaults to "-".
     */
    @SerializedName("prospectTrialDays")
    private final String prospectTrialDays;

    /**
     * Checked non-null; it defaults to "10", stored as text.
     */
    @SerializedName("autoPlayTimer")
    private final String autoPlayTimer;

    /**
     * This field and bbbTitle default to null.
     */
    @SerializedName("nativeRatingConfig")
    private final String nativeRatingConfig;

    @SerializedName("bbbTitle")
    private final String bbbTitle;

    /**
     * This field and the next two are checked non-null and each gets its own fixed non-empty
     * default String from the bitmask constructor.
     */
    @SerializedName("mundiPaggRechargeApiKey")
    private final String mundiPaggRechargeApiKey;

    @SerializedName("mundiPaggInvoiceNafKey")
    private final String mundiPaggInvoiceNafKey;

    @SerializedName("mundiPaggInvoiceApiKey")
    private final String mundiPaggInvoiceApiKey;

    /**
     * Returns the stored int; with the no-argument constructor this is 30 unless Gson overwrites
     * it.
     */
    public final int timerSignalBooster() {
        return this.timerSignalBooster;
    }

    public final int stokenExpirationTime() {
        return this.stokenExpirationTime;
    }

    public final String minimumCardPayment() {
        return this.minimumCardPayment;
    }

    public final String paymentMaxNumberOfCards() {
        return this.paymentMaxNumberOfCards;
    }

    public final String newSearchScreens() {
        return this.newSearchScreens;
    }

    public final String webPartnerExpirationTime() {
        return this.webPartnerExpirationTime;
    }

    /**
     * Like the other getters, it returns the field as stored, null included.
     */
    public final String hubV2filterSearchGuide() {
        return this.hubV2filterSearchGuide;
    }

    public final String filterSearchGuide() {
        return this.filterSearchGuide;
    }

    public final String availablePurchaseTime() {
        return this.availablePurchaseTime;
    }

    public final String ratingConfig() {
        return this.ratingConfig;
    }

    public final String originRechargeId() {
        return this.originRechargeId;
    }

    public final String destinyRechargeId() {
        return this.destinyRechargeId;
    }

    /**
     * Non-null for any instance built through a constructor, because that parameter is checked.
     */
    public final String bbbPrePaidDetailId() {
        return this.bbbPrePaidDetailId;
    }

    public final String prospectTrialDays() {
        return this.prospectTrialDays;
    }

    public final String autoPlayTimer() {
        return this.autoPlayTimer;
    }

    public final String nativeRatingConfig() {
        return this.nativeRatingConfig;
    }

    public final String bbbTitle() {
        return this.bbbTitle;
    }

    /**
     * Non-null for constructor-built instances, since the parameter is checked.
     */
    public final String mundiPaggRechargeApiKey() {
        return mundiPaggRechargeApiKey;
    }

    public final String mundiPaggInvoiceNafKey() {
        return mundiPaggInvoiceNafKey;
    }

    public final String mundiPaggInvoiceApiKey() {
        return mundiPaggInvoiceApiKey;
    }

    /**
     * Assigns each argument to its field unchanged, with no trimming or parsing; the two ints
     * accept any value, including zero and negatives.
     */
    public ConfigModel(int timerSignalBooster, int stokenExpirationTime, String minimumCardPayment, String paymentMaxNumberOfCards, String newSearchScreens, String webPartnerExpirationTime, String filterSearchSkyPlay, String hubV2filterSearchSkyPlay, String hubV2filterSearchGuide, String filterSearchGuide, String availablePurchaseTime, String ratingConfig, String originRechargeId, String destinyRechargeId, String bbbPrePaidDetailId, String prospectTrialDays, String autoPlayTimer, String nativeRatingConfig, String bbbTitle, String mundiPaggRechargeApiKey, String mundiPaggInvoiceNafKey, String mundiPaggInvoiceApiKey) {
        // These eight String parameters go through Intrinsics before any field is assigned. The
        // other String parameters can arrive as null, and hashCode maps those to 0.
        Intrinsics.checkNotNullParameter(minimumCardPayment, "");
        Intrinsics.checkNotNullParameter(paymentMaxNumberOfCards, "");
        Intrinsics.checkNotNullParameter(newSearchScreens, "");
        Intrinsics.checkNotNullParameter(bbbPrePaidDetailId, "");
        Intrinsics.checkNotNullParameter(autoPlayTimer, "");
        Intrinsics.checkNotNullParameter(mundiPaggRechargeApiKey, "");
        Intrinsics.checkNotNullParameter(mundiPaggInvoiceNafKey, "");
        Intrinsics.checkNotNullParameter(mundiPaggInvoiceApiKey, "");
        this.timerSignalBooster = timerSignalBooster;
        this.stokenExpirationTime = stokenExpirationTime;
        this.minimumCardPayment = minimumCardPayment;
        this.paymentMaxNumberOfCards = paymentMaxNumberOfCards;
        this.newSearchScreens = newSearchScreens;
        this.webPartnerExpirationTime = webPartnerExpirationTime;
        this.filterSearchSkyPlay = filterSearchSkyPlay;
        this.hubV2filterSearchSkyPlay = hubV2filterSearchSkyPlay;
        this.hubV2filterSearchGuide = hubV2filterSearchGuide;
        this.filterSearchGuide = filterSearchGuide;
        this.availablePurchaseTime = availablePurchaseTime;
        this.ratingConfig = ratingConfig;
        this.originRechargeId = originRechargeId;
        this.destinyRechargeId = destinyRechargeId;
        this.bbbPrePaidDetailId = bbbPrePaidDetailId;
        this.prospectTrialDays = prospectTrialDays;
        this.autoPlayTimer = autoPlayTimer;
        this.nativeRatingConfig = nativeRatingConfig;
        this.bbbTitle = bbbTitle;
        this.mundiPaggRechargeApiKey = mundiPaggRechargeApiKey;
        this.mundiPaggInvoiceNafKey = mundiPaggInvoiceNafKey;
        this.mundiPaggInvoiceApiKey = mundiPaggInvoiceApiKey;
    }

    /**
     * Bit n of i3 swaps in the default for the nth parameter and ignores the passed value. For
     * example, i3 = 5 sets bits 1 and 4, giving timerSignalBooster 30 and minimumCardPayment "5"
     * while the rest come from the arguments. The marker argument is unused and only gives this
     * overload a distinct signature.
     */
    public /* synthetic */ ConfigModel(int i, int i2, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, String str17, String str18, String str19, String str20, int i3, DefaultConstructorMarker getcheckedradiobuttonid) {
        this((i3 & 1) != 0 ? 30 : i, (i3 & 2) != 0 ? 24 : i2, (i3 & 4) != 0 ? "5" : str, (i3 & 8) != 0 ? "3" : str2, (i3 & 16) != 0 ? "" : str3, (i3 & 32) != 0 ? null : str4, (i3 & 64) != 0 ? null : str5, (i3 & 128) != 0 ? "?Title=\u007Btitle\u007D&PageNumber=0&PageSize=20&DocumentType=contents&ScrapperNumberActive=11001|11003" : str6, (i3 & 256) != 0 ? "?Title=\u007Btitle\u007D&FutureShowings=\u007BfutureShowings\u007D&PageNumber=0&PageSize=20&DocumentType=programs&ContentChannelType=LINEAR" : str7, (i3 & 512) != 0 ? null : str8, (i3 & 1024) != 0 ? null : str9, (i3 & 2048) != 0 ? null : str10, (i3 & 4096) != 0 ? null : str11, (i3 & 8192) != 0 ? null : str12, (i3 & 16384) != 0 ? "" : str13, (i3 & 32768) != 0 ? "-" : str14, (i3 & 65536) != 0 ? "10" : str15, (i3 & 131072) != 0 ? null : str16, (i3 & 262144) != 0 ? null : str17, (i3 & 524288) != 0 ? "pk_RECHARGE_API_KEY_PLACEHOLDER" : str18, (i3 & 1048576) != 0 ? "pk_INVOICE_NAF_KEY_PLACEHOLDER" : str19, (i3 & 2097152) != 0 ? "pk_INVOICE_API_KEY_PLACEHOLDER" : str20);
    }

    /**
     * 4194303 is 2^22 - 1, which sets all 22 bits, so each null passed here is replaced by its
     * default. All eight checked Strings get non-null defaults, so this call passes the checks.
     * When Gson uses this constructor, a key missing from the JSON keeps its default.
     */
    public ConfigModel() {
        this(0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4194303, null);
    }

    /**
     * Same bit scheme as the bitmask constructor, but a set bit takes the value from the given
     * instance. For example, i3 = 4194302 (all bits except bit 1) with i = 60 copies every field
     * except timerSignalBooster, which becomes 60. The trailing Object is not read.
     */
    public static /* synthetic */ ConfigModel copy$default(ConfigModel configModel, int i, int i2, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, String str17, String str18, String str19, String str20, int i3, Object obj) {
        return configModel.copy((i3 & 1) != 0 ? configModel.timerSignalBooster : i, (i3 & 2) != 0 ? configModel.stokenExpirationTime : i2, (i3 & 4) != 0 ? configModel.minimumCardPayment : str, (i3 & 8) != 0 ? configModel.paymentMaxNumberOfCards : str2, (i3 & 16) != 0 ? configModel.newSearchScreens : str3, (i3 & 32) != 0 ? configModel.webPartnerExpirationTime : str4, (i3 & 64) != 0 ? configModel.filterSearchSkyPlay : str5, (i3 & 128) != 0 ? configModel.hubV2filterSearchSkyPlay : str6, (i3 & 256) != 0 ? configModel.hubV2filterSearchGuide : str7, (i3 & 512) != 0 ? configModel.filterSearchGuide : str8, (i3 & 1024) != 0 ? configModel.availablePurchaseTime : str9, (i3 & 2048) != 0 ? configModel.ratingConfig : str10, (i3 & 4096) != 0 ? configModel.originRechargeId : str11, (i3 & 8192) != 0 ? configModel.destinyRechargeId : str12, (i3 & 16384) != 0 ? configModel.bbbPrePaidDetailId : str13, (i3 & 32768) != 0 ? configModel.prospectTrialDays : str14, (i3 & 65536) != 0 ? configModel.autoPlayTimer : str15, (i3 & 131072) != 0 ? configModel.nativeRatingConfig : str16, (i3 & 262144) != 0 ? configModel.bbbTitle : str17, (i3 & 524288) != 0 ? configModel.mundiPaggRechargeApiKey : str18, (i3 & 1048576) != 0 ? configModel.mundiPaggInvoiceNafKey : str19, (i3 & 2097152) != 0 ? configModel.mundiPaggInvoiceApiKey : str20);
    }

    /**
     * Checks the same eight parameters as the constructor before building, so a null fails here
     * before the constructor repeats the check; the receiver is never modified.
     */
    public final ConfigModel copy(int timerSignalBooster, int stokenExpirationTime, String minimumCardPayment, String paymentMaxNumberOfCards, String newSearchScreens, String webPartnerExpirationTime, String filterSearchSkyPlay, String hubV2filterSearchSkyPlay, String hubV2filterSearchGuide, String filterSearchGuide, String availablePurchaseTime, String ratingConfig, String originRechargeId, String destinyRechargeId, String bbbPrePaidDetailId, String prospectTrialDays, String autoPlayTimer, String nativeRatingConfig, String bbbTitle, String mundiPaggRechargeApiKey, String mundiPaggInvoiceNafKey, String mundiPaggInvoiceApiKey) {
        Intrinsics.checkNotNullParameter(minimumCardPayment, "");
        Intrinsics.checkNotNullParameter(paymentMaxNumberOfCards, "");
        Intrinsics.checkNotNullParameter(newSearchScreens, "");
        Intrinsics.checkNotNullParameter(bbbPrePaidDetailId, "");
        Intrinsics.checkNotNullParameter(autoPlayTimer, "");
        Intrinsics.checkNotNullParameter(mundiPaggRechargeApiKey, "");
        Intrinsics.checkNotNullParameter(mundiPaggInvoiceNafKey, "");
        Intrinsics.checkNotNullParameter(mundiPaggInvoiceApiKey, "");
        return new ConfigModel(timerSignalBooster, stokenExpirationTime, minimumCardPayment, paymentMaxNumberOfCards, newSearchScreens, webPartnerExpirationTime, filterSearchSkyPlay, hubV2filterSearchSkyPlay, hubV2filterSearchGuide, filterSearchGuide, availablePurchaseTime, ratingConfig, originRechargeId, destinyRechargeId, bbbPrePaidDetailId, prospectTrialDays, autoPlayTimer, nativeRatingConfig, bbbTitle, mundiPaggRechargeApiKey, mundiPaggInvoiceNafKey, mundiPaggInvoiceApiKey);
    }

    /**
     * Two instances are equal only when all 22 fields match, so two instances from the no-argument
     * constructor are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null, because instanceof is false for null.
        if (!(other instanceof ConfigModel)) {
            return false;
        }
        ConfigModel configModel = (ConfigModel) other;
        // The ints are compared by value and the Strings through Intrinsics.areEqual, which treats
        // two nulls as equal and null versus non-null as different.
        if (this.timerSignalBooster != configModel.timerSignalBooster || this.stokenExpirationTime != configModel.stokenExpirationTime || !Intrinsics.areEqual((Object) this.minimumCardPayment, (Object) configModel.minimumCardPayment) || !Intrinsics.areEqual((Object) this.paymentMaxNumberOfCards, (Object) configModel.paymentMaxNumberOfCards) || !Intrinsics.areEqual((Object) this.newSearchScreens, (Object) configModel.newSearchScreens) || !Intrinsics.areEqual((Object) this.webPartnerExpirationTime, (Object) configModel.webPartnerExpirationTime) || !Intrinsics.areEqual((Object) this.filterSearchSkyPlay, (Object) configModel.filterSearchSkyPlay) || !Intrinsics.areEqual((Object) this.hubV2filterSearchSkyPlay, (Object) configModel.hubV2filterSearchSkyPlay) || !Intrinsics.areEqual((Object) this.hubV2filterSearchGuide, (Object) configModel.hubV2filterSearchGuide) || !Intrinsics.areEqual((Object) this.filterSearchGuide, (Object) configModel.filterSearchGuide) || !Intrinsics.areEqual((Object) this.availablePurchaseTime, (Object) configModel.availablePurchaseTime) || !Intrinsics.areEqual((Object) this.ratingConfig, (Object) configModel.ratingConfig) || !Intrinsics.areEqual((Object) this.originRechargeId, (Object) configModel.originRechargeId) || !Intrinsics.areEqual((Object) this.destinyRechargeId, (Object) configModel.destinyRechargeId) || !Intrinsics.areEqual((Object) this.bbbPrePaidDetailId, (Object) configModel.bbbPrePaidDetailId) || !Intrinsics.areEqual((Object) this.prospectTrialDays, (Object) configModel.prospectTrialDays) || !Intrinsics.areEqual((Object) this.autoPlayTimer, (Object) configModel.autoPlayTimer) || !Intrinsics.areEqual((Object) this.nativeRatingConfig, (Object) configModel.nativeRatingConfig) || !Intrinsics.areEqual((Object) this.bbbTitle, (Object) configModel.bbbTitle) || !Intrinsics.areEqual((Object) this.mundiPaggRechargeApiKey, (Object) configModel.mundiPaggRechargeApiKey) || !Intrinsics.areEqual((Object) this.mundiPaggInvoiceNafKey, (Object) configModel.mundiPaggInvoiceNafKey) || !Intrinsics.areEqual((Object) this.mundiPaggInvoiceApiKey, (Object) configModel.mundiPaggInvoiceApiKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so a default instance starts at 30; the next
        // step gives 30 * 31 + 24 = 954 before the Strings are folded in.
        int result = Integer.hashCode(this.timerSignalBooster);
        // Calls hashCode directly on the first three checked Strings, which relies on their being
        // non-null as the constructor requires.
        int result2 = (((((((result * 31) + Integer.hashCode(this.stokenExpirationTime)) * 31) + this.minimumCardPayment.hashCode()) * 31) + this.paymentMaxNumberOfCards.hashCode()) * 31) + this.newSearchScreens.hashCode();
        // Each nullable field adds 0 when null, keeping hashCode consistent with equals, which
        // treats two nulls as equal.
        int hashCode = (result2 * 31) + (this.webPartnerExpirationTime == null ? 0 : this.webPartnerExpirationTime.hashCode());
        hashCode = (hashCode * 31) + (this.filterSearchSkyPlay == null ? 0 : this.filterSearchSkyPlay.hashCode());
        hashCode = (hashCode * 31) + (this.hubV2filterSearchSkyPlay == null ? 0 : this.hubV2filterSearchSkyPlay.hashCode());
        hashCode = (hashCode * 31) + (this.hubV2filterSearchGuide == null ? 0 : this.hubV2filterSearchGuide.hashCode());
        hashCode = (hashCode * 31) + (this.filterSearchGuide == null ? 0 : this.filterSearchGuide.hashCode());
        hashCode = (hashCode * 31) + (this.availablePurchaseTime == null ? 0 : this.availablePurchaseTime.hashCode());
        hashCode = (hashCode * 31) + (this.ratingConfig == null ? 0 : this.ratingConfig.hashCode());
        hashCode = (hashCode * 31) + (this.originRechargeId == null ? 0 : this.originRechargeId.hashCode());
        hashCode = (hashCode * 31) + (this.destinyRechargeId == null ? 0 : this.destinyRechargeId.hashCode());
        // Called without a null guard, like autoPlayTimer and the three key fields, because all of
        // these are checked in the constructor.
        hashCode = (hashCode * 31) + this.bbbPrePaidDetailId.hashCode();
        hashCode = (hashCode * 31) + (this.prospectTrialDays == null ? 0 : this.prospectTrialDays.hashCode());
        hashCode = (hashCode * 31) + this.autoPlayTimer.hashCode();
        hashCode = (hashCode * 31) + (this.nativeRatingConfig == null ? 0 : this.nativeRatingConfig.hashCode());
        hashCode = (hashCode * 31) + (this.bbbTitle == null ? 0 : this.bbbTitle.hashCode());
        // The int arithmetic wraps on overflow, which is expected for a 31-based hash and gives no
        // error.
        return ((((((hashCode * 31) + this.mundiPaggRechargeApiKey.hashCode()) * 31) + this.mundiPaggInvoiceNafKey.hashCode()) * 31) + this.mundiPaggInvoiceApiKey.hashCode());
    }

    @Override
    public String toString() {
        // Lists all 22 fields in declaration order as name=value pairs; null fields print as
        // "null".
        return "ConfigModel(timerSignalBooster=" + this.timerSignalBooster + ", stokenExpirationTime=" + this.stokenExpirationTime + ", minimumCardPayment=" + this.minimumCardPayment + ", paymentMaxNumberOfCards=" + this.paymentMaxNumberOfCards + ", newSearchScreens=" + this.newSearchScreens + ", webPartnerExpirationTime=" + this.webPartnerExpirationTime + ", filterSearchSkyPlay=" + this.filterSearchSkyPlay + ", hubV2filterSearchSkyPlay=" + this.hubV2filterSearchSkyPlay + ", hubV2filterSearchGuide=" + this.hubV2filterSearchGuide + ", filterSearchGuide=" + this.filterSearchGuide + ", availablePurchaseTime=" + this.availablePurchaseTime + ", ratingConfig=" + this.ratingConfig + ", originRechargeId=" + this.originRechargeId + ", destinyRechargeId=" + this.destinyRechargeId + ", bbbPrePaidDetailId=" + this.bbbPrePaidDetailId + ", prospectTrialDays=" + this.prospectTrialDays + ", autoPlayTimer=" + this.autoPlayTimer + ", nativeRatingConfig=" + this.nativeRatingConfig + ", bbbTitle=" + this.bbbTitle + ", mundiPaggRechargeApiKey=" + this.mundiPaggRechargeApiKey + ", mundiPaggInvoiceNafKey=" + this.mundiPaggInvoiceNafKey + ", mundiPaggInvoiceApiKey=" + this.mundiPaggInvoiceApiKey + ")";
    }
}
