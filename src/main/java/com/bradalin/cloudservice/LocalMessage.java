/*
 * Encodes and decodes a LAN frame in ByteBuffer's big-endian order. The frame is an 8-byte header
 * (version, msgId, msgCode, optNum, a 2-byte payload length and a 2-byte CRC16 of the payload)
 * followed by the payload.
 */
package com.bradalin.cloudservice;

import com.bradalin.service.ACException;
import com.bradalin.utils.Crc16Util;

import java.nio.ByteBuffer;

class LocalMessage {
    public final int msgCode;
    public final int totalMsgCrc;
    public byte version;
    public byte msgId;
    public byte optNum;
    public final byte[] payload;
    public LocalMessage(int msgCode,byte[] payload) {
        // Version, msgId and optNum default to zero for outgoing messages.
        this((byte)0,msgCode,(byte) 0, (byte) 0, payload);
    }
    private LocalMessage(byte version,int msgCode,byte msgId, byte optNum, byte[] payload) {
        this.version = version;
        this.msgCode = msgCode;
        this.msgId = msgId;
        this.optNum = optNum;
        this.payload = payload;
        this.totalMsgCrc = payload!=null? Crc16Util.GetCrc16(payload,payload.length):0;
    }
    public byte[] toBytes(){
        int payloadLength = payload!=null? payload.length:0;
        // A 3-byte payload gives an 11-byte array; msgCode keeps only its low 8 bits and the CRC
        // its low 16.
        ByteBuffer byteBuffer = ByteBuffer.allocate(8 + payloadLength)
                .put(version)
                .put(msgId)
                .put((byte) msgCode)
                .put(optNum)
                .putShort((short) payloadLength)
                .putShort((short) totalMsgCrc);
        if(payload!=null){
            byteBuffer.put(payload);
        }
        return byteBuffer.array();
    }

    public static LocalMessage fromBytes(byte[] ips) throws ACException{
        ByteBuffer byteBuffer = ByteBuffer.wrap(ips);
        byte version = byteBuffer.get();
        byte msgId = byteBuffer.get();
        // The masks make the code, length and CRC unsigned, so a code byte 0xC8 reads as 200, not
        // -56.
        int msgCode = byteBuffer.get() & 0xFF;
        byte optNum = byteBuffer.get();
        int payloadLength = byteBuffer.getShort() & 0xFFFF;
        int crc = byteBuffer.getShort() & 0xFFFF;
        byte[] payload = new byte[payloadLength];
        // Throws BufferUnderflowException when fewer bytes remain than the declared length.
        byteBuffer.get(payload);
        if(Crc16Util.GetCrc16(payload,payloadLength)!=crc){
            throw new ACException(ACException.INTERNAL_ERROR,"Local message fail CRC check");
        }
        return new LocalMessage(version, msgCode, msgId,optNum, payload);
    }
}
