/*
 * Assigns a MyDataHomePresenter directly to the presenter field of a MyDataHomeActivity.
 */
package br.com.prisavex.selfcare.features.myData.home;

public final class MyDataHomeActivityInjector {
  public static void setPresenter(MyDataHomeActivity instance, MyDataHomePresenter presenter) {
    instance.presenter = presenter;
  }
}
