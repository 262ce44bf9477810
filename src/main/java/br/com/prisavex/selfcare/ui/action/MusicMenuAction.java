/*
 * Shows the custom music home fragment through the router and records a menu-click hash. The
 * constructor fills the inherited activity and analytics fields from the action context, and
 * onResult relies on analytics. onResult sends the same hash whatever its arguments are.
 */
package br.com.prisavex.selfcare.ui.action;

import androidx.fragment.app.FragmentManager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.injection.CustomHomeMusicFragment;
import br.com.prisavex.selfcare.ui.ActionContext;

public class MusicMenuAction extends BaseAction {

    private com.d.a.FragmentController navigator;
    private String menuName;
    private FragmentManager fragmentManager;
    ActionContext actionContext;

    public MusicMenuAction(String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.menuName = actionValue;
        this.actionContext = actionContext;
        this.activity = actionContext.getActivity();
        this.analytics = actionContext.getAnalytics();
        this.navigator = actionContext.getRouter();
        this.fragmentManager = actionContext.getFragmentManager();
    }

    @Override
    public void execute() {
        // A new CustomHomeMusicFragment is built on every execute and passed to the router without
        // a null check, so the action context must supply a router.
        navigator.a(new CustomHomeMusicFragment());
    }

    @Override
    public void onResult(String resultType, String contentId) {
        analytics.setHashFromResource(R.string.gtm_music_click_on_menu).send();
    }
}
