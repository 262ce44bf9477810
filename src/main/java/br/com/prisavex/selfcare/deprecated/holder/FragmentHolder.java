/*
 * Exposes one public, mutable BaseFragment field and has no accessors.
 */
package br.com.prisavex.selfcare.deprecated.holder;

import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

public class FragmentHolder {
    public BaseFragment fragment;
}
