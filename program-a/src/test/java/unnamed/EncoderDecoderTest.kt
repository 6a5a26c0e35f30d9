/*
 * Checks under Robolectric that EncoderDecoder.encrypt changes a value and decrypt restores it,
 * and that decrypt yields null for altered output, plain text or empty input.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EncoderDecoderTest {

    @Test
    fun storedValuesComeBackAndAreNotPlain() {
        val stored = EncoderDecoder.encrypt("09120000001")
        assertNotEquals("09120000001", stored)
        assertEquals("09120000001", EncoderDecoder.decrypt(stored))
    }

    @Test
    fun valuesItDidNotMakeAreRefused() {
        val stored = EncoderDecoder.encrypt("token")!!
        // Changes only the character at index 20, to a letter it was not; needs at least 21
        // characters.
        val tampered = (if (stored[20] == 'A') 'B' else 'A').let { stored.substring(0, 20) + it + stored.substring(21) }
        assertNull(EncoderDecoder.decrypt(tampered))
        assertNull(EncoderDecoder.decrypt("plain text"))
        assertNull(EncoderDecoder.decrypt(""))
    }
}
