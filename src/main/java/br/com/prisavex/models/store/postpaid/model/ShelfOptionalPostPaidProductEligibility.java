package br.com.prisavex.models.store.postpaid.model;

import java.io.Serializable;

/** The "eligibility" object of a subscribed optional (MySubscriptionOptional); Gson fills it, nothing reads its fields. */
public final class ShelfOptionalPostPaidProductEligibility implements Serializable {
}
