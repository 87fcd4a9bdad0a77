/*
 * Builds and parses byte packets in one buffer with a write cursor, m_nDataLen, and a read cursor,
 * m_iIndex. Every write lands at m_nDataLen + addSize - endFlag, and every read starts at m_iIndex
 * + addSize - endFlag. A subclass therefore sets addSize to the bytes outside the data area and
 * endFlag to the part of them after it, so the data area begins at addSize - endFlag. Strings
 * travel as GB2312 text, either padded, NUL-terminated or length-prefixed, and numbers travel as
 * big-endian integers of up to four bytes or as BCD. Companion helpers do the same conversions on
 * raw arrays.
 */
package com.talveren.greeplus.sdk.util

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

open class BasePackCmd {

    var cmdData = ByteArray(512)
    /**
     * Count of bytes written to the data area; addSize is not included.
     */
    var m_nDataLen: Int = 0
    /**
     * Read cursor, counted from the start of the data area.
     */
    var m_iIndex: Int = 0
    var subNow: Int = 0
    var subMax = 0
    var bSub = false
    /**
     * Bytes outside the data area; GetCmdLen adds this to m_nDataLen.
     */
    var addSize: Int = 0
    /**
     * Subtracted from both cursors, so the data area starts at addSize - endFlag.
     */
    var endFlag: Int = 0
    var reSendTime = 3

