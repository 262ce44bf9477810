/*
 * Maps each eligibility status string in a Gson-parsed response to five fixed int constants for a
 * screen: an image, a header, a subheader, and primary and secondary button texts. Gson picks the
 * constant by its @SerializedName value, and callers read the ints through the getters. The enum
 * holds no other state, and every value is fixed at class load. Several statuses pass the same
 * texts and differ only in image or secondary button.
 */
package br.com.prisavex.models.upgrade.v2.suggestions.model;

import com.google.gson.annotations.SerializedName;

import x.SinglePeriodAdTimeline;

public enum UpgradePackageEligibilityType {
    /**
     * Gson matches the string in each annotation, not the constant name. Renaming a constant keeps
     * parsing intact, but changing an annotation value stops that status from being recognised.
     * Gson's enum adapter reads a string that matches no annotation as null, so a field of this
     * type can be null.
     */
    @SerializedName("scob")
    SCOB(
            SinglePeriodAdTimeline.drawable.ic_inelegivel,
            SinglePeriodAdTimeline.string.upgrade_package_scob_header,
            SinglePeriodAdTimeline.string.upgrade_package_scob_subheader,
            SinglePeriodAdTimeline.string.upgrade_package_scob_check_invoices,
            SinglePeriodAdTimeline.string.upgrade_package_scob_open_chat
    ),

    /**
     * The JSON value "45_days" maps to NEW_USER. The -1 in the secondary slot here and in EMPLOYEE
     * is the only argument not taken from SinglePeriodAdTimeline, so code reading
     * getSecondaryButtonText must check for -1 before using the value as an id.
     */
    @SerializedName("45_days")
    NEW_USER(
            SinglePeriodAdTimeline.drawable.ic_inelegivel,
            SinglePeriodAdTimeline.string.upgrade_package_new_user_header,
            SinglePeriodAdTimeline.string.upgrade_package_new_user_subheader,
            SinglePeriodAdTimeline.string.upgrade_package_new_user_understood,
            -1
    ),

    @SerializedName("employee_account")
    EMPLOYEE(
            SinglePeriodAdTimeline.drawable.ic_inelegivel,
            SinglePeriodAdTimeline.string.upgrade_package_employee_header,
            SinglePeriodAdTimeline.string.upgrade_package_employee_subheader,
            SinglePeriodAdTimeline.string.upgrade_package_employee_understood,
            -1
    ),

    @SerializedName("processing")
    PROCESSING(
            SinglePeriodAdTimeline.drawable.ic_alert_failure,
            SinglePeriodAdTimeline.string.upgrade_package_processing_header,
            SinglePeriodAdTimeline.string.upgrade_package_processing_subheader,
            SinglePeriodAdTimeline.string.upgrade_package_processing_understood,
            SinglePeriodAdTimeline.string.upgrade_package_processing_check
    ),

    @SerializedName("top_package")
    TOP_PACKAGE(
            SinglePeriodAdTimeline.drawable.ic_user_heart,
            SinglePeriodAdTimeline.string.upgrade_package_top_package_header,
            SinglePeriodAdTimeline.string.upgrade_package_top_package_subheader,
            SinglePeriodAdTimeline.string.upgrade_package_top_package_add_channels,
            SinglePeriodAdTimeline.string.upgrade_package_top_package_sky_play
    ),

    @SerializedName("generic")
    GENERIC(
            SinglePeriodAdTimeline.drawable.ic_package_alternative,
            SinglePeriodAdTimeline.string.upgrade_package_generic_header,
            SinglePeriodAdTimeline.string.upgrade_package_generic_subheader,
            SinglePeriodAdTimeline.string.upgrade_package_generic_store,
            SinglePeriodAdTimeline.string.upgrade_package_generic_open_chat
    ),

    /**
     * This constant and the next four pass identical arguments, so they render the same. They
     * remain separate constants so that each JSON value still parses and callers can tell them
     * apart.
     */
    @SerializedName("inactive_equipment_user")
    INACTIVE_EQUIPMENT_USER(
            SinglePeriodAdTimeline.drawable.ic_chat,
            SinglePeriodAdTimeline.string.upgrade_package_generic_header,
            SinglePeriodAdTimeline.string.upgrade_package_generic_subheader,
            SinglePeriodAdTimeline.string.upgrade_package_generic_open_chat,
            SinglePeriodAdTimeline.string.upgrade_package_generic_not_now
    ),

