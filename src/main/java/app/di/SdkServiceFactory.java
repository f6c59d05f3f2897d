/*
 * Builds SDK services by kind code: 0 creates AppMetaData from the container's Application and a
 * DiLogLayer logger, and any other value creates a new SdkSchedulers.
 */
package app.di;

import android.app.Application;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.flow.SdkSchedulers;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.util.AppMetaData;

public final class SdkServiceFactory implements ClassFactory {
    public final int kind;

    public SdkServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (kind) {
            case 0:
                // Needs Application.class bound in the same container; SdkDiRegistrar binds it
                // through ApplicationFactory.
                return new AppMetaData(diConstructor.get(Application.class), DiLogLayer.getLoggerFrom(diConstructor));
            default:
                return new SdkSchedulers();
        }
    }
}
