/*
 * Exchanges UDP text or hex messages with a device over a local broadcast address. config opens a
 * broadcast-enabled send socket and binds a separate reuse-address socket on the receive port. It
 * also sets up a main-thread Handler and a five-thread executor. startReceive loops on the
 * executor, reading packets, passing their text to SegmentHelper and posting each packet to the
 * Handler, which delivers it to the callback on the main thread. sendUdpMsg encodes and sends on
 * the executor. config must run before startReceive, sendUdpMsg and close, which use its lateinit
 * fields.
 */
package com.sydelio.millheater.activity.addDevice.ap

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.sydelio.millheater.data.AppConstant
import com.sydelio.millheater.segment.SegmentHelper
import com.sydelio.millheater.utils.AppLogUtil
import com.sydelio.millheater.utils.ILog
import com.sydelio.millheater.utils.Pub
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.charset.Charset
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor

class DatagramSocketUtil {

    val tag = "DatagramSocketUtil"
    private lateinit var mSocket: DatagramSocket
    private  var mAddress: InetAddress? = null
    private var mSendBuf: ByteArray? = null

    private  var udpSocketServer:DatagramSocket? = null
    var callback: DatagramCallback? = null
    private val codeReceiveMsg: Int = 1
    private var mainHandler: Handler? = null
    private var mBroadCastIp = "192.168.1.255"
    private var mSendPort: Int = 8689
    private var mReceivePort: Int = 8689
    private  lateinit var executorService: ExecutorService
    var init = false
    var acToAwsMsg = ""



    /**
     * Each call resets acToAwsMsg, sets init and replaces the send socket, handler and executor.
     */
    fun config(broadCastIp: String, useIp:Boolean, sendPort: Int?, receivePort: Int?, callback: DatagramCallback?): Unit {
        acToAwsMsg = ""
        init = true
        mSocket = DatagramSocket().apply {
            broadcast = true
        }
        // The lambda uses the callback parameter captured here, so later assignments to the
        // callback field do not change delivery.
        mainHandler = Handler(Looper.getMainLooper()) { msg ->
            if (msg.what == codeReceiveMsg) {
                if(callback!=null){
                    callback.receiveMsg(msg.obj as DatagramPacket)
                }
            }
            false
        }
        this.callback = callback
        executorService = ScheduledThreadPoolExecutor(5)

        var broadIp = broadCastIp
        if(!useIp)
            broadIp = broadIp.substring(0, broadIp.lastIndexOf(".")) + ".255"
        mBroadCastIp = broadIp
        ILog.p("$tag mBroadCastIp $mBroadCastIp")
        AppLogUtil.i_2_disk_custom(tag, tag, "$tag mBroadCastIp $mBroadCastIp")

        // A null or 0 port keeps the current value, which is 8689 on first use.
        if (sendPort != null && sendPort != 0)
            mSendPort = sendPort
        if (receivePort != null && receivePort != 0)
            mReceivePort = receivePort
        // The receive socket is created only when none exists, so later config calls with another
        // receive port keep the old binding until close clears it.
        if(udpSocketServer==null) {
            try {
                ILog.p("$tag udpSocketServer is null")
                AppLogUtil.i_2_disk_custom(tag, tag, "$tag udpSocketServer init")
                // Created unbound because reuseAddress only takes effect if set before bind.
                var s = DatagramSocket(null);
                s.reuseAddress = true


                udpSocketServer = s
                ILog.p("$tag udpSocketServer is bind ${s.isBound}")
                AppLogUtil.i_2_disk_custom(tag, tag, "$tag udpSocketServer is bind ${s.isBound}")
                if(!s.isBound)
                    udpSocketServer!!.bind( InetSocketAddress( mReceivePort))
                else{
                    ILog.p("$tag udpSocketServer is isBound")
                    AppLogUtil.i_2_disk_custom(tag, tag, "$tag udpSocketServer is isBound")
                }


            } catch (e: Exception) {
                // Leaving the field null lets the next config call try creating the socket again.
                udpSocketServer?.close()
                udpSocketServer = null
                ILog.p("$tag udpSocketServer $e")
                AppLogUtil.i_2_disk_custom(tag, tag, "$tag udpSocketServer $e")

            }
        }
        // Default target for sends that pass an empty address.
        mAddress = InetAddress.getByName(mBroadCastIp)

        SegmentHelper.config(AppConstant.deviceNameToConnect, mBroadCastIp, mSendPort, mReceivePort)

    }

