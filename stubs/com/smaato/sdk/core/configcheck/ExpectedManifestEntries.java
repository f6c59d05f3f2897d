// Stand-in for the Smaato SDK: com.smaato.sdk.core.configcheck.ExpectedManifestEntries.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.configcheck;

public class ExpectedManifestEntries {
    public ExpectedManifestEntries(Object... args) {}
}
