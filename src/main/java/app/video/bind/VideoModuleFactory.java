/*
 * DI factory whose kind code picks the static provider that builds the requested object: 0 goes to
 * DiVideoAdLayer.f, 1 to 8 to methods of VideoModuleInterface, 9 to 12 to DiPlayerLayer and 13
 * onward to DiMacros. The DiConstructor given to get is passed on unchanged, and the factory keeps
 * no state of its own besides the kind.
 */
package app.video.bind;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.ad.DiVideoAdLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class VideoModuleFactory implements ClassFactory {
    /**
     * Fixed for each registration; since one class serves sixteen providers, a wrong kind makes
     * the factory return another provider's object instead of failing here.
     */
    public final int kind;

    public VideoModuleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (kind) {
            case 0:
                return DiVideoAdLayer.f(diConstructor);
            case 1:
                return VideoModuleInterface.E(diConstructor);
            // Kinds 2 and 1 call different VideoModuleInterface methods, e and E, whose names
            // differ only in case.
            case 2:
                return VideoModuleInterface.e(diConstructor);
            case 3:
                return VideoModuleInterface.C(diConstructor);
            case 4:
                return VideoModuleInterface.p(diConstructor);
            case 5:
                return VideoModuleInterface.D(diConstructor);
            case 6:
                return VideoModuleInterface.A(diConstructor);
            case 7:
                return VideoModuleInterface.l(diConstructor);
            case 8:
                return VideoModuleInterface.X(diConstructor);
            case 9:
                return DiPlayerLayer.t(diConstructor);
            case 10:
                return DiPlayerLayer.s(diConstructor);
            case 11:
                return DiPlayerLayer.n(diConstructor);
            case 12:
                return DiPlayerLayer.w(diConstructor);
            case 13:
                return DiMacros.j(diConstructor);
            case 14:
                return DiMacros.k(diConstructor);
            // Kind 15 and any value outside 0 to 14, negatives included, reach DiMacros.b.
            default:
                return DiMacros.b(diConstructor);
        }
    }
}
