/*
 * Single-method contract exposing an integer count, which GuideView inherits.
 */
package br.com.prisavex.selfcare.ui.view;

public interface CountProvider {

    int count();

}
