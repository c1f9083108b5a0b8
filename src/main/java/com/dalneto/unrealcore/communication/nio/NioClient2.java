/*
 * Keeps one non-blocking TCP connection to a fixed address and port and exchanges
 * newline-terminated text messages over it. The constructor only opens the connection; start
 * launches a background thread whose selector loop first completes the connect and announces this
 * server's port, then reads lines of the form "player : type : message". Each such line for an
 * online player goes to ConnectController through SchedulerFunction. An IOException in the loop
 * waits five seconds and rebuilds the channel and selector with initializeConnection, while
 * sendMessage writes from the caller's thread and closeConnection ends the loop.
 */
package com.dalneto.unrealcore.communication.nio;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.method.SchedulerFunction;
import com.dalneto.unrealcore.communication.ConnectController;

import java.io.EOFException;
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

public class NioClient2 {

    private SocketChannel socketChannel;
    private ByteBuffer buffer;
    private Selector selector;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes; one buffer is allocated per connection attempt and
     * reused by every read on the loop thread, so a single read takes at most this many bytes.
     */
    private static final int BUFFER_SIZE = 10*1024*1024;

    /**
     * Volatile because closeConnection sets it on the caller's thread while the loop thread reads
     * it at the top of each pass.
     */
    private volatile boolean running = true;

    private final String address;
    private final int port;

    /**
     * Holds received bytes that follow the last newline, one char per byte, until a later read
     * completes the line.
     */
    private StringBuilder messageBuffer = new StringBuilder();

    public NioClient2(String address, int port) throws IOException {
        this.address = address;
        this.port = port;

        initializeConnection();
    }

    /**
     * Called by the constructor and again after each loop failure; the connect is only started
     * here and is completed in handleConnect once the key becomes connectable.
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

    public void start() {
        new Thread(() -> {
            while (running) {
                try {
                    selector.select();

                    Set<SelectionKey> selectedKeys = selector.selectedKeys();
                    Iterator<SelectionKey> iterator = selectedKeys.iterator();

                    while (iterator.hasNext()) {
                        SelectionKey key = iterator.next();
                        // The selected set is not cleared by the selector, so each key is removed
                        // here or it would be handled again on the next pass.
                        iterator.remove();

                        if (!key.isValid()) {
                            continue;
                        }

                        if (key.isConnectable()) {
                            handleConnect(key);
                        } else if (key.isReadable()) {
                            handleRead(key);
                        }
                    }
                } catch (IOException e) {
                    // Failures while connecting or reading, including the EOFException thrown by
                    // handleRead, end up here; after the retry the while loop goes round again as
                    // long as running is true.
                    UnrealCore.sendErrorLogger("Bungee failed to connect, trying to reconnect...");
                    try {
                        Thread.sleep(5000); // 重试前等待一段时间
                        initializeConnection();
                    } catch (InterruptedException | IOException ex) {
                        UnrealCore.sendErrorLogger("Reconnection error: " + ex.getMessage());
                    }
                }
            }
        }).start();
    }

    private void handleConnect(SelectionKey key) throws IOException {
        SocketChannel channel = (SocketChannel) key.channel();
        if (channel.finishConnect()) {
            UnrealCore.sendSystemLogger("Nio Successfully connected to server");
            // Registering with the same selector again replaces the key's interest set, so from
            // here on it fires for reads instead of connect.
            channel.register(selector, SelectionKey.OP_READ);

            // Tells the other side which port this Bukkit server listens on, as a "ServerConnect"
            // pack.
            ConnectController.sendPack("ServerConnect", Bukkit.getServer().getPort()+"");

            UnrealCore.sendSystemLogger("Successfully connected to Bungee！ "+port);
        }
    }

    private void handleRead(SelectionKey key) throws IOException {
        SocketChannel channel = (SocketChannel) key.channel();
        buffer.clear();
        int bytesRead = channel.read(buffer);

        if (bytesRead == -1) {
            channel.close();
            UnrealCore.sendSystemLogger("Nio Server connection has been interrupted");
            throw new EOFException(); // 交由选择循环等待后重新连接
        }

        buffer.flip(); // 准备读取数据
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);

        // 数据先存入消息缓冲区（一字节一字符），只解码已收齐的整行，余下的等待下次读取
        messageBuffer.append(new String(bytes, StandardCharsets.ISO_8859_1));
        // With no newline yet, lastIndexOf gives -1 and end is 0, so nothing is decoded or
        // removed. Example: buffered "Steve : chat : hi\nAl" gives end 18, decodes "Steve : chat :
        // hi" and keeps "Al".
        int end = messageBuffer.lastIndexOf("\n") + 1;
        // Turning the chars back into the same bytes before UTF-8 decoding lets a multi-byte
        // character that was split across two reads decode correctly once its line is complete.
        String response = new String(messageBuffer.substring(0, end).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).trim(); // 去除多余空白
        messageBuffer.delete(0, end);

        String[] messages = response.split("\n"); // 按换行符分割消息

        for (String baseMessage : messages) {
            // Only lines that split into exactly three parts are used; an empty line, or a message
            // body that itself contains " : ", gives another count and is dropped.
            String[] strings = baseMessage.split(" : ");
            if (strings.length == 3) {
                String playerName = strings[0];
                String type = strings[1];
                String message = strings[2];
                Player player = Bukkit.getPlayer(playerName);

                // Lines for players who are not online are dropped; type and message are joined
                // back with " : " and handed to SchedulerFunction with the plugin instance instead
                // of calling ConnectController on the loop thread.
                if (player != null) {
                    // 处理消息
                    SchedulerFunction.run(UnrealCore.unrealCore, () ->
                            ConnectController.onReceiveClientPack(player, type + " : " + message));
                }
            }
        }
    }

    /**
     * Sends "type : message" plus a newline as UTF-8 from the calling thread. The channel is
     * non-blocking, so one write may take only part of the buffer and the loop repeats until every
     * byte is sent; failures are only logged.
     */
    public void sendMessage(String type, String message) {
        message = type +" : "+ message+"\n"; // 发送消息时添加换行符

        ByteBuffer buffer = ByteBuffer.wrap(message.getBytes(StandardCharsets.UTF_8));

        try {
            while (buffer.hasRemaining()) {
                socketChannel.write(buffer);
            }
        } catch (IOException e) {
            UnrealCore.sendErrorLogger("Failed to send message: " + e.getMessage());
        }
    }

    /**
     * Same as the two-argument form, but prefixed with the player name to match the three-part
     * lines that handleRead parses.
     */
    public void sendMessage(String playerName, String type, String message) {
        message =  playerName +" : "+ type +" : "+ message+"\n"; // 发送消息时添加换行符

        ByteBuffer buffer = ByteBuffer.wrap(message.getBytes(StandardCharsets.UTF_8));

        try {
            while (buffer.hasRemaining()) {
                socketChannel.write(buffer);
            }
        } catch (IOException e) {
            UnrealCore.sendErrorLogger("Failed to send message: " + e.getMessage());
        }
    }

    /**
     * Clears running and closes the channel; the loop thread sees the flag only after its current
     * select returns.
     */
    public void closeConnection() {
        try {
            running = false; // 停止读取线程
            if (socketChannel != null) {
                socketChannel.close();
                UnrealCore.sendSystemLogger("Nio The connection has been interrupted");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
