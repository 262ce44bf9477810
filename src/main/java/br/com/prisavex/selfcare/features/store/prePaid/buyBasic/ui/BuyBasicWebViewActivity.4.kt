package br.com.prisavex.selfcare.features.store.prePaid.buyBasic.ui

import androidx.appcompat.app.AppCompatActivity
import shared.ActivityContract

class BuyBasicWebViewActivity : AppCompatActivity(), ActivityContract {
    /**
     * initKeys reads seedCounter, and only decodeAdding writes it, so calling decodeAdding first
     * changes which branch initKeys takes.
     */
    companion object {
        private var firstKeyChar: Char = '\u0000'
        private var encodedChars: CharArray? = null
        private var fourthKeyChar: Char = '\u0000'
        private var thirdKeyChar: Char = '\u0000'
        private var secondKeyChar: Char = '\u0000'
        private var longKey: Long = 0L

        @JvmField
        val subtractingTable: ByteArray

        @JvmField
        val offsetTable: ByteArray

        /**
         * Both counters are only ever written as (nonnegative value + constant) % 128, so they
         * stay in 0..127.
         */
        private var mirrorCounter: Int = 0
        private var seedCounter: Int = 0

        @JvmField
        val addingTable: ByteArray

        @JvmStatic
        internal fun initKeys() {
            // With seedCounter 0, counter is 19 and mirrorCounter becomes 19. The parity is odd,
            // so isEven is 0.
            val counter = seedCounter + 19
            mirrorCounter = counter % 128
            val parity = counter % 2
            val zero = 0
            val isEven = if (parity != 0) 0 else 1
            // The four key chars are set on every call, whatever the parity.
            firstKeyChar = '\u4bc6'
            secondKeyChar = '\ue070'
            thirdKeyChar = '\u2100'
            fourthKeyChar = '\ubcd1'
            if (isEven != 0) {
                // The two branches assign arrays with the same contents, so the branch does not
                // change what encodedChars holds.
                encodedChars = charArrayOf('\u5e38', '\u5e61', '\u5e67', '\u5e54', '\u5e6c', '\u5e7c', '\u5e64', '\u5e65',
                    '\u5e65', '\u5e64', '\u5e61', '\u5e58', '\u5e3d', '\u5e45', '\u5e7a', '\u5e62', '\u5e4d', '\u5e43',
                    '\u5e6c', '\u5e66', '\u5e7a', '\u5e61', '\u5e63', '\u5e6d', '\u5e68', '\u5e68', '\u5e91', '\u5e82',
                    '\u5e80', '\u5e9a', '\u5e99', '\u5e9d', '\u5e9d', '\u5e62', '\u5e91', '\u5e9f', '\u5e86', '\u5e93',
                    '\u5e93', '\u5e96', '\u5e80', '\u5e9f', '\u5e9c', '\u5e9a', '\u5e53', '\u5eb9', '\u5ebc', '\u5ebc',
                    '\u5ebc', '\u5eda', '\u5eec', '\u5ec6', '\u5ec6', '\u5eee', '\u5ec6', '\u5ec7', '\u5eda', '\u5eb2',
                    '\u5ebe', '\u5ec1', '\u5ec6', '\u5ec1', '\u5eef', '\u5eef', '\u5ec5', '\u5eb3', '\u5eb2', '\u5ec5',
                    '\u5ec7', '\u5ebd', '\u5ec5', '\u5eee', '\u5eef', '\u5ec7', '\u5ec6', '\u5ec7', '\u5ec7', '\u5eef',
                    '\u5ec7', '\u5ec1', '\u5ec5', '\u5eda', '\u5eef', '\u5ec4', '\u5ebc', '\u5ebf', '\u5ebe', '\u5eb9',
                    '\u5ec4', '\u5eda', '\u5ebd', '\u5eb2', '\u5e13', '\u5e3a', '\u5e40', '\u5e67', '\u5e67', '\u5e63',
                    '\u5e7b', '\u5e79', '\u5e67', '\u5e64', '\u5e7e', '\u5e78', '\u5e7b', '\u5e5c', '\u5e3e', '\u5e25',
                    '\u5e5b', '\u5e65', '\u5e78', '\u5e59', '\u5e4d', '\u5e60', '\u5e5a', '\u5e5b', '\u5e64', '\u5e67',
                    '\u5e61', '\u5e69', '\u5e60', '\u5e61', '\u5e68', '\u5e60', '\u5e79', '\u5e5b', '\u5e40', '\u5e64',
                    '\u5e61', '\u5e63', '\u5e61', '\u5e61', '\u5e78', '\u5e79', '\u5e61', '\u5e63', '\u5e61', '\u5e43',
                    '\u5e42', '\u5e63', '\u5e64', '\u5e44', '\u5e42', '\u5e62', '\u5e66', '\u5e46', '\u5e46', '\u5e61',
                    '\u5e60', '\u5e6c', '\u5e66', '\u5e79', '\u5e5b', '\u5e58', '\u5e12', '\u5e3e', '\u5e39', '\u5e3b',
                    '\u5e3b', '\u5e3a')
            } else {
                encodedChars = charArrayOf('\u5e38', '\u5e61', '\u5e67', '\u5e54', '\u5e6c', '\u5e7c', '\u5e64', '\u5e65',
                    '\u5e65', '\u5e64', '\u5e61', '\u5e58', '\u5e3d', '\u5e45', '\u5e7a', '\u5e62', '\u5e4d', '\u5e43',
                    '\u5e6c', '\u5e66', '\u5e7a', '\u5e61', '\u5e63', '\u5e6d', '\u5e68', '\u5e68', '\u5e91', '\u5e82',
                    '\u5e80', '\u5e9a', '\u5e99', '\u5e9d', '\u5e9d', '\u5e62', '\u5e91', '\u5e9f', '\u5e86', '\u5e93',
                    '\u5e93', '\u5e96', '\u5e80', '\u5e9f', '\u5e9c', '\u5e9a', '\u5e53', '\u5eb9', '\u5ebc', '\u5ebc',
                    '\u5ebc', '\u5eda', '\u5eec', '\u5ec6', '\u5ec6', '\u5eee', '\u5ec6', '\u5ec7', '\u5eda', '\u5eb2',
                    '\u5ebe', '\u5ec1', '\u5ec6', '\u5ec1', '\u5eef', '\u5eef', '\u5ec5', '\u5eb3', '\u5eb2', '\u5ec5',
                    '\u5ec7', '\u5ebd', '\u5ec5', '\u5eee', '\u5eef', '\u5ec7', '\u5ec6', '\u5ec7', '\u5ec7', '\u5eef',
                    '\u5ec7', '\u5ec1', '\u5ec5', '\u5eda', '\u5eef', '\u5ec4', '\u5ebc', '\u5ebf', '\u5ebe', '\u5eb9',
                    '\u5ec4', '\u5eda', '\u5ebd', '\u5eb2', '\u5e13', '\u5e3a', '\u5e40', '\u5e67', '\u5e67', '\u5e63',
                    '\u5e7b', '\u5e79', '\u5e67', '\u5e64', '\u5e7e', '\u5e78', '\u5e7b', '\u5e5c', '\u5e3e', '\u5e25',
                    '\u5e5b', '\u5e65', '\u5e78', '\u5e59', '\u5e4d', '\u5e60', '\u5e5a', '\u5e5b', '\u5e64', '\u5e67',
                    '\u5e61', '\u5e69', '\u5e60', '\u5e61', '\u5e68', '\u5e60', '\u5e79', '\u5e5b', '\u5e40', '\u5e64',
                    '\u5e61', '\u5e63', '\u5e61', '\u5e61', '\u5e78', '\u5e79', '\u5e61', '\u5e63', '\u5e61', '\u5e43',
                    '\u5e42', '\u5e63', '\u5e64', '\u5e44', '\u5e42', '\u5e62', '\u5e66', '\u5e46', '\u5e46', '\u5e61',
                    '\u5e60', '\u5e6c', '\u5e66', '\u5e79', '\u5e5b', '\u5e58', '\u5e12', '\u5e3e', '\u5e39', '\u5e3b',
                    '\u5e3b', '\u5e3a')
                try {
                    val length = (null as Array<Any?>?)!!.size
                } catch (e: Throwable) {
                    throw e
                }
            }
            val nextCounter = seedCounter + 103
            // This overwrites the mirrorCounter set above. With seedCounter 0 it becomes 103.
            mirrorCounter = nextCounter % 128
            if ((if (nextCounter % 2 == 0) 1 else zero) != 1) {
                try {
                    (null as Any?)!!.hashCode()
                    return
                } catch (e: Throwable) {
                    throw e
                }
            }
        }

        // Builds a Latin-1 string from a running value that subtracts each table byte plus 3.
        @JvmStatic
        private fun decodeSubtracting(base: Byte, lengthOffset: Int, indexOffset: Int, out: Array<Any?>) {
            var index = 581 - indexOffset
            // lengthOffset must be below 134, because buffer[0] is written before the end check.
            val length = 134 - lengthOffset
            var value = base + 67
            val table = subtractingTable
            val buffer = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                value = last + -index - 3
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // toByte keeps the low 8 bits, so the running Int may leave byte range. For
                // example, 300 is stored as 44.
                buffer[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string has `length`
                    // chars.
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                // index is bumped before the read, so the first table byte used is table[582 -
                // indexOffset], and exactly length - 1 bytes are read. For example, with
                // lengthOffset 131 the length is 3: b0 = base + 67, b1 = b0 - t1 - 3, b2 = b1 - t2
                // - 3.
                val delta = table[index]
                position = next
                value = value + -delta - 3
            }
        }

        // Builds a Latin-1 string from a running value that adds each table byte minus 4.
        @JvmStatic
        private fun decodeAdding(base: Byte, start: Short, lengthFactor: Byte, out: Array<Any?>) {
            val table = addingTable
            var index = 40 - start
            // lengthFactor must be at least -2, which gives length 2; -3 gives -5 and ByteArray
            // rejects it. For example, lengthFactor 2 gives 30 bytes.
            val length = lengthFactor * 7 + 16
            var value = 106 - base
            val buffer = ByteArray(length)
            val last = length - 1
            var position: Int
            if ((if (table == null) 0 else 1) != 1) {
                val seed = seedCounter + 125
                mirrorCounter = seed % 128
                if ((if (seed % 2 != 0) 56 else 98) != 98) {
                    try {
                        val quotient = 27 / 0
                    } catch (e: Throwable) {
                        throw e
                    }
                }
                value = last + index - 4
                position = 0
            } else {
                position = 0
            }
            while (true) {
                buffer[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    val result = String(buffer, Charsets.ISO_8859_1)
                    val seed = mirrorCounter + 85
                    // This carries state into the next initKeys call. For example, mirrorCounter
                    // 19 gives seedCounter 104, so the next initKeys computes 123 and takes the
                    // odd branch.
                    seedCounter = seed % 128
                    val parity = seed % 2
                    out[0] = result
                    return
                }
                // The first byte read is table[41 - start], one past the starting index.
                val delta = table[index]
                position = next
                value = value + delta - 4
            }
        }

        // Builds a Latin-1 string from a running value that adds each table byte minus 18.
        @JvmStatic
        private fun decodeOffset(lengthOffset: Int, indexOffset: Byte, valueOffset: Int, out: Array<Any?>) {
            val table = offsetTable
            var index = indexOffset + 4
            // lengthOffset must be below 35 so the array is not negative-sized.
            val length = 34 - lengthOffset
            var value = 105 - valueOffset
            val buffer = ByteArray(length)
            var position = -1
            val last = length - 1
            if (table == null) {
                index++
                position = -1
                value = value + last - 18
            }
            while (true) {
                // position starts at -1 and is incremented before the write, so the first write
                // goes to buffer[0].
                position++
                buffer[position] = value.toByte()
                if (position == last) {
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                // Unlike the other two decoders, the read comes before index++, so the first byte
                // used is table[indexOffset + 4]. For example, with two bytes: b0 = 105 -
                // valueOffset and b1 = b0 + table[4] - 18.
                val delta = table[index]
                index++
                value = value + delta - 18
            }
        }

        @JvmStatic
        internal fun initLongKey() {
            longKey = 2592959255334331322L
        }
    }
}