    fun startReceive() {
        // Once close has shut the executor down, this does nothing until config builds a new one.
        if (!executorService.isShutdown) {
            executorService.execute {
                    ILog.p("$tag startReceive init $init")
                AppLogUtil.i_2_disk_custom(tag, tag, "$tag startReceive init $init")
                // close sets init to false, which this condition checks before each read.
                while (init) {
                        // A fresh buffer each pass keeps a packet posted to the Handler from being
                        // overwritten by the next read; datagrams over 1024 bytes are truncated.
                        val buff = ByteArray(1024)
                        val receivedPacket =
                            DatagramPacket(buff, buff.size)

                        // Blocks the executor thread until a datagram arrives.
                        udpSocketServer!!.receive(receivedPacket)
                        val requestMsg =
                            String(receivedPacket.data, 0, receivedPacket.length)
                    SegmentHelper.receiveMsg(AppConstant.deviceNameToConnect, requestMsg)
                        ILog.p("$tag reception ip: ${receivedPacket.address} Receive port : ${receivedPacket.port} Receive Content：$requestMsg")
                        AppLogUtil.i_2_disk_custom(tag, tag, "$tag Receiveip: ${receivedPacket.address} Receive port: ${receivedPacket.port} Receive Content：$requestMsg")
                        mainHandler?.let {
                            val msg: Message? = it.obtainMessage(codeReceiveMsg)
                            msg?.apply {
                                this.obj = receivedPacket
                                sendToTarget()
                            }
                        }
                    }
            }

        }

    }

    /**
     * True only when msg equals the last sent message that contained "fw_version".
     */
    fun isMsgSend (msg: String):Boolean{
        ILog.p("$tag isMsgSend ${acToAwsMsg==msg}")
        AppLogUtil.i_2_disk_custom(tag, tag, "$tag isMsgSend ${acToAwsMsg==msg}")
        return acToAwsMsg==msg
    }

    /**
     * The mBroadCastIp parameter shadows the field; a non-empty value also replaces mAddress, so
     * later sends with an empty address reuse it.
     */
    fun sendUdpMsg(msg: String, isHex: Boolean, mBroadCastIp: String) {
        if (init) {
            if(msg.contains("fw_version"))
                acToAwsMsg = msg
            ILog.p("$tag sendUdpMsg ")
            AppLogUtil.i_2_disk_custom(tag, tag, "$tag sendUdpMsg ")
            // Locking the instance serializes send tasks, which share mSendBuf and mAddress.
            executorService.execute { synchronized(this) {
                if (isHex)
                    mSendBuf = Pub.hexTobytes(msg)
                else
                    mSendBuf = msg.toByteArray(Charset.forName("utf-8"))

                if (mBroadCastIp.isNotEmpty()) {
                    mAddress = InetAddress.getByName(mBroadCastIp)
                }
                val mSendPacket = DatagramPacket(
                    mSendBuf,
                    mSendBuf!!.size,
                    mAddress,
                    mSendPort
                )
                ILog.p("$tag send $msg mBroadCastIp ${mBroadCastIp}")
                AppLogUtil.i_2_disk_custom(tag, tag, "$tag send $msg mBroadCastIp $mBroadCastIp")
                mSocket.send(mSendPacket)

            } }
            // Runs on the caller's thread, so it can happen before the queued packet is actually
            // sent.
            SegmentHelper.sendUdpMsg(AppConstant.deviceNameToConnect, msg)
        }
        else{
            ILog.p("$tag not init yet $msg")
            AppLogUtil.i_2_disk_custom(tag, tag, "$tag not init yet $msg")
        }
    }


    fun close(TAG: String) {
        ILog.p("$tag $TAG upd close ")
        AppLogUtil.i_2_disk_custom(tag, tag, "$tag $TAG upd close ")

        // The init check avoids reading the lateinit socket and executor before config has set
        // them.
        if(init){
            udpSocketServer?.close()
            udpSocketServer = null
            mSocket.close()
            executorService.shutdown()
        }
        init = false
        // Drops received packets posted but not yet delivered to the callback.
        mainHandler?.removeCallbacksAndMessages(null)
        SegmentHelper.closeUdp(AppConstant.deviceNameToConnect)
    }

    interface DatagramCallback {
        fun receiveMsg(receivedPacket: DatagramPacket)
    }



}
