package br.com.prisavex.selfcare.presentation;

/**
 * Declares no methods, so any class can implement it without adding code.
 */
public interface ViewMarker {
    // This is a marker interface.
}
