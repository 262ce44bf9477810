package shared

import android.content.Context
import br.com.prisavex.selfcare.App
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import x.InvoiceSheetPresenter
import x.RemoteConfigReader

/** Koin's invoice screen (InvoiceDetailedActivity): its view model, the payment sheet's presenter and the remote flags. */
val invoiceDetailModule: Module = module {
    single { RemoteConfigReader() }
    viewModel {
        val component = App.getAppComponent(androidContext())
        InvoiceDetailedViewModel(
            component.getSearchInteractor(),
            component.getSessionInteractor(),
            androidContext().getSharedPreferences("invoice_detail", Context.MODE_PRIVATE),
            get(),
            get()
        )
    }
    factory { params ->
        val component = App.getAppComponent(androidContext())
        InvoiceSheetPresenter(params.get(), component.getSearchInteractor(), component.getRemoteConfig(), get())
    }
}
