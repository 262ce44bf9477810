// Stand-in for the Branch SDK's commerce events (io.branch.sdk.android, not served here): ProductCategory, with only the members the app calls.
package io.branch.referral.util;

/** Stand-in for the Branch SDK (not served): categories of a commerce event's products. */
public enum ProductCategory {
    MEDIA,
    SOFTWARE,
    ELECTRONICS
}
