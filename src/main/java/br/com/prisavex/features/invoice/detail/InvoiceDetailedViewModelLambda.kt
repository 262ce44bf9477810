/*
 * Resolves the detailed invoice view model for an activity through Koin and holds it in the
 * activity's ViewModelStore, so invocations during the store's life get the same instance.
 */
@file:OptIn(KoinInternalApi::class)

package br.com.prisavex.features.invoice.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import shared.InvoiceDetailedViewModel as DetailedInvoiceViewModel

class InvoiceDetailedViewModelLambda(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any> {
    /**
     * Extras fall back to the activity's defaults when no producer is given, and a null key lets
     * resolveViewModel pick its default key.
     */
    override fun invoke(): DetailedInvoiceViewModel = resolveViewModel(
        DetailedInvoiceViewModel::class,
        this.activity.viewModelStore,
        null,
        (extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras),
        qualifier,
        this.activity.getKoinScope(),
        parameters
    )
}
