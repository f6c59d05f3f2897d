package app.serialization.codec

import builtin.PrimitiveDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import strategy.NullableStrategy
import kotlinx.serialization.SerializationStrategy

/**
 * Composite encoder for a given serial descriptor.
 */
interface CompositeEncoder {

    /**
     * Signals that structured type described by [descriptor] has ended.
     */
    fun endStructure(descriptor: SerialDescriptor)

    /**
     * Serializes a boolean that is stored within an element with a given [descriptor] at the specified [index].
     */
    fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)

    /**
     * Serializes a byte that is stored within an element with a given [descriptor] at the specified [index].
     */
    fun encodeByteElement(descriptor: PrimitiveDescriptor, index: Int, value: Byte)

    /**
     * Serializes a short that is stored within an element with a given [descriptor] at the specified [index].
     */
    fun encodeShortElement(descriptor: PrimitiveDescriptor, index: Int, value: Short)

    /**
     * Serializes an int that is stored within an element with a given [descriptor] at the specified [index].
     */
    fun encodeDescriptorIndex(value: Int, index: Int, descriptor: SerialDescriptor)

    /**
     * Serializes a long that is stored within an element with a given [descriptor] at the specified [index].
     */
    fun encodeLongElement(descriptor: PrimitiveDescriptor, index: Int, value: Long)

    /**
     * Serializes a float that is stored within an element with a given [descriptor] at the specified [index].
     */
    fun encodeFloatElement(descriptor: PrimitiveDescriptor, index: Int, value: Float)

    /**
     * Serializes a double that is stored within an element with a given [descriptor] at the specified [index].
     */
    fun encodeDoubleElement(descriptor: PrimitiveDescriptor, index: Int, value: Double)

    /**
     * Serializes a char that is stored within an element with a given [descriptor] at the specified [index].
     */
    fun encodeCharElement(descriptor: PrimitiveDescriptor, index: Int, value: Char)

    /**
     * Serializes a string that is stored within an element with a given [descriptor] at the specified [index].
     */
    fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)

    /**
     * Checks whether default element values are encoded for [descriptor].
     */
    fun shouldEncodeElementDefault(
        descriptor: SerialDescriptor,
    ): Boolean

    /**
     * Serializes given [value] of type [T] with its [SerializationStrategy] that
     * is stored within an element with a given [descriptor] at the specified [index].
     */
    fun <T : Any?> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T,
    )

    /**
     * Serializes given nullable [value] with [serializer] that
     * is stored within an element with a given [descriptor] at the specified [index].
     */
    fun encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: NullableStrategy,
        value: Any?,
    )
}
