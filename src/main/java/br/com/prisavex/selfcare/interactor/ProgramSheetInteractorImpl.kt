/*
 * Fetches program sheet data from the microservices API, always passing "prd" as the first
 * argument. Section content goes through ProgramSheetParser.parse2, while episode pages are
 * returned exactly as the API emits them.
 */
package br.com.prisavex.selfcare.interactor

import br.com.prisavex.selfcare.data.mapper.ProgramSheetParser
import br.com.prisavex.selfcare.data.remote.ApiMicroServices
import br.com.prisavex.selfcare.features.programSheet.ProgramSheetActivity
import br.com.prisavex.selfcare.features.programSheet.model.SectionComponents
import br.com.prisavex.selfcare.features.programSheet.model.SeasonsComponent2
import rx.Observable

class ProgramSheetInteractorImpl( private val api: ApiMicroServices, private val mapper: ProgramSheetParser ) : ProgramSheetInteractor
{
	override fun getProgramSheetContent(id: String, flow: ProgramSheetActivity.SheetFlow?, signatureId : String ): Observable<SectionComponents>
	{
		// A null flow is sent as an empty string.
		return api.getProgramSheetContent( "prd", id, flow?.value ?: "", signatureId ).map( mapper::parse2 )
	}

	override fun getProgramSheetEpisodes(hashKey: String, pageId: Int, signatureId: String): Observable<SeasonsComponent2>
	{
		// The page number is sent as text.
		return api.getProgramSheetEpisodesContent( "prd", hashKey, pageId.toString(), signatureId )
	}
}
