// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.parser.VerificationParser.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.parser;

public class VerificationParser {
    public VerificationParser(Object... args) {}
    public static <R> R c(com.smaato.sdk.video.vast.model.Verification.Builder a0, java.util.List a1, com.smaato.sdk.video.vast.parser.ParseResult a2) { return null; }
    public static <R> R g(java.lang.Exception a0, java.util.List a1) { return null; }
}
