package valnetra;

/**
 * Stands in for the argument that ValneTra hands to the implementation it looks up by reflection
 * (a library of unknown origin, relocated); no such implementation is in the build.
 */
public final class ImplArgument {
}
