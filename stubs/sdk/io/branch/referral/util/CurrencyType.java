package io.branch.referral.util;

/** Stand-in for the Branch SDK (not served): currencies of a commerce event. */
public enum CurrencyType {
    BRL,
    USD,
    EUR
}
