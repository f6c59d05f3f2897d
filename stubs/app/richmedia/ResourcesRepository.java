// Stand-in for the Smaato SDK's resource store that its rich-media ad loader takes, under the name
// (in the loaders' own package, with no import) the decompiled rich-media loaders give it.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package app.richmedia;

public class ResourcesRepository {
}
