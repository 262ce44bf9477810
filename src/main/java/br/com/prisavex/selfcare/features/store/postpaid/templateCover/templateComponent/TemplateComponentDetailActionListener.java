/*
 * Callback for a detail action that receives the action, its item, title and subtitle text, and
 * two views, one of them shared.
 */
package br.com.prisavex.selfcare.features.store.postpaid.templateCover.templateComponent;

import android.view.View;

import br.com.prisavex.models.home.Action;

import x.TemplateActionItem;

public interface TemplateComponentDetailActionListener {
    void onDetailAction(Action action, TemplateActionItem item, String title, String subtitle, View view, View sharedView);
}
