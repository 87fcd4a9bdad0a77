/*
 * Checks whether the device can reach a fixed set of remote TCP and UDP endpoints, and publishes
 * localized messages naming each port that failed. getBlockedPorts runs checkNetworkPorts on a
 * background job and posts its list to blockedPorts, where an empty list means every probe
 * succeeded. clearBlockedPorts posts null, so observers must handle null as well as a list. Any
 * exception during a probe counts as a closed port.
 */
package com.sydelio.millheater.activity.diagnosticsTool

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.sydelio.millheater.R
import com.sydelio.millheater.activity.bean.PortBean
import com.sydelio.millheater.application.MyApplication
import com.sydelio.millheater.coroutines.ioJob
import com.sydelio.millheater.ui.BaseViewModel
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class DiagnosticsToolViewModel(application: Application, coroutineScope: CoroutineScope) :
    BaseViewModel(application, coroutineScope) {


    companion object {
        private const val TIMEOUT = 3000
        private const val MAX_UDP_TEST_COUNT = 3
    }

    var isAnimating = false
    val maxTime = 20
    var current = 0

    val blockedPorts = MutableLiveData<List<String>>()

    fun clearBlockedPorts() {
        blockedPorts.postValue(null)
    }


    fun getBlockedPorts() {
        ioJob {
            // postValue is used because ioJob runs this off the main thread.
            blockedPorts.postValue(checkNetworkPorts())
        }
    }

    private suspend fun checkNetworkPorts(): List<String> {
        val tcpPorts = listOf(
            PortBean(8883, "broker.vendor.example"),
            PortBean(1883, "broker-b.vendor.example"),
            PortBean(443, "rest.vendor.example")
        )

        val udpPorts = listOf(
            PortBean(123, "pool.ntp.org")
        )
        val portMessages = mutableListOf<String>()


        // Each TCP endpoint gets one connect attempt, so with three hosts a fully blocked network
        // waits up to 3 × 3000 ms on connects alone.
        tcpPorts.forEach { port ->
            if (!isTcpPortOpen(port.link, port.port)) {
                portMessages.add(
                    MyApplication.context!!.getString(
                        R.string.tcp_port,
                        port.port
                    )
                )
            }
        }

        udpPorts.forEach { port ->
            var isOpen = false
            // UDP datagrams can be lost without error, so the probe is retried up to three times
            // and stops at the first reply.
            for (i in 0 until MAX_UDP_TEST_COUNT) {
                if (isUdpPortOpen(port.link, port.port)) {
                    isOpen = true
                    break
                }
            }
            if (!isOpen) {
                portMessages.add(
                    MyApplication.context!!.getString(
                        R.string.udp_port,
                        port.port
                    )
                )
            }
        }

        return portMessages
    }

    private suspend fun isTcpPortOpen(host: String, port: Int, timeout: Int = TIMEOUT): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // use closes the socket whether connect returns or throws.
                Socket().use { socket ->
                    socket.connect(InetSocketAddress(host, port), timeout)
                }
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    private suspend fun isUdpPortOpen(host: String, port: Int, timeout: Int = TIMEOUT): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // withTimeout bounds the whole attempt, including the host lookup, while soTimeout
                // bounds only receive; its cancellation exception is caught below as closed.
                withTimeout(timeout.toLong()) {
                    DatagramSocket().use { socket ->
                        socket.soTimeout = timeout

                        // NTP client request: LI = 0, version 3, mode 3
                        val sendData = ByteArray(48)
                        sendData[0] = 0x1B
                        val address = InetAddress.getByName(host)
                        val sendPacket = DatagramPacket(sendData, sendData.size, address, port)
                        socket.send(sendPacket)
                        val receiveData = ByteArray(48)
                        val receivePacket = DatagramPacket(receiveData, receiveData.size)
                        // The reply's content is not checked; any datagram arriving before the
                        // timeout marks the port open.
                        socket.receive(receivePacket)
                    }
                }
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
