/*
 * Callback with no arguments, so it carries no detail about the failure.
 */
package br.com.prisavex.selfcare.features.store.postpaid.templateCover.templateComponent;

public interface TemplateComponentFailureListener {
    void onFailure();
}
