/*
 * Empty final class with no fields or methods.
 */
package br.com.prisavex.selfcare.features.zapper.detaildialog;

public final class RememberSheetFragment_MembersInjector {
}
