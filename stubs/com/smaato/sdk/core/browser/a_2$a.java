// Stand-in for the Smaato SDK: the class com.smaato.sdk.core.browser.a_2$a, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package com.smaato.sdk.core.browser;

public class a_2$a {
    public com.smaato.sdk.core.browser.a_2 this$0;
    public a_2$a(Object... args) {}
}
