package app.serialization.codec

import kotlinx.serialization.descriptors.SerialDescriptor
import encoder.ElementEncoder
import serializer.SerializerDescriptor
import kotlinx.serialization.SerializationStrategy

/**
 * An [Encoder] handles the format-specific aspects of writing values.
 */
interface Encoder {
    /**
     * The context of the current ongoing encoding process.
     */
    val descriptor: SerializerDescriptor

    /**
     * Encodes a `null` value.
     */
    fun encodeNull()

    /**
     * Encodes a [Boolean] value.
     */
    fun encodeBoolean(value: Boolean)

    /**
     * Encodes a [Byte] value.
     */
    fun encodeByte(value: Byte)

    /**
     * Encodes a [Short] value.
     */
    fun encodeShort(value: Short)

    /**
     * Encodes a [Char] value.
     */
    fun encodeChar(value: Char)

    /**
     * Encodes an [Int] value.
     */
    fun encodeInt(value: Int)

    /**
     * Encodes a [Long] value.
     */
    fun encodeLong(value: Long)

    /**
     * Encodes a [Float] value.
     */
    fun encodeFloat(value: Float)

    /**
     * Encodes a [Double] value.
     */
    fun encodeDouble(value: Double)

    /**
     * Encodes a [String] value.
     */
    fun encodeString(value: String)

    /**
     * Encodes an enum value by its [index] in the members of provided [enumDescriptor].
     */
    fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int)

    /**
     * Marks that a non-null value follows.
     */
    fun encodeNotNullMark()

    /**
     * Returns an encoder for the element described by [descriptor].
     */
    fun elementEncoder(descriptor: SerialDescriptor): ElementEncoder

    /**
     * Encodes [value] with the given [serializer].
     */
    fun <T> encodeSerializableValue(
        serializer: SerializationStrategy<T>,
        value: T,
    )

    /**
     * Begins structured encoding into this encoder, returning an instance of the corresponding [CompositeEncoder]
     * to encode its content.
     */
    fun beginCollection(descriptor: SerialDescriptor): CompositeEncoder
}
