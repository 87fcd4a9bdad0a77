package com.bradalin.utils;

/**
 * CRC-16/CCITT (polynomial 0x1021, start 0xFFFF) over the payload of a local message.
 */
public class Crc16Util {

    public static int GetCrc16(byte[] data, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
