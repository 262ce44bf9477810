/*
 * Single-method contract for filling a ZapperDetailDialog's injected fields;
 * ZapperDetailDialogComponent implements it.
 */
package br.com.prisavex.selfcare.features.zapper.di2;

import br.com.prisavex.selfcare.features.zapper.detaildialog.ZapperDetailDialog;

public interface ZapperDetailDialogInjector {
    void inject(ZapperDetailDialog dialog);
}
