package x;

import java.io.Serializable;

/** The "offer" object of an upgrade upsell (UpgradePackageResumeUpsell.getOffer); Gson fills it, nothing reads its fields. */
public final class UpsellOffer implements Serializable {
}
