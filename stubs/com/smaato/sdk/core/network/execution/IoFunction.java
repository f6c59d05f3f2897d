// Stand-in for the Smaato SDK's functional interface com.smaato.sdk.core.network.execution.IoFunction.
package com.smaato.sdk.core.network.execution;

import java.io.IOException;

public interface IoFunction<T, R> {
    R apply(T t) throws IOException;
}
