package app.serialization.codec

import builtin.NullableDescriptor
import builtin.PrimitiveDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import serializer.SerializerDescriptor
import kotlinx.serialization.DeserializationStrategy
import strategy.NullableStrategy

/**
 * Composite decoder for a given serial descriptor.
 */
interface CompositeDecoder {

    /**
     * Return descriptor this instance of [CompositeDecoder] operates on.
     */
    val descriptor: SerializerDescriptor

    /**
     * Decode boolean that is stored within an element at a given [index] with a given [descriptor].
     */
    fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean

    /**
     * Decode byte that is stored within an element at a given [index] with a given [descriptor].
     */
    fun decodeByteElement(descriptor: PrimitiveDescriptor, index: Int): Byte

    /**
     * Decode short that is stored within an element at a given [index] with a given [descriptor].
     */
    fun decodeShortElement(descriptor: PrimitiveDescriptor, index: Int): Short

    /**
     * Decode int that is stored within an element at a given [index] with a given [descriptor].
     */
    fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int

    /**
     * Decode long that is stored within an element at a given [index] with a given [descriptor].
     */
    fun decodeLongElement(descriptor: PrimitiveDescriptor, index: Int): Long

    /**
     * Decode float that is stored within an element at a given [index] with a given [descriptor].
     */
    fun decodeFloatElement(descriptor: PrimitiveDescriptor, index: Int): Float

    /**
     * Decode double that is stored within an element at a given [index] with a given [descriptor].
     */
    fun decodeDoubleElement(descriptor: PrimitiveDescriptor, index: Int): Double

    /**
     * Decode char that is stored within an element at a given [index] with a given [descriptor].
     */
    fun decodeCharElement(descriptor: PrimitiveDescriptor, index: Int): Char

    /**
     * Decode string that is stored within an element at a given [index] with a given [descriptor].
     */
    fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String

    /**
     * Decodes a nullable value that is stored within an element at a given [index] with a given [descriptor].
     */
    fun decodeNullableSerializableElement(
        descriptor: NullableDescriptor,
        index: Int,
        deserializer: NullableStrategy,
        previousValue: Any?,
    ): Any?

    /**
     * Decode value which serializer is [deserializer] that is stored within an element at a given [index] with a given [descriptor].
     */
    fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?,
    ): T

    /**
     * Decodes the number of elements in the collection described by [descriptor].
     */
    fun decodeCollectionSize(descriptor: SerialDescriptor): Int

    /**
     * Signals that the caller of this method is about to start decoding a structured type,
     * declared in [descriptor].
     */
    fun beginStructure(descriptor: SerialDescriptor)

    /**
     * Signals that the structured type has ended.
     */
    fun endStructure()
}
