/*
 * Creates a new HeaderUtils on each get call and ignores the DiConstructor; SdkDiRegistrar binds
 * it with registerSingletonFactory.
 */
package app.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.HeaderUtils;

public final class HeaderUtilsFactory implements ClassFactory {
    @Override
    public final Object get(DiConstructor diConstructor) {
        return new HeaderUtils();
    }
}
