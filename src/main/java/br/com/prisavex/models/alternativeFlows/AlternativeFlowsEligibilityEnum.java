/*
 * Alternative-flow eligibility categories, each bound by Gson's @SerializedName to its JSON
 * string; several names differ from the wire value, e.g. "45_days" reads as NEW_USER and
 * "employee_account" as EMPLOYEE.
 */
package br.com.prisavex.models.alternativeFlows;

import com.google.gson.annotations.SerializedName;

public enum AlternativeFlowsEligibilityEnum {

    @SerializedName("scob")
    SCOB,
    @SerializedName("45_days")
    NEW_USER,
    @SerializedName("employee_account")
    EMPLOYEE,
    @SerializedName("processing")
    PROCESSING,
    @SerializedName("event_acquired")
    EVENT_ACQUIRED,
    @SerializedName("best_optional")
    BEST_OPTIONAL,
    @SerializedName("optional_acquired")
    OPTIONAL_ACQUIRED,
    @SerializedName("top_package")
    TOP_PACKAGE,
    @SerializedName("generic")
    GENERIC;

}
