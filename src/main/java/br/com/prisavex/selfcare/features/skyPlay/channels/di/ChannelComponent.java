/*
 * Dagger component that injects a ChannelFragment using ChannelModule bindings plus objects
 * exposed by AppComponent, which must be supplied when building.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.channels.ChannelFragment;

import dagger.Component;

@Component(
        modules = {ChannelModule.class},
        dependencies = {AppComponent.class}
)
public interface ChannelComponent {
    void inject(ChannelFragment fragment);
}
