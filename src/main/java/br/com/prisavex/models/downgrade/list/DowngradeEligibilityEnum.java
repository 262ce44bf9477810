package br.com.prisavex.models.downgrade.list;

import com.google.gson.annotations.SerializedName;

/**
 * A literal value indicating the reason of the eligibility result.
 */
public enum DowngradeEligibilityEnum {
    /**
     * Gson maps the JSON value "generic" to this constant.
     */
    @SerializedName("generic")
    GENERIC
}
