package x;

import br.com.prisavex.models.alternativeFlows.models.AlternativeFlowModel;

/** The alternative-flow screen (AlternativeFlowsActivity) as its presenter drives it. */
public interface AlternativeFlowContract {
    void setToolbarTitle(int title);

    void setToolbarTitle(String title);

    void bindFlow(AlternativeFlowModel model);

    void openDestination(String url, String title, String description);

    void finishFlow();

    void goBack();
}
