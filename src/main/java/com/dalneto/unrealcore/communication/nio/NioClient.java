/*
 * Keeps a non-blocking TCP connection to a remote server and exchanges newline-terminated UTF-8
 * text lines with it. start runs a selector thread that completes the connect and announces this
 * server's port. That thread then reads lines of the form "player : type : message" and hands each
 * one to ConnectController for the named online player. sendMessage writes outbound lines directly
 * on the caller's thread. On failure, the selector thread either retries itself after three
 * seconds or reconnect rebuilds the channel, selector and thread, and both paths share the running
 * flag, selector, socketChannel and reconnect fields.
 */
package com.dalneto.unrealcore.communication.nio;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.application.method.SchedulerFunction;
import com.dalneto.unrealcore.communication.ConnectController;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class NioClient {
    private SocketChannel socketChannel;
    private ByteBuffer buffer;
    private Selector selector;
    /**
     * Computed once when the class loads, as one MiB times ConnectController.bufferSize. For
     * example, a bufferSize of 4 gives 4,194,304 bytes per read.
     */
    private static final int BUFFER_SIZE = 1024 * 1024 * ConnectController.bufferSize;
    private volatile boolean running = true;
    private final String address;
    private final int port;
    /**
     * Holds bytes already read but not yet ended by a newline, stored as one char per byte.
     */
    private StringBuilder messageBuffer = new StringBuilder(); // 用于存储不完整的消息
    /**
     * Set by reconnect, so that the next completed connect also resends the settings title to
     * every online player.
     */
    private boolean reconnect = false;
    private Thread thread; // 选择器线程

    public NioClient(String address, int port) throws IOException {
        this.address = address;
        this.port = port;
        initializeConnection();
    }

    /**
     * Builds a fresh non-blocking channel, starts the connect and registers it for OP_CONNECT on a
     * new selector. The read buffer is reallocated as well.
     */
    private void initializeConnection() throws IOException {
        // 先关闭上一次的通道和选择器，重试时不致泄漏
        if (selector != null) selector.close();
        if (socketChannel != null) socketChannel.close();
        socketChannel = SocketChannel.open();
        socketChannel.configureBlocking(false);
        socketChannel.connect(new InetSocketAddress(address, port));
        selector = Selector.open();
        socketChannel.register(selector, SelectionKey.OP_CONNECT);
        buffer = ByteBuffer.allocate(BUFFER_SIZE);
    }

    public void start(){
        UnrealCore.sendSystemLogger(ConnectController.connectMessage.getBungeeConnect()
                .replace("{port}", String.valueOf(this.port)));
        // The loop reads the selector field again on every pass, so a selector replaced by
        // initializeConnection is picked up on the next iteration.
        thread = new Thread(() -> {
            while (running) {
                try {
                    selector.select();
                    Set<SelectionKey> selectedKeys = selector.selectedKeys();
                    Iterator<SelectionKey> iterator = selectedKeys.iterator();
                    while (iterator.hasNext()) {
                        SelectionKey key = iterator.next();
                        iterator.remove();
                        if (!key.isValid()) continue;
                        if (key.isConnectable()) {
                            handleConnect(key);
                        } else if (key.isReadable()) {
                            handleRead(key);
                        }
                    }
                } catch (IOException e){
                    // 发生异常时等待后重新建立连接
                    UnrealCore.sendErrorLogger(ConnectController.connectMessage.getBungeeTryToConnect()
                            .replace("{port}", String.valueOf(this.port)));


                    // After an I/O error the thread waits three seconds and rebuilds the
                    // connection; if that also fails, the error is logged and the loop continues
                    // while running is true.
                    try {
                        Thread.sleep(3000);
                        initializeConnection();
                    } catch (InterruptedException | IOException ex) {
                        UnrealCore.sendErrorLogger("Reconnection error: " + ex.getMessage());
                    }
                }
            }
        });
        thread.start();
    }

    private void handleConnect(SelectionKey key) throws IOException {
        SocketChannel channel = (SocketChannel) key.channel();
        // finishConnect may return false while the connect is still pending. Only when it
        // completes is the interest switched to OP_READ and the "ServerConnect" line carrying this
        // server's port sent.
        if (channel.finishConnect()) {
            channel.register(selector, SelectionKey.OP_READ);
            ConnectController.sendPack("ServerConnect", Bukkit.getServer().getPort()+"");
            UnrealCore.sendSystemLogger(ConnectController.connectMessage.getBungeeSuccessfully()
                    .replace("{port}", String.valueOf(this.port)));


            if (reconnect){
                for (Player player : Bukkit.getOnlinePlayers()){
                    String playerName = player.getName();
                    player.sendTitle("UnrealCore:"+ ObjectUtil.toJson(ConnectController.connectSettingBeen), "", 5, 5, 5);

                    UnrealCore.sendSystemLogger( ConnectController.connectMessage.getBungeeRePlayer().replace("{player}", playerName));

                }
            }
        }
    }

    private void handleRead(SelectionKey key) throws IOException {
        SocketChannel channel = (SocketChannel) key.channel();
        buffer.clear();
        int bytesRead = channel.read(buffer);
        // A read of -1 means the remote side closed the stream, and reconnect then runs on this
        // same selector thread.
        if (bytesRead == -1) {
            channel.close();
            UnrealCore.sendSystemLogger("Nio Server connection has been interrupted");
            reconnect();
            return;
        }
        buffer.flip();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);


        // 一字节一字符存入，整行收齐后才以 UTF-8 解码，多字节字符被拆在两次读取时不致损坏
        messageBuffer.append(new String(data, StandardCharsets.ISO_8859_1));

        // 处理完整的消息
        String completeMessages = messageBuffer.toString();
        int index;
        // Each complete line is cut off and decoded, and the unfinished tail is kept for the next
        // read. For example, a buffer of "A : Chat : hi\nB : Ch" yields one line and keeps "B :
        // Ch".
        while ((index = completeMessages.indexOf('\n')) != -1) {
            String baseMessage = new String(completeMessages.substring(0, index).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).trim();
            String[] strings = baseMessage.split(" : ");
            // Lines that do not split into exactly three parts are dropped, including messages
            // that themselves contain " : ". Lines naming a player who is not online are also
            // dropped.
            if (strings.length == 3){
                String playerName = strings[0];
                String type = strings[1];
                String message = strings[2];
                Player player = Bukkit.getPlayer(playerName);
                if (player != null){
                    SchedulerFunction.run(UnrealCore.unrealCore, ()->{
                        ConnectController.onReceiveClientPack(player, type + " : " + message);
                    });
                }
            }
            completeMessages = completeMessages.substring(index + 1); // 移除已处理的消息部分
        }
        messageBuffer = new StringBuilder(completeMessages); // 更新消息缓冲区
    }

    /**
     * Sends only while the channel reports connected. The write call repeats because a
     * non-blocking write may take only part of the buffer.
     */
    public void sendMessage(String type, String message) {
        if (socketChannel != null && socketChannel.isConnected()) {
            // 确保消息以换行符结尾
            message = type + " : " + message + "\n";
            ByteBuffer buffer = ByteBuffer.wrap(message.getBytes(StandardCharsets.UTF_8));
            try {
                while (buffer.hasRemaining()) {
                    socketChannel.write(buffer);
                }
            } catch (IOException e) {
                UnrealCore.sendErrorLogger("Failed to send message: " + e.getMessage());
                reconnect();
                // 通道可能已经关闭，例如写入时发生错误或者显式关闭了连接，此时需要进行重连操作。
            }
        } else {
            UnrealCore.sendErrorLogger("Socket is not connected.");
        }
    }


    /**
     * The player name prefix gives the line the three-field form that handleRead parses. This
     * overload checks only for a null channel before writing, and a write failure triggers
     * reconnect.
     */
    public void sendMessage(String playerName, String type, String message) {
        if (socketChannel == null) return;
        message = playerName+" : "+type + " : " + message +"\n";

        ByteBuffer buffer = ByteBuffer.wrap(message.getBytes(StandardCharsets.UTF_8));
        try {
            while (buffer.hasRemaining()) {
                socketChannel.write(buffer);
            }
        } catch (IOException e) {
            UnrealCore.sendErrorLogger("Failed to send message: " + e.getMessage());
            // 通道可能已经关闭，例如写入时发生错误或者显式关闭了连接，此时需要进行重连操作。
            reconnect();
        }
    }

    /**
     * The order of steps matters. closeConnection clears running so the old loop exits, the
     * interrupt wakes that thread from select, and join waits for it to finish; only then is
     * running set back. When this runs on the selector thread itself, the join is skipped and the
     * same loop continues with the new selector, so only one selector thread exists at a time.
     */
    private void reconnect(){
        try {
            UnrealCore.sendSystemLogger(ConnectController.connectMessage.getBungeeReConnect()
                    .replace("{port}", String.valueOf(this.port)));
            closeConnection();
            // 旧的选择器线程先结束，始终只有一条线程；在选择器线程自身上重连时，它的循环接着使用新的选择器
            boolean selectorThread = Thread.currentThread() == thread;
            if (!selectorThread && thread != null) {
                thread.interrupt();
                thread.join();
            }
            initializeConnection();
            running = true;
            if (!selectorThread) start();
            this.reconnect = true;
        } catch (IOException | InterruptedException e){
            UnrealCore.sendErrorLogger("Reconnection failed: " + e.getMessage());
        }
    }


    /**
     * Clearing running stops the selector loop at its next check; the selector stays open until
     * the next initializeConnection closes it.
     */
    public void closeConnection() {
        try {
            running = false;
            if (socketChannel != null) {
                socketChannel.close();
                UnrealCore.sendSystemLogger("Nio Close connection!");
            }
        } catch (IOException e) {
            UnrealCore.sendSystemLogger("Nio Close connection!");
        }
    }
}
