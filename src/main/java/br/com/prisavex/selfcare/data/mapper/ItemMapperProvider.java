/*
 * Supplies ItemMapper instances. get and create both build a new ItemMapper from a BillMapper
 * fetched from the provider on each call, while createWith takes a BillMapper directly.
 */
package br.com.prisavex.selfcare.data.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemMapperProvider implements Factory {
  private Provider<BillMapper> provider;

  public ItemMapperProvider(Provider<BillMapper> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return create();
  }

  public ItemMapper create() {
    return new ItemMapper(provider.get());
  }

  public static ItemMapper createWith(BillMapper billMapper) {
    return new ItemMapper(billMapper);
  }
}
