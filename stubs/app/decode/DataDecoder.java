// Stand-in for an ad SDK (an obfuscated or relocated name): app.decode.DataDecoder.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package app.decode;

public class DataDecoder<T1, T2> {
    public DataDecoder(Object... args) {}
}
