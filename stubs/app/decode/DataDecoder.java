// Stand-in for an ad SDK (an obfuscated or relocated name): the class app.decode.DataDecoder, with only the members that the first commit's files
// call. It does nothing that the SDK would do.
package app.decode;

public class DataDecoder<T1, T2> {
    public DataDecoder(Object... args) {}
}
