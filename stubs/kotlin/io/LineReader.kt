// Stand-in for the standard library's internal kotlin.io.LineReader: only the decoder LineReaderDecoderRef uses.
package kotlin.io

import java.nio.charset.CharsetDecoder

internal class LineReader {
    var decoder: CharsetDecoder? = null
}
