package app.serialization.codec

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.DeserializationStrategy

/**
 * A decoder handles the format-specific aspects of reading values.
 */
interface Decoder {
    /**
     * Decodes a [Boolean] value.
     */
    fun decodeBoolean(): Boolean

    /**
     * Decodes a [Byte] value.
     */
    fun decodeByte(): Byte

    /**
     * Decodes a [Short] value.
     */
    fun decodeShort(): Short

    /**
     * Decodes an [Int] value.
     */
    fun decodeInt(): Int

    /**
     * Decodes a [Long] value.
     */
    fun decodeLong(): Long

    /**
     * Decodes a [Float] value.
     */
    fun decodeFloat(): Float

    /**
     * Decodes a [Double] value.
     */
    fun decodeDouble(): Double

    /**
     * Decodes a [Char] value.
     */
    fun decodeChar(): Char

    /**
     * Decodes a [String] value.
     */
    fun decodeString(): String

    /**
     * Decodes an enum value and returns the index of its members in [enumDescriptor].
     */
    fun decodeEnum(enumDescriptor: SerialDescriptor): Int

    /**
     * Decodes whether a non-null value follows.
     */
    fun decodeNotNullMark(): Boolean

    /**
     * Decodes a `null` value.
     */
    fun decodeNull()

    /**
     * Begins decoding a structured value described by [descriptor].
     */
    fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder

    /**
     * Decodes value by given [deserializer].
     */
    fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T
}
