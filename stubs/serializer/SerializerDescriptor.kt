// Stand-in for serializer.SerializerDescriptor, a relocated kotlinx.serialization internal that the served library does not
// publish under this name; app.serialization.codec names it only as a parameter or property type.
package serializer

interface SerializerDescriptor
