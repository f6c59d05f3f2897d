/*
 * Builds an AppBackgroundDetector on each get call, handing it a logger that DiLogLayer takes from
 * the same DiConstructor that asked for the detector.
 */
package app.di;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;

public final class AppBackgroundDetectorFactory implements ClassFactory {
    @Override
    public final Object get(DiConstructor diConstructor) {
        return new AppBackgroundDetector(DiLogLayer.getLoggerFrom(diConstructor));
    }
}
