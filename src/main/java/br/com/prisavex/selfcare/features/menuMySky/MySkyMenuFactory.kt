/*
 * Builds the ordered rows of the "Minha Sky" menu as a flat list of ServiceOptions, with section
 * headers, dividers and a version row placed among the regular entries. Each public
 * create*MenuItems method assembles one variant of the menu by calling private item builders in a
 * fixed order. The constructor flags decide which optional rows are added.
 * userInteractor.isTrialActive and the session's selected signature decide each row's icon and
 * enabled state. ServiceOptions fields carry the display data: count holds 1 for ordinary rows or
 * a MenuMySkyAdapter type constant, minValue an icon drawable, maxValue a background drawable and
 * limit an extra drawable. Nothing is cached, so every call reads the session again and returns a
 * new list.
 */
package br.com.prisavex.selfcare.features.menuMySky

import android.content.Context
import br.com.prisavex.selfcare.BuildConfig
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.model.ServiceOptions

/**
 * Fábrica de itens do menu "Minha Sky".
 */
class MySkyMenuFactory(
    private val context: Context,
    private val userInteractor: SessionSettings,
    private val showMusic: Boolean,
    private val showRatingSky: Boolean,
    private val hasBroadband: Boolean,
    private val rechargeActive: Boolean,
    private val showPromotion: Boolean,
    private val isPackageUpgrade: Boolean,
    private val assistantEnabled: Boolean,
    private val showRatingApp: Boolean,
    private val assistantForced: Boolean,
    private val assistantHidden: Boolean,
    private val showQuiz: Boolean,
    private val showReceipts: Boolean
) {

    // ==================== Variantes do menu ====================

    fun createMenuItems(): List<ServiceOptions> {
        // The list order is the on-screen order. Each header is added before the rows of its
        // section, so moving an add call moves that row into a different section.
        val items = mutableListOf<ServiceOptions>()

        // Header: Divertimento
        items.add(createHeaderItem(context.getString(R.string.my_sky_fun), null, true))

        // Assistente K (se habilitado)
        if (assistantEnabled || assistantForced || !assistantHidden) {
            // The assistant row is added if any one condition allows it. For example,
            // assistantEnabled false, assistantForced false and assistantHidden false still adds
            // it, because !assistantHidden is true. The row is left out only when the first two
            // flags are false and assistantHidden is true.
            items.add(createAssistantItem())
        }

        // Quiz
        if (showQuiz) {
            items.add(createQuizItem())
        }

        // Controle Remoto
        items.add(createRemoteControlItem())

        // Header: Serviços exclusivos
        items.add(createHeaderItem(
            context.getString(R.string.my_sky_services),
            context.getString(R.string.my_sky_exclusive_to_subscribers),
            false
        ))

        // Fatura
        items.add(createInvoiceItem())

        // Recibos
        if (showReceipts) {
            // With showReceipts false, the upgrade row follows the invoice row directly.
            items.add(createReceiptItem())
        }

        // Upgrade
        items.add(createUpgradeItem())

        // Solução técnica
        items.add(createTechnicalSolutionItem())

        // Visita técnica
        items.add(createTechnicalVisitItem())

        // Meus dados
        items.add(createMyDataItem())

        // Header: Outros produtos
        items.add(createHeaderItem(context.getString(R.string.my_sky_other_products), null, false))

        // Recarga
        items.add(createRechargeItem())

        // Banda larga
        items.add(createBroadbandItem())

        // Sky Empresas
        items.add(createEnterpriseItem())

        // Header: Falar conosco
        items.add(createHeaderItem(context.getString(R.string.my_sky_talk_with_us), null, false))

        // Avaliar Sky
        if (showRatingSky) {
            // The two rating rows depend on their own flags; the chat and terms rows that follow
            // are added in every case.
            items.add(createRatingSkyItem())
        }

        // Avaliar App
        if (showRatingApp) {
            items.add(createRatingAppItem())
        }

        // Atendimento
        items.add(createChatItem())

        // Termos de uso
        items.add(createTermsOfUseItem())

        // Divider
        items.add(createDividerItem())

        // Versão
        items.add(createVersionItem())

        // This variant adds no music, negotiate or exit row, and closes with a single divider
        // before the version row.
        return items
    }

    /**
     * Has the same layout as createMenuItems, plus an optional music row, a negotiate row for a
     * signature with high charge status, and an exit row placed between two dividers before the
     * version row.
     */
    fun createMenuItemsWithSignature(): List<ServiceOptions> {
        val items = mutableListOf<ServiceOptions>()

        // Header: Divertimento
        items.add(createHeaderItem(context.getString(R.string.my_sky_fun), null, true))

        // Música (se habilitado)
        if (showMusic) {
            // When showMusic is true, music is the first row under the first header, ahead of the
            // assistant.
            items.add(createMusicItem())
        }

        // Assistente K (se habilitado)
        if (assistantEnabled || assistantForced || !assistantHidden) {
            items.add(createAssistantItem())
        }

        // Quiz
        if (showQuiz) {
            items.add(createQuizItem())
        }

        // Controle Remoto
        items.add(createRemoteControlItem())

        // Header: Serviços exclusivos
        items.add(createHeaderItem(
            context.getString(R.string.my_sky_services),
            context.getString(R.string.my_sky_exclusive_to_subscribers),
            false
        ))

        // Fatura
        items.add(createInvoiceItem())

        // Negociar (se status alto)
        val userSession = userInteractor.get()
        // userInteractor.get() may return null; the safe calls carry that null through to
        // selectedSignature instead of throwing.
        val selectedSignature = userSession?.selectedSignature
        // Comparing with true means that a null session, a null signature and a false result all
        // skip the negotiate row. Only an explicit true adds it, directly below the invoice row.
        if (selectedSignature?.isChargeStatusHigh() == true) {
            items.add(createNegotiateItem())
        }

        // Recibos
        if (showReceipts) {
            items.add(createReceiptItem())
        }

        // Upgrade
        items.add(createUpgradeItem())

        // Solução técnica
        items.add(createTechnicalSolutionItem())

        // Visita técnica
        items.add(createTechnicalVisitItem())

        // Meus dados
        items.add(createMyDataItem())

        // Header: Outros produtos
        items.add(createHeaderItem(context.getString(R.string.my_sky_other_products), null, false))

        // Recarga
        items.add(createRechargeItem())

        // Banda larga
        items.add(createBroadbandItem())

        // Sky Empresas
        items.add(createEnterpriseItem())

        // Header: Falar conosco
        items.add(createHeaderItem(context.getString(R.string.my_sky_talk_with_us), null, false))

        // Avaliar Sky
        if (showRatingSky) {
            items.add(createRatingSkyItem())
        }

        // Avaliar App
        if (showRatingApp) {
            items.add(createRatingAppItem())
        }

        // Atendimento
        items.add(createChatItem())

        // Termos de uso
        items.add(createTermsOfUseItem())

        // Divider
        items.add(createDividerItem())

        // Sair
        items.add(createExitItem())

        // Divider
        items.add(createDividerItem())

        // Versão
        items.add(createVersionItem())

        return items
    }

    /**
     * This variant has no remote control, invoice, upgrade or my-data rows and no other-products
     * section. Its services header passes true, so that header also gets the top background. The
     * section holds my-recharge, recharge and optional promotion rows instead.
     */
    fun createMenuItemsForLoggedUser(): List<ServiceOptions> {
        val items = mutableListOf<ServiceOptions>()

        // Header: Divertimento
        items.add(createHeaderItem(context.getString(R.string.my_sky_fun), null, true))

        // Música (se habilitado)
        if (showMusic) {
            items.add(createMusicItem())
        }

        // Assistente K (se habilitado)
        if (assistantEnabled || assistantForced || !assistantHidden) {
            items.add(createAssistantItem())
        }

        // Quiz (se habilitado)
        if (showQuiz) {
            items.add(createQuizItem())
        }

        // Header: Serviços exclusivos
        items.add(createHeaderItem(
            context.getString(R.string.my_sky_services),
            context.getString(R.string.my_sky_exclusive_to_subscribers),
            true
        ))

        // Minhas Recargas
        items.add(createMyRechargeItem())

        // Recarga
        items.add(createRechargeItem())

        // Recibos (se habilitado)
        if (showReceipts) {
            items.add(createReceiptItem())
        }

        // Solução técnica
        items.add(createTechnicalSolutionItem())

        // Visita técnica
        items.add(createTechnicalVisitItem())

        // Promoções (se habilitado)
        if (showPromotion) {
            // The promotion row, when showPromotion is true, closes the services section just
            // before the talk-with-us header.
            items.add(createPromotionItem())
        }

        // Header: Falar conosco
        items.add(createHeaderItem(context.getString(R.string.my_sky_talk_with_us), null, false))

        // Avaliar Sky (se habilitado)
        if (showRatingSky) {
            items.add(createRatingSkyItem())
        }

        // Avaliar App (se habilitado)
        if (showRatingApp) {
            items.add(createRatingAppItem())
        }

        // Atendimento
        items.add(createChatItem())

        // Termos de uso
        items.add(createTermsOfUseItem())

        // Sair (se trial ativo)
        if (userInteractor.isTrialActive) {
            // With isTrialActive true, the exit row sits between two dividers. Otherwise a single
            // divider is still added, so the version row is always separated from the terms row.
            items.add(createDividerItem())
            items.add(createExitItem())
            items.add(createDividerItem())
        } else {
            items.add(createDividerItem())
        }

        // Versão
        items.add(createVersionItem())

        return items
    }

    /**
     * Works like createMenuItemsWithSignature but without the remote control, receipts, technical
     * solution and technical visit rows. It keeps the negotiate check and always adds the exit
     * row.
     */
    fun createMenuItemsWithSignatureCheck(): List<ServiceOptions> {
        val items = mutableListOf<ServiceOptions>()

        // Header: Divertimento
        items.add(createHeaderItem(context.getString(R.string.my_sky_fun), null, true))

        // Música (se habilitado)
        if (showMusic) {
            items.add(createMusicItem())
        }

        // Assistente K (se habilitado)
        if (assistantEnabled || assistantForced || !assistantHidden) {
            items.add(createAssistantItem())
        }

        // Quiz (se habilitado)
        if (showQuiz) {
            items.add(createQuizItem())
        }

        // Header: Serviços exclusivos
        items.add(createHeaderItem(
            context.getString(R.string.my_sky_services),
            context.getString(R.string.my_sky_exclusive_to_subscribers),
            false
        ))

        // Fatura
        items.add(createInvoiceItem())

        // Negociar (se status alto)
        val userSession = userInteractor.get()
        val selectedSignature = userSession?.selectedSignature
        // This is the same null-tolerant check as in createMenuItemsWithSignature. The session is
        // read again on each call, so a change of selected signature shows on the next rebuild of
        // the list.
        if (selectedSignature?.isChargeStatusHigh() == true) {
            items.add(createNegotiateItem())
        }

        // Upgrade
        items.add(createUpgradeItem())

        // Meus dados
        items.add(createMyDataItem())

        // Header: Outros produtos
        items.add(createHeaderItem(context.getString(R.string.my_sky_other_products), null, false))

        // Recarga
        items.add(createRechargeItem())

        // Banda larga
        items.add(createBroadbandItem())

        // Sky Empresas
        items.add(createEnterpriseItem())

        // Header: Falar conosco
        items.add(createHeaderItem(context.getString(R.string.my_sky_talk_with_us), null, false))

        // Avaliar Sky (se habilitado)
        if (showRatingSky) {
            items.add(createRatingSkyItem())
        }

        // Avaliar App (se habilitado)
        if (showRatingApp) {
            items.add(createRatingAppItem())
        }

        // Atendimento
        items.add(createChatItem())

        // Termos de uso
        items.add(createTermsOfUseItem())

        // Divider
        items.add(createDividerItem())

        // Sair
        items.add(createExitItem())

        // Divider
        items.add(createDividerItem())

        // Versão
        items.add(createVersionItem())

        return items
    }

    // ==================== Criadores de item ====================

    private fun createQuizItem(): ServiceOptions {
        val item = ServiceOptions()
        item.name = "Quiz"
        item.count = 1
        // minValue holds the row's icon drawable, and type holds its text from string resources.
        // Ordinary rows set count to 1, while headers, dividers, logout and version rows set a
        // MenuMySkyAdapter constant instead.
        item.minValue = R.drawable.ic_check_circle_red
        item.type = context.getString(R.string.my_sky_know_quiz)
        item.isEnabled = true
        item.isVisible = true
        return item
    }

    private fun createExitItem(): ServiceOptions {
        val item = ServiceOptions()
        // The exit row carries only its type constant and an icon; no name or text is set.
        item.count = MenuMySkyAdapter.TYPE_LOGOUT
        item.minValue = R.drawable.ic_exit
        return item
    }

    private fun createDividerItem(): ServiceOptions {
        val item = ServiceOptions()
        // Divider rows carry nothing but the TYPE_SPACE constant.
        item.count = MenuMySkyAdapter.TYPE_SPACE
        return item
    }

    /**
     * Builds a section header: type holds the title and label an optional subtitle, which is null
     * for every header except the services one. needTopTitle true adds the top background through
     * maxValue; with false, maxValue keeps the value a new ServiceOptions starts with.
     */
    private fun createHeaderItem(type: String, label: String?, needTopTitle: Boolean): ServiceOptions {
        val item = ServiceOptions()
        item.type = type
        item.label = label
        item.count = MenuMySkyAdapter.TYPE_HEADER
        if (needTopTitle) {
            item.maxValue = R.drawable.background_adapter_header_top
        }
        return item
    }

    private fun createRatingSkyItem(): ServiceOptions {
        val item = ServiceOptions()
        item.name = "RatingSky"
        item.count = 1
        item.minValue = R.drawable.ic_rating_sky
        item.type = context.getString(R.string.my_sky_rating_the_sky)
        item.isEnabled = true
        item.isVisible = !item.isEnabled && userInteractor.isTrialActive
        return item
    }

    private fun createMusicItem(): ServiceOptions {
        val item = ServiceOptions()
        item.name = "Music"
        item.count = 1
        item.minValue = R.drawable.ic_headset_black_24dp
        item.type = context.getString(R.string.my_sky_music)
        item.isEnabled = true
        item.isVisible = true
        return item
    }

    private fun createChatItem(): ServiceOptions {
        val item = ServiceOptions()
        item.name = "ChatSky"
        item.type = context.getString(R.string.my_sky_attendance)
        item.count = 1
        item.minValue = R.drawable.ic_chat_sky
        item.isEnabled = userInteractor.isTrialActive
        // The icon, enabled state and visibility all follow isTrialActive. True gives ic_chat_sky,
        // an enabled row and a visible row; false gives the deactivated icon, a disabled row and a
        // hidden row.
        item.minValue = if (userInteractor.isTrialActive) R.drawable.ic_chat_sky else R.drawable.ic_chat_sky_deactived
        item.isEnabled = userInteractor.isTrialActive
        item.isVisible = userInteractor.isTrialActive
        return item
    }

    private fun createRatingAppItem(): ServiceOptions {
        val item = ServiceOptions()
        item.name = "RatingApp"
        item.count = 1
        item.minValue = R.drawable.ic_rating_sky
        item.type = context.getString(R.string.my_sky_rating_the_app)
        item.isEnabled = true
        item.isVisible = !item.isEnabled && userInteractor.isTrialActive
        return item
    }

    private fun createTermsOfUseItem(): ServiceOptions {
        val item = ServiceOptions()
        item.name = "TermOfUse"
        item.count = 1
        item.minValue = R.drawable.smartphone
        // The invoice, receipts and negotiate rows call setRequired(true); the terms row sets it
        // to false.
        item.setRequired(false)
        item.type = context.getString(R.string.my_sky_terms_of_use)
        item.isEnabled = true
        item.isVisible = !item.isEnabled && userInteractor.isTrialActive
        return item
    }

    private fun createMyRechargeItem(): ServiceOptions {
        val item = ServiceOptions()
        item.name = "MyRecharge"
        item.count = 1
        item.minValue = R.drawable.ic_recharge_active
        item.type = context.getString(R.string.my_sky_my_recharge)
        item.isEnabled = true
        item.isVisible = !item.isEnabled && userInteractor.isTrialActive
        return item
    }

    private fun createEnterpriseItem(): ServiceOptions {
        val item = ServiceOptions()
        item.type = context.getString(R.string.my_sky_enterprise)
        item.name = "SkyCompany"
        item.code = "http://www.business-portal.example?utm_source=app&utm_medium=button&utm_campaign=empresas"
        item.count = 1
        item.minValue = R.drawable.ic_web_sky
        // limit carries a second drawable, link_externo, alongside the icon in minValue, and code
        // holds the web address this row refers to.
        item.limit = R.drawable.link_externo
        item.isEnabled = true
        item.isVisible = !item.isEnabled && userInteractor.isTrialActive
        return item
    }

    private fun createBroadbandItem(): ServiceOptions {
        val item = ServiceOptions()
        item.name = "BroadBand"
        item.type = context.getString(R.string.my_sky_broadband)
        item.count = 1
        item.minValue = R.drawable.ic_wifi_sky
        // The enabled state comes straight from the hasBroadband constructor flag, not from the
        // session.
        item.isEnabled = hasBroadband
        item.isVisible = !item.isEnabled && userInteractor.isTrialActive
        return item
    }

    private fun createTechnicalVisitItem(): ServiceOptions {
        val item = ServiceOptions()
        item.type = context.getString(R.string.my_sky_technical_visit)
        item.name = "PreviousTechnicalVisit"

        // The icon and enabled state switch together on isTrialActive. False picks the not-logged
        // icon and disables the row; true picks the logged icon and enables it.
        if (!userInteractor.isTrialActive) {
            item.minValue = R.drawable.ic_visita_tecnica_not_logged
            item.isEnabled = false
        } else {
            item.minValue = R.drawable.ic_visita_tecnica_logged
            item.isEnabled = true
        }

        item.count = 1
        item.isVisible = !item.isEnabled && userInteractor.isTrialActive
        return item
    }

    private fun createTechnicalSolutionItem(): ServiceOptions {
        val item = ServiceOptions()
        item.type = context.getString(R.string.my_sky_technical_solutions)
        item.name = "TechnicalSolution"
        // This initial true is replaced by the branch below, which sets the enabled state from
        // isTrialActive together with the icon.
        item.isEnabled = true
        item.count = 1

        if (!userInteractor.isTrialActive) {
            item.isEnabled = false
            item.minValue = R.drawable.ic_sat_lite_not_logged
        } else {
            item.minValue = R.drawable.ic_sat_lite_logged
            item.isEnabled = true
        }

        item.isVisible = !item.isEnabled && userInteractor.isTrialActive
        return item
    }

    private fun createRechargeItem(): ServiceOptions {
        val item = ServiceOptions()
        item.name = "RechargeHome"
        item.count = 1

        // This row depends on rechargeActive rather than on the session. True gives the active
        // icon and an enabled row; false gives the inactive icon and a disabled row.
        if (rechargeActive) {
            item.minValue = R.drawable.ic_recharge_active
            item.isEnabled = true
        } else {
            item.minValue = R.drawable.ic_recharge_desactive
            item.isEnabled = false
        }

        item.type = context.getString(R.string.my_sky_recharge_pre_paid)
        item.isVisible = !item.isEnabled && userInteractor.isTrialActive
        return item
    }

    private fun createMyDataItem(): ServiceOptions {
        val item = ServiceOptions()
        item.name = "MyData"
        item.type = context.getString(R.string.my_sky_my_data)

        // Uses the same isTrialActive switch as the other session-bound rows, choosing between
        // ic_perfil with a disabled row and ic_perfil_logged with an enabled row.
        if (!userInteractor.isTrialActive) {
            item.isEnabled = false
            item.minValue = R.drawable.ic_perfil
        } else {
            item.minValue = R.drawable.ic_perfil_logged
            item.isEnabled = true
        }

        item.count = 1
        item.isVisible = !item.isEnabled && userInteractor.isTrialActive
        return item
    }

    private fun createUpgradeItem(): ServiceOptions {
        val item = ServiceOptions()
        item.name = "Upgrade"

        // isPackageUpgrade changes only the title text; the icon and enabled state still follow
        // isTrialActive below.
        if (isPackageUpgrade) {
            item.type = context.getString(R.string.store_payperview_upgrade_type_package_title)
        } else {
            item.type = context.getString(R.string.my_sky_improve_my_package)
        }

        if (!userInteractor.isTrialActive) {
            item.minValue = R.drawable.ic_upgrade_not_logged
            item.isEnabled = false
        } else {
            item.minValue = R.drawable.ic_upgrade
            item.isEnabled = true
        }

        item.limit = null
        item.count = 1
        item.isVisible = !item.isEnabled && userInteractor.isTrialActive
        return item
    }

    /**
     * This builder is public, unlike the other item builders. Within this class it is called only
     * when the selected signature reports a high charge status. The row is always enabled, and its
     * visibility follows isTrialActive.
     */
    fun createNegotiateItem(): ServiceOptions {
        val item = ServiceOptions()
        item.type = context.getString(R.string.my_sky_negotiate_pending)
        item.name = "Negociator"
        item.minValue = R.drawable.icon_negociar_fatura
        item.setRequired(true)
        item.limit = null
        item.isEnabled = true
        item.count = 1
        item.isVisible = userInteractor.isTrialActive
        return item
    }

    private fun createInvoiceItem(): ServiceOptions {
        val item = ServiceOptions()
        item.name = "InvoiceDetail"
        item.type = context.getString(R.string.my_sky_invoices)

        // There are three outcomes. isTrialActive false gives the not-logged icon and a disabled
        // row. True with a pre-paid selected signature gives the same disabled state. True with a
        // non-pre-paid signature, or with no signature at all, gives the logged icon and an
        // enabled row.
        if (userInteractor.isTrialActive) {
            if (userInteractor.get()?.selectedSignature != null) {
                if (userInteractor.get()?.selectedSignature!!.isPrePaid) {
                    item.minValue = R.drawable.ic_fatura_not_logged
                    item.isEnabled = false
                } else {
                    item.minValue = R.drawable.ic_fatura_logged
                    item.isEnabled = true
                }
            } else {
                item.minValue = R.drawable.ic_fatura_logged
                item.isEnabled = true
            }
        } else {
            item.minValue = R.drawable.ic_fatura_not_logged
            item.isEnabled = false
        }

        item.setRequired(true)
        item.count = 1
        item.isVisible = userInteractor.isTrialActive
        return item
    }

    private fun createReceiptItem(): ServiceOptions {
        val item = ServiceOptions()
        item.name = "ReceiptList"
        item.type = context.getString(R.string.my_sky_receipts)

        // Enabled only when isTrialActive is true. Visibility below follows the same value, so the
        // row ends up either enabled and visible or disabled and hidden.
        if (!userInteractor.isTrialActive) {
            item.minValue = R.drawable.ic_receipt_not_logged
            item.isEnabled = false
        } else {
            item.minValue = R.drawable.ic_receipt_logged
            item.isEnabled = true
        }

        item.setRequired(true)
        item.count = 1
        item.isVisible = userInteractor.isTrialActive
        return item
    }

    private fun createPromotionItem(): ServiceOptions {
        val item = ServiceOptions()
        item.name = "Promotion"
        item.count = 1
        // limit holds an arrow drawable, and maxValue holds the bottom-corners background for this
        // row.
        item.limit = R.drawable._icon_arrow
        item.maxValue = R.drawable.home_adapter_field_background_bottom_corners
        item.isEnabled = true

        if (showPromotion) {
            item.type = "Promoção Rock in Rio"
            item.minValue = R.drawable.icone_rock_in_rio
        } else {
            item.type = context.getString(R.string.my_sky_promotions_events)
            item.minValue = R.drawable.icon_promocoes
        }

        item.isVisible = userInteractor.isTrialActive
        return item
    }

    private fun createRemoteControlItem(): ServiceOptions {
        val item = ServiceOptions()
        item.name = "RemoteControlHome"
        item.type = context.getString(R.string.my_sky_control_remote)
        item.count = 1
        item.minValue = R.drawable.ic_remote_control
        item.isEnabled = true
        item.isVisible = !item.isEnabled && userInteractor.isTrialActive
        return item
    }

    private fun createAssistantItem(): ServiceOptions {
        val item = ServiceOptions()
        item.name = "KAssistant"
        // code carries the fixed value "minhaSky". isVisible is not set here, so it keeps the
        // ServiceOptions default.
        item.code = "minhaSky"
        item.type = context.getString(R.string.my_sky_assistant)
        item.count = 1
        item.minValue = R.drawable.ic_k_sky
        item.isEnabled = true
        return item
    }

    private fun createVersionItem(): ServiceOptions {
        // version_mask receives VERSION_NAME and VERSION_BUILD as format arguments through
        // getString.
        var versionText = String.format(
            context.getString(R.string.version_mask, BuildConfig.VERSION_NAME, BuildConfig.VERSION_BUILD)
        )
        // O sufixo do flavor só aparece fora de produção
        if (!BuildConfig.FLAVOR.equals("production", true)) {
            // The comparison ignores case, so a flavor named "Production" also skips the suffix.
            // Any other flavor, for example "staging", yields the masked version followed by " -
            // staging".
            versionText += " - ${BuildConfig.FLAVOR}"
        }

        val item = ServiceOptions()
        item.type = versionText
        item.name = "RemoteConfigViewer"
        // TYPE_VERSION marks this as the version row; its name is set to "RemoteConfigViewer".
        item.count = MenuMySkyAdapter.TYPE_VERSION
        item.isEnabled = true
        return item
    }
}
