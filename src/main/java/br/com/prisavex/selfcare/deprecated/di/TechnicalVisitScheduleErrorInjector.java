/*
 * Declares the single call that fills a TechnicalVisitScheduleErrorFragment's injected fields.
 */
package br.com.prisavex.selfcare.deprecated.di;

import br.com.prisavex.selfcare.deprecated.fragments.TechnicalVisitScheduleErrorFragment;

public interface TechnicalVisitScheduleErrorInjector {
    void inject(TechnicalVisitScheduleErrorFragment fragment);

}
