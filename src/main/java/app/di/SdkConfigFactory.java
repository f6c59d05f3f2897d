/*
 * Builds one of two configuration objects by kind code: 0 yields a new SdkConfiguration, and any
 * other value a new SdkConfigHintBuilder.
 */
package app.di;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.SdkConfigHintBuilder;

public final class SdkConfigFactory implements ClassFactory {

    public final int kind;

    public SdkConfigFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (kind) {
            case 0:
                return new SdkConfiguration();
            // SdkDiRegistrar passes 1 to reach this branch, but any nonzero kind lands here too.
            default:
                return new SdkConfigHintBuilder();
        }
    }
}
