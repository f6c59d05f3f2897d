/*
 * Provides a DI ClassFactory for one of two module types. get downcasts the captured
 * AdPresenterModuleInterface according to kind and returns whatever that module's static helper
 * builds from the DiConstructor.
 */
package app.dispatch;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.image.framework.ImageModuleInterface;

/** Class factory whose product is selected by {@code kind}, built from the captured module. */
public final class ModuleFactoryDispatcher implements ClassFactory {
    public final int kind;
    public final AdPresenterModuleInterface module;

    public ModuleFactoryDispatcher(AdPresenterModuleInterface module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get(DiConstructor registry) {
        switch (kind) {
            case 0: {
                return BannerCsmModuleInterface.j((BannerCsmModuleInterface) module, registry);
            }
            default: {
                // Every kind except 0 is treated as an image module, so a module that is not an
                // ImageModuleInterface throws ClassCastException here.
                return ImageModuleInterface.f((ImageModuleInterface) module, registry);
            }
        }
    }
}
