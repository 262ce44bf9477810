/*
 * Fragment callback contract that adds only progress show and hide calls.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

public interface ScreenView extends BaseFragment.FragmentCallback {

    void showProgress3();

    void hideProgress2();

}
