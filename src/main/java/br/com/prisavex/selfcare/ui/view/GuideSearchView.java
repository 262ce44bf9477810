package br.com.prisavex.selfcare.ui.view;

/**
 * The guide search screen, as GuideSearchModule hands it to the search presenter: the same
 * contract as ListDataView.
 */
public interface GuideSearchView extends ListDataView {
}
