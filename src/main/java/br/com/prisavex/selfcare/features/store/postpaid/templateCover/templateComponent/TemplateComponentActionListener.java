/*
 * Callback that receives an action together with the template item it belongs to.
 */
package br.com.prisavex.selfcare.features.store.postpaid.templateCover.templateComponent;

import br.com.prisavex.models.home.Action;

import x.TemplateActionItem;

public interface TemplateComponentActionListener {
    void onAction(Action action, TemplateActionItem item);
}
