/*
 * Contract for loading a program sheet's sections by id and an optional flow, and for loading a
 * page of its episodes by hash key, both for a given signature.
 */
package br.com.prisavex.selfcare.interactor

import br.com.prisavex.selfcare.features.programSheet.ProgramSheetActivity
import br.com.prisavex.selfcare.features.programSheet.model.SectionComponents
import br.com.prisavex.selfcare.features.programSheet.model.SeasonsComponent2
import rx.Observable

interface ProgramSheetInteractor
{
	fun getProgramSheetContent(id: String, flow: ProgramSheetActivity.SheetFlow?, signatureId : String): Observable<SectionComponents>
	fun getProgramSheetEpisodes(hashKey: String, pageId: Int, signatureId: String): Observable<SeasonsComponent2>
}
