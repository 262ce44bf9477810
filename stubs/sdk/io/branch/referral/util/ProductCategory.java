package io.branch.referral.util;

/** Stand-in for the Branch SDK (not served): categories of a commerce event's products. */
public enum ProductCategory {
    MEDIA,
    SOFTWARE,
    ELECTRONICS
}
