/*
 * Contract for turning a base64 image into a list of recognized strings.
 */
package br.com.prisavex.selfcare.interactor

import rx.Observable

interface OcrInteractor
{
	fun recognizeText( imageBase64: String ): Observable<List<String>>
}
