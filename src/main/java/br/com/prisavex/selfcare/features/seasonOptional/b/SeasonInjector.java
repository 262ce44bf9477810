/*
 * Contract for filling the season sheet activity's dependencies; SeasonOptionalComponent
 * implements it.
 */
package br.com.prisavex.selfcare.features.seasonOptional.b;

import br.com.prisavex.selfcare.features.seasonOptional.SeasonSheetActivity;

public interface SeasonInjector {

    void inject(SeasonSheetActivity seriesSheetActivity);

}
