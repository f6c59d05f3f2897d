// Stand-in for the Smaato SDK's functional interface com.smaato.sdk.core.util.fi.Function.
package com.smaato.sdk.core.util.fi;

public interface Function<T, R> {
    R apply(T t);
}
