package br.com.prisavex.selfcare.model;

/**
 * A content category as the pay-per-view optional screen and its presenter name it: the API's
 * category (data.model.Category), read by id.
 */
public class Category extends br.com.prisavex.selfcare.data.model.Category {

    public String getId() {
        return getCategoryid();
    }
}
