/*
 * Declares AUTHORIZED as its only constant, so any switch over this type has one case.
 */
package br.com.prisavex.models.app.model;

public enum FlowAvailableOptionsEnum {
    AUTHORIZED
}