    @SerializedName("sky_plus_equipment")
    SKY_PLUS_EQUIPMENT(
            SinglePeriodAdTimeline.drawable.ic_chat,
            SinglePeriodAdTimeline.string.upgrade_package_generic_header,
            SinglePeriodAdTimeline.string.upgrade_package_generic_subheader,
            SinglePeriodAdTimeline.string.upgrade_package_generic_open_chat,
            SinglePeriodAdTimeline.string.upgrade_package_generic_not_now
    ),

    @SerializedName("no_model_equipment")
    NO_MODEL_EQUIPMENT(
            SinglePeriodAdTimeline.drawable.ic_chat,
            SinglePeriodAdTimeline.string.upgrade_package_generic_header,
            SinglePeriodAdTimeline.string.upgrade_package_generic_subheader,
            SinglePeriodAdTimeline.string.upgrade_package_generic_open_chat,
            SinglePeriodAdTimeline.string.upgrade_package_generic_not_now
    ),

    @SerializedName("sales_equipment")
    SALES_EQUIPMENT(
            SinglePeriodAdTimeline.drawable.ic_chat,
            SinglePeriodAdTimeline.string.upgrade_package_generic_header,
            SinglePeriodAdTimeline.string.upgrade_package_generic_subheader,
            SinglePeriodAdTimeline.string.upgrade_package_generic_open_chat,
            SinglePeriodAdTimeline.string.upgrade_package_generic_not_now
    ),

    @SerializedName("inactive_basic_package")
    INACTIVE_BASIC_PACKAGE(
            SinglePeriodAdTimeline.drawable.ic_chat,
            SinglePeriodAdTimeline.string.upgrade_package_generic_header,
            SinglePeriodAdTimeline.string.upgrade_package_generic_subheader,
            SinglePeriodAdTimeline.string.upgrade_package_generic_open_chat,
            SinglePeriodAdTimeline.string.upgrade_package_generic_not_now
    ),

    /**
     * Reuses the SCOB header, subheader and primary text, but with its own image and secondary
     * text.
     */
    @SerializedName("overdue_client")
    OVERDUE_CLIENT(
            SinglePeriodAdTimeline.drawable.ic_fatura,
            SinglePeriodAdTimeline.string.upgrade_package_scob_header,
            SinglePeriodAdTimeline.string.upgrade_package_scob_subheader,
            SinglePeriodAdTimeline.string.upgrade_package_scob_check_invoices,
            SinglePeriodAdTimeline.string.upgrade_package_scob_not_now
    );

    /**
     * The fields are declared in a different order from the constructor parameters. The constants
     * above pass arguments in parameter order: image, header, subheader, primary, secondary.
     */
    private final int primaryButtonText;
    private final int secondaryButtonText;
    private final int image;
    private final int header;
    private final int subheader;

    /**
     * The arguments are positional plain ints with no check. Swapping two of them in a constant
     * still compiles but shows the wrong resource.
     */
    UpgradePackageEligibilityType(
            int images,
            int headers,
            int subheaders,
            int primarybuttonTexts,
            int secondarybuttonTexts
    ) {
        this.image = images;
        this.header = headers;
        this.subheader = subheaders;
        this.primaryButtonText = primarybuttonTexts;
        this.secondaryButtonText = secondarybuttonTexts;
    }

    /**
     * Each getter returns the value fixed by the constant's constructor call, and nothing changes
     * it afterwards.
     */
    public final int getImage() {
        return this.image;
    }

    public final int getHeader() {
        return this.header;
    }

    public final int getSubheader() {
        return this.subheader;
    }

    public final int getPrimaryButtonText() {
        return this.primaryButtonText;
    }

    /**
     * Returns -1 for NEW_USER and EMPLOYEE, which have no secondary text constant.
     */
    public final int getSecondaryButtonText() {
        return this.secondaryButtonText;
    }
}
