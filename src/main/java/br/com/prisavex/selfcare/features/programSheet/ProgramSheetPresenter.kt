/*
 * Contract for the program sheet screen: set the content id and source before load, forward clicks
 * and stream requests, then release to stop pending work.
 */
package br.com.prisavex.selfcare.features.programSheet

import br.com.prisavex.selfcare.features.programSheet.model.ProgramAction
import java.io.Serializable

interface ProgramSheetPresenter {
    fun load()
    fun setSource(source: Serializable?)
    fun setContentId(contentId: String?)
    fun loadStreamUrl(hashKey: String, contentType: String)
    fun onItemClick(action: ProgramAction?)
    fun release()
}
