// Stand-in for encoder.ElementEncoder, a relocated kotlinx.serialization internal that the served library does not
// publish under this name; app.serialization.codec names it only as a parameter or property type.
package encoder

interface ElementEncoder
