/*
 * Runs the device-side networking over one long-lived UDP socket, a set of short TCP exchanges and
 * one-off UDP request/reply calls. While running, a receive thread copies each incoming datagram
 * into a Packet and puts it on a bounded queue, and a dispatch thread takes packets off that queue
 * and passes them to every registered OnSocketListener. start2 must create the socket, queue and
 * threads before the shared socket is used; sendUdp calls it on its own when the running flag is
 * false. TCP replies from sendTcp go through the same queue and listeners, while sendTcpAndWait
 * and sendUdpAndWait return their reply to the caller instead.
 */
package com.talveren.greeplus.sdk.corelib;

import android.util.Log;

import com.talveren.greeplus.sdk.Interface.OnSocketListener;
import com.talveren.greeplus.sdk.bean.DeviceBean;
import com.talveren.greeplus.sdk.util.FileUtil;
import com.talveren.greeplus.sdk.util.LogUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

class SocketHelper {
    private static String TAG = "SocketHelp";

    // 连接管理
    private DatagramSocket udpSocket = null;
    // UDP监听线程
    private Thread receiveThread;
    //UDP分发线程
    private Thread dispatchThread;
    //缓冲区
    private BlockingQueue<Packet> packetQueue;
    //标志
    private volatile boolean running = false;

    // 通讯事件监听
    private Collection listeners;

    /**
     * 停止UDP
     *
     * @return
     */
    protected boolean stop() {
        // Any exception raised before the end leaves result false; the empty catch swallows it, so
        // the return value is the caller's only sign of failure.
        boolean result = false;
        try {
            // Both task loops test this volatile flag on every pass, so clearing it first makes
            // them exit once they wake up.
            running = false;
            if (receiveThread.isAlive()) {
                receiveThread.interrupt();
            }
            receiveThread = null;
            if (dispatchThread.isAlive()) {
                // The dispatch thread usually waits in queue.take(); the interrupt wakes it, its
                // empty catch swallows the InterruptedException, and its loop then sees running
                // false and ends.
                dispatchThread.interrupt();
            }
            dispatchThread = null;
            // Closing the socket makes a receive() blocked in UdpReceiveTask throw, which is what
            // releases that thread, since an interrupt alone does not unblock a DatagramSocket
            // receive.
            udpSocket.close();
            running = false;
            udpSocket = null;
            result = true;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 启动UDP,并返回UDP端口
     *
     * @return udp端口
     */
    protected int start2() {
        // 0 is returned when the socket cannot be created.
        int port = 0;
        try {
            // A call made while already running creates nothing and just reports the existing
            // socket's port.
            if (!running) {
                // The no-argument constructor binds to any free local port, and that port is what
                // this method returns.
                udpSocket = new DatagramSocket();
                // Set before the threads start, because both loops check the flag on entry and
                // would otherwise exit at once.
                running = true;
                // The queue outlives stop() and is reused on restart, so packets still queued are
                // dispatched after a restart. Its capacity of 100 makes put() block producers
                // whenever it is full.
                if (packetQueue == null) {
                    packetQueue = new LinkedBlockingQueue<Packet>(100);
                }
                // Both tasks share one queue: the receive task fills it and the dispatch task
                // drains it.
                receiveThread = new Thread(new UdpReceiveTask(SocketHelper.this, packetQueue));
                dispatchThread = new Thread(new UdpDispatchTask(SocketHelper.this, packetQueue));
                receiveThread.start();
                dispatchThread.start();
            }
            port = udpSocket.getLocalPort();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return port;
    }

    /**
     * 用Socket发送并接收数据
     *
     * @param ip
     * @param port
     * @param message
     * @param timeout
     * @return
     */
    protected String sendTcpAndWait(String ip, int port, String message, int timeout, DeviceBean deviceBean) {
        // An empty string is the result for every failure, including a skipped send.
        String str = "";
        if ((ip == null) || (port == 0)) {
            return str;
        }
        try {

            // With no trust manager factory, neither branch runs and the method returns "" without
            // connecting.
            TrustManagerFactory tmf = FileUtil.getSocketSSL();
            if (tmf != null) {
                // Only a device version containing "V2." gets an SSL socket built on the factory's
                // trust managers; a null or other version uses a plain Socket. A null deviceBean
                // throws here and ends up as "".
                if (deviceBean.getVer() != null && deviceBean.getVer().contains("V2.")) {
                    SSLContext sslContext = SSLContext.getInstance("SSL");
                    sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());
                    SSLSocket socket = (SSLSocket) sslContext.getSocketFactory().createSocket(ip, port);
                    // The socket timeout bounds each readLine; a read that waits longer throws
                    // SocketTimeoutException, an IOException, so the result becomes "".
                    socket.setSoTimeout(timeout);
                    try {
                    BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    // Auto-flush is on, so println writes the message plus a line separator to the
                    // socket immediately.
                    PrintWriter writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(socket.getOutputStream())), true);
                    if (socket.isConnected() && (!socket.isOutputShutdown())) {
                        writer.println(message);
                    }
                    long start2 = System.currentTimeMillis();
                    // Until timeout ms have passed, each pass reads one line, and the first
                    // non-null line is the result. Once the peer closes its output, readLine keeps
                    // returning null, so the loop polls until the deadline and returns "".
                    while (System.currentTimeMillis() - start2 < timeout) {
                        if ((!socket.isClosed()) && socket.isConnected() && (!socket.isInputShutdown())) {
                            str = bufferedReader2.readLine();
                            if (str != null) {
                                break;
                            }
                        }
                    }
                    } finally {
                        // The finally closes the socket on every exit, including exceptions thrown
                        // while reading.
                        socket.close();
                    }
                } else {
                    Socket s = new Socket(ip, port);
                    s.setSoTimeout(timeout);
                    try {
                    BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(s.getInputStream()));
                    PrintWriter writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(s.getOutputStream())), true);
                    if (s.isConnected() && (!s.isOutputShutdown())) {
                        writer.println(message);
                    }
                    long start2 = System.currentTimeMillis();
                    while (System.currentTimeMillis() - start2 < timeout) {
                        if ((!s.isClosed()) && s.isConnected() && (!s.isInputShutdown())) {
                            str = bufferedReader2.readLine();
                            if (str != null) {
                                break;
                            }
                        }
                    }
                    } finally {
                        s.close();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
            str = "";
        } catch (UnknownHostException e) {
            e.printStackTrace();
            str = "";
        } catch (IOException e) {
            e.printStackTrace();
            str = "";
        } catch (Exception e) {
            e.printStackTrace();
            str = "";
        }
        return str;
    }

