// Stand-in for the Smaato SDK: com.smaato.sdk.core.browser.a_2$a.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.browser;

public class a_2$a {
    public com.smaato.sdk.core.browser.a_2 this$0;
    public a_2$a(Object... args) {}
}
