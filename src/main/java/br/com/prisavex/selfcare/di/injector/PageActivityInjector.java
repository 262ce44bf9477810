/*
 * Contract with one inject method taking a PageActivity, for components to implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.activity.PageActivity;

public interface PageActivityInjector {
    void inject(PageActivity pageActivity);
}