    /**
     * Returns at once and runs the exchange on a new thread. The reply line goes onto packetQueue,
     * so it reaches listeners only after start2 has created the queue and started the dispatch
     * thread.
     */
    protected void sendTcp(String ip, int port, String message, int timeout, DeviceBean deviceBean) {
        Thread thread = new Thread(new TcpRequestTask(ip, port, message, timeout, deviceBean));
        thread.start();
    }

    /**
     * 发送UDP数据
     *
     * @param ip
     * @param port
     * @param data
     * @return 是否执行成功
     */
    protected boolean sendUdp(String ip, int port, byte[] data) {
        boolean result = false;
        // If not running, the socket and threads are started and the method then sleeps 500 ms,
        // giving the new threads time to start before anything is sent.
        if (!running) {
            try {
                start2();
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Still null here only when start2 could not create the socket.
        if (udpSocket == null) {
            return result;
        }
        // The send happens on its own thread, so true means only that it was scheduled. Send
        // errors are only logged by UdpSendTask.
        Thread thread = new Thread(new UdpSendTask(ip, port, data));
        thread.start();
        result = true;
        return result;
    }

    /**
     * 用UDP发送并接收数据
     *
     * @param ip
     * @param port
     * @param data
     * @param timeout
     * @return
     */
    protected String sendUdpAndWait(String ip, int port, byte[] data, int timeout) {
        // Stays "" on any failure, including a receive timeout, which is an IOException.
        String str = "";
        try {
            // A private socket, so the reply comes back here and never reaches the shared socket's
            // listeners.
            DatagramSocket udpSocket = new DatagramSocket();
            try {
            InetAddress ipAddress = InetAddress.getByName(ip);
            DatagramPacket dgram = new DatagramPacket(data, data.length, ipAddress, port);
            udpSocket.setSoTimeout(timeout);
            udpSocket.send(dgram);
            // Replies longer than the 2048-byte buffer are cut to that length.
            data = new byte[2048];
            dgram = new DatagramPacket(data, 2048);
            udpSocket.receive(dgram);
            udpSocket.close();
            // Only the bytes actually received are kept, so the string carries no trailing zeros
            // from the buffer; for example a 37-byte reply gives a 37-byte array.
            data = new byte[dgram.getLength()];
            System.arraycopy(dgram.getData(), 0, data, 0, dgram.getLength());
            // Decodes with the platform default charset, the same charset getBytes() uses on the
            // sending side.
            str = new String(data);
            } finally {
                udpSocket.close();
            }
        } catch (SocketException e) {
            e.printStackTrace();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 用UDP发送并接收数据
     *
     * @param ip
     * @param port
     * @param data
     * @param timeout
     * @return
     */
    protected String sendUdpStringAndWait(String ip, int port, String data, int timeout) {
        return sendUdpAndWait(ip, port, data.getBytes(), timeout);
    }

    /**
     * 用UDP发送字符串数据
     *
     * @param ip
     * @param port
     * @param data
     */
    protected void sendUdpString(String ip, int port, String data) {
        sendUdp(ip, port, data.getBytes());
    }

    /**
     * 加入SOCKET事件监听对象
     *
     * @param listener
     */
    protected void addListener(OnSocketListener listener) {
        // Created lazily on first add. A CopyOnWriteArraySet ignores a listener that is already
        // present and lets the dispatch thread iterate while another thread adds.
        if (listeners == null) {
            listeners = new CopyOnWriteArraySet();
        }
        listeners.add(listener);
    }

    /**
     * 通知数据包接收处理事件到所有监听者对象
     *
     * @param result
     * @param remIP
     * @param remPort
     */
    private void notifyListeners(String result, String remIP, int remPort) {
        // Runs on the dispatch thread and calls listeners one after another, so a slow listener
        // delays every packet queued behind it.
        if (listeners != null) {
            Iterator iter = listeners.iterator();
            while (iter.hasNext()) {
                OnSocketListener listen = (OnSocketListener) iter.next();
                listen.ReceiveData(result, remIP, remPort);
            }
        }
    }

    /**
     * Value holder for one received message: its text plus the sender's address and port. The
     * receive and TCP tasks fill it, and the dispatch task reads it.
     */
    class Packet {
        private String data;
        private String host;
        private int port;

        public void setData(String s) {
            data = s;
        }

        public void setHost(String s) {
            host = s;
        }

        public int getPort() {
            return port;
        }

        public String getData() {
            return data;
        }

        public String getHost() {
            return host;
        }

        public void setPort(int i) {
            port = i;
        }
    }

    /**
     * Producer side of the queue: loops while the helper is running, blocking in receive() on the
     * shared socket.
     */
    class UdpReceiveTask implements Runnable {
        private final BlockingQueue<Packet> queue;
        private SocketHelper helper;

        public UdpReceiveTask(SocketHelper receiveHeler, BlockingQueue<Packet> q) {
            queue = q;
            helper = receiveHeler;
        }

        @Override
        public void run() {
            while (helper.running) {
                try {
                    byte data[] = new byte[2048];
                    DatagramPacket dgram = new DatagramPacket(data, data.length);
                    helper.udpSocket.receive(dgram);
                    byte resByte[] = dgram.getData();
                    if (resByte != null) {
                        // Copies only the received length out of the 2048-byte buffer.
                        data = new byte[dgram.getLength()];
                        System.arraycopy(resByte, 0, data, 0, dgram.getLength());
                        Packet packet = new Packet();
                        packet.setData(new String(data));
                        // getHostAddress gives the literal IP; the replace strips any slash left
                        // in it.
                        packet.setHost(dgram.getAddress().getHostAddress().replace("/", ""));
                        packet.setPort(dgram.getPort());
                        // Blocks while the queue holds 100 packets, so receiving stalls until
                        // dispatch catches up.
                        queue.put(packet);
                    }
                } catch (IOException e) {
                    // Any receive error, including the one caused by stop() closing the socket,
                    // leads to a call to stop().
                    SocketHelper.this.stop();
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    SocketHelper.this.stop();
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Performs one TCP request off the caller's thread and turns the first reply line into a
     * Packet, so that reply reaches listeners exactly like a UDP datagram.
     */
    class TcpRequestTask implements Runnable {
        String host;
        int port;
        String message;
        int timeout;
        DeviceBean deviceBean;

        TcpRequestTask(String ip, int p, String msg, int to, DeviceBean deviceBeans) {
            host = ip;
            port = p;
            message = msg;
            timeout = to;
            deviceBean = deviceBeans;
        }

        @Override
        public void run() {
            try {
                TrustManagerFactory trustManagerFactory = FileUtil.getSocketSSL();
                if (trustManagerFactory != null) {
                    if (deviceBean.getVer() != null && deviceBean.getVer().contains("V2.")) {
                        // This asynchronous path builds its context with the "TLS" protocol name.
                        SSLContext sslContext = SSLContext.getInstance("TLS");
                        sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
                        SSLSocket socket = (SSLSocket) sslContext.getSocketFactory().createSocket(host, port);
                        socket.setSoTimeout(timeout);
                        try {
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                        LogUtil.e(TAG, "TCP_Socket_In:" + bufferedReader);
                        PrintWriter writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(socket.getOutputStream())), true);
                        if (socket.isConnected() && (!socket.isOutputShutdown())) {
                            writer.println(message);
                        }
                        long start = System.currentTimeMillis();
                        while (System.currentTimeMillis() - start < timeout) {
                            if ((!socket.isClosed()) && socket.isConnected() && (!socket.isInputShutdown())) {
                                String str = bufferedReader.readLine();
                                if (str != null) {
                                    Packet packet = new Packet();
                                    packet.setData(str);
                                    // The device's address and port are recorded, so listeners can
                                    // tell which device answered.
                                    packet.setHost(socket.getInetAddress().getHostAddress());
                                    packet.setPort(socket.getPort());
                                    try {
                                        packetQueue.put(packet);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    // Only the first non-null line is delivered; the socket is
                                    // then closed by the finally.
                                    break;
                                } else {
                                    continue;
                                }
                            }
                        }
                        } finally {
                            socket.close();
                        }
                    } else {
                        Socket s = new Socket(host, port);
                        s.setSoTimeout(timeout);
                        try {
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(s.getInputStream()));
                        LogUtil.e(TAG, "TCP_Socket_In:" + bufferedReader);
                        PrintWriter writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(s.getOutputStream())), true);
                        if (s.isConnected() && (!s.isOutputShutdown())) {
                            writer.println(message);
                        }
                        long start = System.currentTimeMillis();
                        while (System.currentTimeMillis() - start < timeout) {
                            if ((!s.isClosed()) && s.isConnected() && (!s.isInputShutdown())) {
                                String str = bufferedReader.readLine();
                                if (str != null) {
                                    Packet packet = new Packet();
                                    packet.setData(str);
                                    packet.setHost(s.getInetAddress().getHostAddress());
                                    packet.setPort(s.getPort());
                                    try {
                                        packetQueue.put(packet);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                }
                            }
                        }
                        } finally {
                            s.close();
                        }
                    }

                }
            } catch (SocketException e) {
                e.printStackTrace();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                // Other failures land here, such as a null deviceBean or a null packetQueue when
                // start2 was never called.
                Log.e(TAG, e.toString());
            }
        }
    }

    /**
     * Sends over the shared udpSocket, so the datagram leaves from that socket's port and any
     * reply the device sends there arrives in UdpReceiveTask.
     */
    class UdpSendTask implements Runnable {
        String host;
        int port;
        byte data[];

        UdpSendTask(String ip, int p, byte d[]) {
            host = ip;
            port = p;
            data = d;
        }

        @Override
        public void run() {
            try {
                InetAddress ipAddress = InetAddress.getByName(host);
                DatagramPacket dgram = new DatagramPacket(data, data.length, ipAddress, port);
                // If stop() has nulled the socket in the meantime, the resulting exception is only
                // logged.
                udpSocket.send(dgram);
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
    }

    /**
     * Consumer side of the queue: hands each packet to the listeners on this single thread, in
     * arrival order.
     */
    class UdpDispatchTask implements Runnable {
        private final BlockingQueue<Packet> queue;
        private SocketHelper helper;

        public UdpDispatchTask(SocketHelper menagerHelper, BlockingQueue<Packet> q) {
            queue = q;
            helper = menagerHelper;
        }

        @Override
        public void run() {
            while (helper.running) {
                try {
                    LogUtil.d(TAG, "udphelp.flag_udp isRun " + helper.running);
                    // Blocks while the queue is empty; the interrupt from stop() wakes it so the
                    // loop can re-check the running flag.
                    Packet packet = queue.take();
                    helper.notifyListeners(packet.getData(), packet.getHost(), packet.getPort());
                } catch (InterruptedException e) {
                }
            }
        }
    }
}
