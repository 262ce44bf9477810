/*
 * Holds two small helpers. One picks out the references whose type contains "Pré", and the other
 * reads an HTTP response body as a boolean.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.model.ContractSignature;
import br.com.prisavex.selfcare.data.model.TypedReference;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FilterMapper {

    public List<ContractSignature> filterPreviews(List<TypedReference> typedReferences) {
        List<ContractSignature> previews = new ArrayList<>();

        // The "Pré" match is a case- and accent-sensitive substring test. Each match becomes a
        // ContractSignature built from an empty first argument plus the reference's id and type.
        for (TypedReference typedReference : typedReferences) {
            if (typedReference.getType().contains("Pré")) {
                previews.add(new ContractSignature("", typedReference.getId(), typedReference.getType()));
            }
        }

        return previews;
    }

    /**
     * Reads the whole body as text. Only "true" in any letter case gives true, and any other text
     * gives false, but a read failure (IOException) returns true.
     */
    public Boolean parseBoolean(ResponseBody string){
        try {
            return Boolean.parseBoolean(string.string());
        } catch (IOException e1) {
            e1.printStackTrace();
        } return true;
    }
}
