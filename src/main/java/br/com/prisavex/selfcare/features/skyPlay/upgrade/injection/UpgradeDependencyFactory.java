/*
 * Supplies the UpgradeView held by an UpgradeModule. It can do so through the static
 * provideDependency, or through the Factory get path, which reads the module field.
 */
package br.com.prisavex.selfcare.features.skyPlay.upgrade.injection;

import br.com.prisavex.selfcare.features.skyPlay.upgrade.UpgradeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpgradeDependencyFactory implements Factory
{

    private UpgradeModule module;

    @Override
    public Object get() {
        
        return newDependency();
    }

    public UpgradeView newDependency(){
        
        return provideDependency(module);
    }

    /**
     * Throws NullPointerException when the module was built with a null view.
     */
    public static UpgradeView provideDependency(UpgradeModule module){
        return Preconditions.checkNotNull(
            module.getDependency(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

}
