/*
 * Checks that the ref writes through to the reader's decoder, reads it back, and can clear it with
 * null.
 */
package kotlin.io

import kotlin.test.*

class LineReaderDecoderRefTest {
    @Test
    fun setReadsBackAndRejectsNonDecoders() {
        val reader = LineReader()
        val ref = LineReaderDecoderRef(reader)
        val decoder = Charsets.UTF_8.newDecoder()
        ref.set(decoder)
        assertSame(decoder, ref.get())
        assertSame(decoder, reader.decoder)
        // The string fails the cast to CharsetDecoder, and the next assertion shows the decoder
        // was not replaced.
        assertFailsWith<ClassCastException> { ref.set("not a decoder") }
        assertSame(decoder, reader.decoder)
        ref.set(null)
        assertNull(reader.decoder)
    }
}
