// Stand-in for the Smaato SDK: com.smaato.sdk.video.vast.parser.RegistryXmlParser.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.video.vast.parser;

public class RegistryXmlParser {
    public RegistryXmlParser(Object... args) {}
}
