/*
 * Lays out a framed packet on BasePackCmd. Byte 0 holds a sequence number, bytes 3 to 6 a serial,
 * byte 7 the data length plus 9, byte 8 the command, and bytes 10 and 11 the data length. Data
 * starts at byte 12, followed by a four-byte sum of the data bytes. Callers run create or
 * createCube, append data with the inherited add methods, then call packCmdData. initComCmd
 * instead loads a received frame for reading.
 */
package com.talveren.greeplus.sdk.util

import java.security.SecureRandom

class DoorCmd : BasePackCmd() {

    fun GetOrder(): Byte {
        return cmdData[8]
    }

    fun GetSeq(): Int {
        return cmdData[0].toInt() and 0xff
    }

    /**
     * 创建一个默认空包
     *
     * @param cmd 命令字
     */
    fun create(cmd: Int) {
        cmdData=ByteArray(256)
        addSize = 15

        cmdData[1] = 0x01
        cmdData[2] = 0x01
        val nSerial = Math.abs(SecureRandom().nextInt())
        // The cursor temporarily points at byte 3, so the four-byte serial fills bytes 3 to 6.
        addSize = 3
        endFlag = 0
        addInt(nSerial, 4)
        cmdData[8] = cmd.toByte()

        cmdData[9] = 0x02

        // Data starts at 16 - 4 = 12, and GetCmdLen also counts the four checksum bytes.
        addSize = 16
        endFlag = 4

        m_nDataLen = 0


    }

    /**
     * 创建一个默认空包
     *
     * @param cmd 命令字
     */
    fun create(cmd: Byte) {
        cmdData=ByteArray(256)
        addSize = 15

        cmdData[1] = 0x01
        cmdData[2] = 0x01
        val nSerial = Math.abs(SecureRandom().nextInt())
        addSize = 3
        endFlag = 0
        addInt(nSerial, 4)
        cmdData[8] = cmd

        cmdData[9] = 0x02

        addSize = 16
        endFlag = 4

        m_nDataLen = 0


    }

    /**
     * 创建一个立方控制包
     *
     * @param cmd 命令字
     */
    fun createCube(cmd: Byte) {
        cmdData=ByteArray(256)
        addSize = 15

        cmdData[1] = 0x01
        cmdData[2] = 0x01
        // Serial is fixed at zero here instead of random.
        val nSerial = 0
        addSize = 3
        endFlag = 0
        addInt(nSerial, 4)
        cmdData[8] = cmd

        cmdData[9] = 0x02

        addSize = 16
        endFlag = 4

        m_nDataLen = 0
    }

    /**
     * 创建一个命令包
     *
     * @param data 集中控制数据
     */
    fun create(data: ByteArray) {
        // Uses data[3] as the command byte and the whole array as data, then packs, so data needs
        // at least four bytes.
        create(data[3].toInt())
        addData(data, data.size)
        packCmdData()
    }

    fun initComCmd(data: ByteArray, len: Int) {
        cmdData = ByteArray(len)
        System.arraycopy(data, 0, cmdData, 0, len)
        // Data length is byte 7 minus 9. For example, byte 7 = 14 gives 5 data bytes, and a frame
        // of 7 bytes or fewer gives 0.
        m_nDataLen = if (len > 7) cmdData[7].toInt() and 0xff else 9
        m_nDataLen = m_nDataLen - 9
        endFlag = 4
        addSize = 16
    }

    fun packCmdData(): Int {
        run {
            // sn is shared by every DoorCmd and wraps as a signed byte; GetSeq reads it back
            // unsigned.
            cmdData[0] = sn++
            cmdData[7] = (m_nDataLen + 9).toByte()
            cmdData[10] = (m_nDataLen shr 8).toByte()
            cmdData[11] = (m_nDataLen and 0xff).toByte()

            // 数据区逐字节求和作为校验
            var sum = 0
            // For example, data 01 02 FF sums to 258 and is stored as 00 00 01 02.
            for (i in 0 until m_nDataLen) {
                sum += cmdData[12 + i].toInt() and 0xff
            }
            cmdData[m_nDataLen + addSize - 4] = (sum shr 24 and 0xff).toByte()
            cmdData[m_nDataLen + addSize - 3] = (sum shr 16 and 0xff).toByte()
            cmdData[m_nDataLen + addSize - 2] = (sum shr 8 and 0xff).toByte()
            cmdData[m_nDataLen + addSize - 1] = (sum and 0xff).toByte()
        }

        // Trims the buffer to 16 + data length, so any later add overruns it.
        val bt = ByteArray(GetCmdLen())
        System.arraycopy(cmdData, 0, bt, 0, GetCmdLen())

        cmdData = bt

        return m_nDataLen
    }

    companion object {
        internal var sn: Byte = 0
    }

}
