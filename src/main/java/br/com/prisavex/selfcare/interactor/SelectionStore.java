package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.model.Action;
import br.com.prisavex.selfcare.model.Banner;

import java.util.List;

public interface SelectionStore {
    e.e_2<List<Banner>> getAllSelections();
    e.e_2<Banner> getSelectionById(String id);
    e.e_2<Action> searchSelections(String id, String salesOrg, String language,
                                   String status, int offset, String deviceId);
    void reloadSelections();
    void clearSelections();
    e.e_2<Banner> getCurrentSelection();
    /**
     * Takes the list to search as an argument and returns a Banner directly, not through e.e_2.
     */
    Banner findMatch(List<Banner> selections, String id);
    boolean isSelectionEnabled();
}
