// Stand-in for the Smaato SDK's functional interface com.smaato.sdk.core.flow.Action1.
package com.smaato.sdk.core.flow;

public interface Action1<T> {
    void invoke(T t);
}