    /**
     * Writes a fixed-width field of exactly len bytes. For example, "ab" with len 5 gives 61 62 00
     * 00 00 and returns true, while "abcdef" with len 4 writes only the first four bytes and
     * returns false. A null str writes len zero bytes. Writing past the end of cmdData throws from
     * System.arraycopy.
     */
    fun addString(str: String?, len: Int): Boolean {
        var data: ByteArray? = null
        try {
            data = (str ?: "").toByteArray(gb23)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        if (data != null) {
            if (len >= data.size) {
                System.arraycopy(data, 0, cmdData, m_nDataLen+addSize-endFlag, data.size)
                m_nDataLen += data.size
                for (i in 0 until len - data.size) {
                    addbyte(0.toByte())
                }
            } else {
                // 超长时截断，并返回false
                System.arraycopy(data, 0, cmdData, m_nDataLen+addSize-endFlag, len)
                m_nDataLen += len
                return false
            }
        } else {
            return false
        }
        return true
    }

    /**
     * Writes exactly len bytes and pads at the end, not the front. For example, a 2-byte pd with
     * len 5 gives pd followed by three zeros, and a longer pd is cut to its first len bytes.
     */
    fun addheadZeroData(pd: ByteArray, len: Int) {
        if (pd.size >= len) {
            addData(pd, len)
            return
        } else {
            if (pd.size > 0) {
                addData(pd, pd.size)
            }
        }

        val addLen = len - pd.size
        for (i in 0 until addLen) {
            addbyte(0.toByte())
        }
    }

    /**
     * Writes len BCD bytes with zeros in front when data is short. For example, [1, 2] with len 4
     * gives 00 00 01 02. When data is longer, only its first len bytes are used.
     */
    fun addByteArrayToBCD(data: ByteArray, len: Int) {
        if (data.size >= len) {
            for (i in 0 until len) {
                addBCD(data[i])
            }
            return
        } else {
            // 数据不足时前补0
            for (i in 0 until len - data.size) {
                addBCD(0.toByte())
            }
            for (i in len - data.size until len) {
                addBCD(data[i - (len - data.size)])
            }
        }

    }

    /**
     * Stores one raw byte at the write cursor and advances it.
     */
    fun addbyte(i: Byte) {
        cmdData[addSize+m_nDataLen-endFlag] = i
        m_nDataLen += 1
        return
    }

    /**
     * Stores the byte in BCD form, so 42 becomes 0x42; see BintoBCD.
     */
    fun addBCD(data: Byte) {
        cmdData[m_nDataLen+addSize-endFlag] = BintoBCD(data)
        m_nDataLen += 1
        return
    }

    /**
     * Decodes one unsigned BCD byte. For example, 0x42 (66) gives 4 * 10 + 2 = 42.
     */
    fun byteToDCD(b: Int): Int {
        val h = b / 16
        val l = b and 0xf
        return h * 10 + l
    }

    /**
     * Reads one byte as unsigned and returns its BCD value.
     */
    fun readDCDbyte(): Int {
        return byteToDCD(readInt(1))
    }

    /**
     * Copies the first len bytes of pd; len must not exceed pd.size.
     */
    fun addData(pd: ByteArray, len: Int) {
        System.arraycopy(pd, 0, cmdData, m_nDataLen+addSize-endFlag, len)
        m_nDataLen += len
    }

    /**
     * Reads up to four bytes big-endian and advances the cursor by the bytes read. For example, 01
     * 2C with len 2 gives 300. Four bytes with the top bit set give a negative Int. The read is
     * not checked against m_nDataLen.
     */
    fun readInt(len: Int): Int {
        var len = len
        var ret = 0
        if (len > 4) {
            len = 4
        }
        for (i in 0 until len) {
            ret = ret shl 8 or (cmdData[m_iIndex+addSize-endFlag].toInt() and 0xff)
            m_iIndex += 1
        }
        return ret
    }

    /**
     * Writes the low len bytes of valueInt big-endian, so higher bytes are dropped: addInt(300, 1)
     * writes 0x2C. A len above 4 writes only four bytes, and a len of 0 or less writes nothing.
     */
    fun addInt(valueInt: Int, len: Int) {
        var valueInt = valueInt
        if (len <= 0) {
            return
        }
        val b = ByteArray(len)
        var len2 = len
        if (len2 > 4) {
            len2 = 4
        }
        var i = len2 - 1
        while (i > -1) {
            b[i] = (valueInt and 0xFF).toByte()
            valueInt = valueInt shr 8
            i--
        }
        System.arraycopy(b, 0, cmdData, m_nDataLen+addSize-endFlag, len2)
        m_nDataLen += len2
    }

    /**
     * Sets the read cursor relative to the data area.
     */
    fun setIndex(index: Int) {
        m_iIndex = index
    }

    /**
     * Returns null on a negative len, a range outside cmdData, or fewer than len unread written
     * bytes; otherwise it copies and advances. A len of 0 gives an empty array.
     */
    fun readData(len: Int): ByteArray? {
        val start = m_iIndex + addSize - endFlag
        if (len < 0 || start < 0 || start + len > cmdData.size) {
            return null
        }
        if (m_nDataLen >= m_iIndex + len) {
            val data = ByteArray(len)
            System.arraycopy(cmdData, m_iIndex+addSize-endFlag, data, 0, len)
            m_iIndex += len
            return data
        }
        return null
    }

    /**
     * Works like readData from a data-area offset star, but leaves the read cursor unchanged.
     */
    fun readMidData(star: Int, len: Int): ByteArray? {
        val start = star + addSize - endFlag
        if (len < 0 || start < 0 || start + len > cmdData.size) {
            return null
        }
        if (m_nDataLen >= star + len) {
            val data = ByteArray(len)
            System.arraycopy(cmdData, star+addSize-endFlag, data, 0, len)
            return data
        }
        return null
    }

    /**
     * Total packet size, data plus every byte outside it; endFlag is not subtracted.
     */
    fun GetCmdLen(): Int {
        return m_nDataLen+addSize
    }
    /**
     * Written bytes not yet read.
     */
    fun GetLeftLen(): Int {
        return m_nDataLen - m_iIndex
    }

    fun GetDataLen(): Int {
        return m_nDataLen
    }

    /**
     * Reads a len-byte field and keeps only the text before the first zero. The cursor always
     * moves by len, so "ab\0\0\0" with len 5 gives "ab" and the index advances by 5.
     */
    fun readString(len: Int): String {
        var ret = ""
        var byLen = 0

        if (len > 0) {
            val buff = ByteArray(len)
            System.arraycopy(cmdData, m_iIndex + addSize - endFlag, buff, 0, len)

            for (i in 0 until len) {
                if (buff[i].toInt() == 0) {
                    break
                }
                byLen++
            }
            try {
                ret = String(buff, 0, byLen, gb23)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            m_iIndex += len
        }
        return ret
    }

    /**
     * Moves the cursor only past the text and one terminator. For example, "ab\0xx" with len 5
     * gives "ab" and the index advances by 3; with no zero in the field it advances by len.
     */
    fun readStringB(len: Int): String {
        var ret = ""
        var byLen = 0
        var zeroLen = 0

        if (len > 0) {
            val buff = ByteArray(len)
            System.arraycopy(cmdData, m_iIndex + addSize - endFlag, buff, 0, len)

            for (i in 0 until len) {
                if (buff[i].toInt() == 0) {
                    zeroLen = 1
                    break
                }
                byLen++
            }
            try {
                ret = String(buff, 0, byLen, gb23)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            // 下标只移到结束符之后
            m_iIndex += byLen + zeroLen
        }
        return ret
    }

    /**
     * Decodes the text before the first zero among buffer's first len bytes; neither cursor is
     * touched.
     */
    fun byteToString(buffer: ByteArray, len: Int): String {
        var ret = ""
        var byLen = 0
        if (len > 0) {
            for (i in 0 until len) {
                if (buffer[i].toInt() == 0) {
                    break
                }
                byLen++
            }
            try {
                ret = String(buffer, 0, byLen, gb23)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

        }
        return ret
    }

    /**
     * Replaces the buffer with len zero bytes; both cursors keep their values.
     */
    fun setBuffSize(len: Int) {
        cmdData = ByteArray(len)
    }

    /**
     * Returns 0 when nothing unread remains, which looks the same as reading a real zero byte.
     */
    fun readbyte(): Byte {
        if (m_nDataLen > m_iIndex) {
            return cmdData[m_iIndex + addSize - endFlag].also { m_iIndex += 1 }
        }
        return 0
    }

    fun readFromData(pdata: ByteArray, len: Int, used: IntArray): Boolean {
        return false
    }

    /**
     * Returns the buffer itself, so changes to the result change this packet.
     */
    fun readHead(): ByteArray {
        return cmdData
    }

    /**
     * Stores only the low byte of the char code; 'A' gives 0x41, and a code above 0xFF loses its
     * high byte.
     */
    fun addChar(data: Char) {
        cmdData[m_nDataLen+addSize-endFlag] = charToByte(data)[1]
        m_nDataLen += 1
        return
    }

    /**
     * Appends the GB2312 bytes with no padding, length or terminator.
     */
    fun addString(str: String): Boolean {

        var data: ByteArray? = null
        try {
            data = str.toByteArray(gb23)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }


        if (data != null) {
            System.arraycopy(data, 0, cmdData, m_nDataLen+addSize-endFlag, data.size)
            m_nDataLen += data.size
        } else {
            return false
        }
        return true
    }

    /**
     * Writes the encoded byte count in len bytes, then the bytes. For example, "ab" with len 2
     * gives 00 02 61 62.
     */
    fun addLenAndString(str: String, len: Int) {
        var data: ByteArray? = null

        try {
            data = str.toByteArray(gb23)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        if (data != null) {
            addInt(data.size, len)
            System.arraycopy(data, 0, cmdData, m_nDataLen+addSize-endFlag, data.size)
            m_nDataLen += data.size
        }
    }

    companion object {
        var g_SEQ = 0

        val gb23: Charset = Charset.forName("GB2312")

        /**
         * Big-endian read of up to four bytes from buffer at star. It returns 0 when the range
         * overruns, which cannot be told apart from a stored zero.
         */
        fun byteToInt(buffer: ByteArray, star: Int, len: Int): Int {
            var len = len
            var ret = 0
            if (len > 4) {
                len = 4
            }
            if (star + len > buffer.size) {
                return 0
            }
            for (i in 0 until len) {
                ret = ret shl 8 or (buffer[star + i].toInt() and 0xff)
            }
            return ret
        }

        /**
         * Decodes exactly len bytes, zeros included, and returns "" when the range overruns
         * buffer.
         */
        fun byteToString(buffer: ByteArray, star: Int, len: Int): String {
            var ret = ""
            if (len > 0) {
                if (buffer.size < star + len) {
                    return ret
                }
                try {
                    ret = String(buffer, star, len, gb23)
                } catch (e: UnsupportedEncodingException) {
                }

            }
            return ret
        }

        /**
         * Logs each byte as two lowercase hex digits plus a space; [1, -1] logs "01 ff ".
         */
        fun bytePrint(buffer: ByteArray) {
            var ret: String? = ""

            var tmp: String?
            for (i in buffer) {
                tmp = Integer.toHexString(i.toInt() and 0xFF)
                if (tmp.length == 1) {
                    tmp = "0$tmp"
                }
                ret += "$tmp "
            }

            LogUtil.v("adasd", ret!!)

        }

        /**
         * Splits the UTF-16 code unit into high and low bytes, high first.
         */
        fun charToByte(c: Char): ByteArray {
            return byteArrayOf((c.code and 0xff00 shr 8).toByte(), (c.code and 0xff).toByte())
        }

        /**
         * Converts 0..99 to packed BCD. For example, 42 gives 4 * 16 + 2 = 66 = 0x42.
         */
        fun BintoBCD(a: Byte): Byte {
            val h = (a / 10)
            val l = a % 10
            return (h * 16 + l).toByte()
        }

        /**
         * Decodes a BCD byte to its value; (b + 256) % 256 makes it unsigned. For example, byte
         * -103 (0x99) becomes 153, giving 9 * 10 + 9 = 99.
         */
        fun byteToBcd(b: Byte): Int {
            val xb = (b + 256) % 256
            val hight = xb / 16
            val low = xb and 0xf
            return hight * 10 + low
        }
    }

}
