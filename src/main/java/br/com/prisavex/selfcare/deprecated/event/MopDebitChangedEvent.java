package br.com.prisavex.selfcare.deprecated.event;

/**
 * Posted by ApiSkyClient once the payment method was changed to direct debit.
 */
public class MopDebitChangedEvent {
}
