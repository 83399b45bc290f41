/*
 * Deferred lookup of the module for a container's Java class, which ModuleRegistry either returns
 * or creates each time invoke runs.
 */
package app.reflect2;

import kotlin.jvm.functions.Function0;

public final class ModuleLoader implements Function0 {
    public final DeclarationContainer container;

    public ModuleLoader(DeclarationContainer declarationContainer) {
        this.container = declarationContainer;
    }

    @Override
    public Object invoke() {
        return ModuleRegistry.getOrCreateModule(this.container.getJClass());
    }
}
