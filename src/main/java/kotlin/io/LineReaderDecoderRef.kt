/*
 * Exposes LineReader's decoder as a mutable property reference that reads and writes it on the
 * constructor's receiver.
 */
package kotlin.io

import java.nio.charset.CharsetDecoder

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class LineReaderDecoderRef(receiver: LineReader) : MutablePropertyReference0Impl(receiver, LineReader::class.java, "decoder", "getDecoder()Ljava/nio/charset/CharsetDecoder;", 0) {
    override fun get(): Any? = (receiver as LineReader).decoder

    /**
     * A null value is accepted, but any other value that is not a CharsetDecoder fails the cast.
     */
    override fun set(value: Any?) {
        (receiver as LineReader).decoder = value as CharsetDecoder?
    }
}
