/*
 * Single-method contract for filling a ZapperActivity's injected fields; ZapperActivityComponent
 * implements it.
 */
package br.com.prisavex.selfcare.features.zapper.di2;

import br.com.prisavex.selfcare.features.zapper.home.ZapperActivity;

public interface ZapperActivityInjector {
    void inject(ZapperActivity activity);
}
