package br.com.prisavex.selfcare.features.login.deviceinfo.collectors

/**
 * Empty common supertype for the Observable-based collectors; it declares no members.
 */
abstract class DeviceInfoSource
