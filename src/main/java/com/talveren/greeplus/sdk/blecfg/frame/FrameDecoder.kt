/*
 * Singleton that reduces a received frame to its data bytes by loading it into a DoorCmd and
 * reading every remaining byte from the data area.
 */
package com.talveren.greeplus.sdk.blecfg.frame

import com.talveren.greeplus.sdk.util.DoorCmd

class FrameDecoder private constructor() {

    /**
     * 取出帧中的数据部分
     */
    fun decodeFrame(data: ByteArray): ByteArray? {
        val comCmd = DoorCmd()
        comCmd.initComCmd(data, data.size)
        // Returns null when the length in the frame header runs past the bytes actually received.
        return comCmd.readData(comCmd.GetLeftLen())
    }

    companion object {
        @JvmField
        val instance = FrameDecoder()
    }
}
