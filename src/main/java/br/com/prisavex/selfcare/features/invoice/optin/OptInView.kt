/*
 * Marker interface for the opt-in activity's view; it declares no methods.
 */
package br.com.prisavex.selfcare.features.invoice.optin

interface OptInView{}
