/*
 * Marker type that the equipment fragment implements; it declares no methods.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode.injector

interface TelevisionCodeEquipmentView
