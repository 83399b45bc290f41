/*
 * Deferred lookup of a function's descriptor. Each invoke reads the FunctionImpl's container and
 * signature fresh, then asks the container for the descriptor matching the stored name and that
 * signature.
 */
package app.reflect2;

import kotlin.jvm.functions.Function0;

public final class FunctionDescriptorLookup implements Function0 {
    public final FunctionImpl function;
    public final String name;

    public FunctionDescriptorLookup(FunctionImpl functionImpl, String name) {
        this.function = functionImpl;
        // The name is held here, not read from the function, so the lookup uses the name given at
        // construction.
        this.name = name;
    }

    @Override
    public Object invoke() {
        FunctionImpl functionImpl = this.function;
        DeclarationContainer container = functionImpl.getContainer();
        String signature = functionImpl.signature;
        return container.findFunctionDescriptor(this.name, signature);
    }
}
