/*
 * Declares one tracking callback for each user action on a program sheet, each given the
 * SkyPlayProgram involved; extending Serializable lets implementations be serialized.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.delegate;

import br.com.prisavex.models.app.model.SkyPlayProgram;

import java.io.Serializable;

public interface AnalyticsDelegate extends Serializable {
   void trackOpen(SkyPlayProgram program);

   void trackPlay(SkyPlayProgram program);

   void trackDownload(SkyPlayProgram program);

   void trackShare(SkyPlayProgram program);

   void trackFavorite(SkyPlayProgram program);

   void trackSeasonSelection(SkyPlayProgram program);
}
