// Stand-in for the Smaato SDK's functional interface com.smaato.sdk.core.util.fi.NullableSupplier.
package com.smaato.sdk.core.util.fi;

public interface NullableSupplier<T> {
    T get();
}
