package br.com.prisavex.selfcare.deprecated.event;

/**
 * Posted by ApiSkyClient once the invoice was sent by e-mail.
 */
public class InvoiceEmailSentEvent {
}
