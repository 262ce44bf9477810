/*
 * Mixes asynchronous lookups over rx.Observable with two synchronous list transforms.
 * filterProducts and sortProducts both take and return List<Program>, so the output of either can
 * feed the other.
 */
package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.model.ProgramGroup;

import java.util.List;

import okhttp3.ResponseBody;

public interface ProductInteractor {
    rx.Observable<List<ProgramGroup>> listProducts();
    
    rx.Observable<Program> getProduct(String contentId);
    
    rx.Observable<ResponseBody> setProductStatus(String agreementId, String payedStatus);
    
    List<Program> filterProducts(List<Program> programs);
    List<Program> sortProducts(List<Program> programs);
}
