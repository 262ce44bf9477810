/*
 * Sends a base64 image and the session's customer id to the microservices OCR endpoint, with the
 * fixed string "prd", and returns its result unchanged.
 */
package br.com.prisavex.selfcare.interactor

import br.com.prisavex.selfcare.data.model.ImageUploadRequest
import br.com.prisavex.selfcare.data.remote.ApiMicroServices
import rx.Observable

class OcrInteractorImpl( private var api: ApiMicroServices, private val userInteractor: SessionSettings )
	:OcrInteractor
{
	override fun recognizeText(imageBase64: String): Observable<List<String>>
	{
		val request = ImageUploadRequest()
		request.setContent(imageBase64)
		// The customer id is read from the session on each call, not at construction.
		request.setCustomerId(userInteractor.get().customer.id)
		return api.rekognitionOCR( request, "prd" )
	}
}
