package br.com.prisavex.selfcare.features.informPayment.sendreceipt

/**
 * Interface para comunicação entre o [SendReceiptFragment]
 * e o [SendReceiptPresenterImpl]
 */
interface SendReceiptView
