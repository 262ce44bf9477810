// Stand-in for the Branch SDK's commerce events (io.branch.sdk.android, not served here): CurrencyType, with only the members the app calls.
package io.branch.referral.util;

/** Stand-in for the Branch SDK (not served): currencies of a commerce event. */
public enum CurrencyType {
    BRL,
    USD,
    EUR
}
