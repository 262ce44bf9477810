/*
 * Stores the config given at construction and creates presenters from a config argument; the
 * factories below read both through this module.
 */
package br.com.prisavex.selfcare.deprecated.di;

import br.com.prisavex.selfcare.deprecated.view.ActionListener;
import br.com.prisavex.selfcare.deprecated.presenter.ReceiverView;
import br.com.prisavex.selfcare.deprecated.presenter.impl.DataPresenter;

public class FragmentModule {

    private ActionListener config;

    public FragmentModule(ActionListener config) {
        this.config = config;
    }

    public ActionListener getConfig() {
        return config;
    }

    /**
     * Uses the argument rather than the stored field, and returns a new DataPresenter on every
     * call.
     */
    public ReceiverView createPresenter(ActionListener config) {
        return new DataPresenter(config);
    }

}
