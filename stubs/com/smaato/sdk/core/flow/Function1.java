// Stand-in for the Smaato SDK's functional interface com.smaato.sdk.core.flow.Function1.
package com.smaato.sdk.core.flow;

public interface Function1<T, R> {
    R apply(T t);
}
