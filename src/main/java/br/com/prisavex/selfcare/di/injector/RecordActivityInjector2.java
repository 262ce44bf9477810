/*
 * Contract with one inject method taking a RecordActivity, for components to implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.activity.RecordActivity;

public interface RecordActivityInjector2 {
    void inject(RecordActivity recordActivity);
}
