/*
 * Runs a non-blocking TCP server on one port that exchanges newline-terminated UTF-8 text with
 * clients and ties each client connection to an online Bukkit player. start launches one thread
 * that accepts connections, reads lines and drains per-connection write queues. A client is bound
 * only after it sends "Communication:Connect : name" from that player's IP address; its other
 * lines then go to ConnectController through SchedulerFunction. Queues and line buffers are
 * created at accept, the two player maps are filled at binding, and handleCloseConnection removes
 * a connection from all four maps.
 */
package com.dalneto.unrealcore.communication.nio;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.method.SchedulerFunction;
import com.dalneto.unrealcore.communication.ConnectController;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class NioServer3 {

    private Selector selector;
    private ByteBuffer buffer;
    private ServerSocketChannel serverSocketChannel;

    /**
     * This map and channelPlayerMap are inverse views of the same binding and are filled and
     * cleared together, so the binding can be looked up from either side.
     */
    private ConcurrentHashMap<Player, SocketChannel> connectPlayerMap = new ConcurrentHashMap<>();
    private ConcurrentHashMap<SocketChannel, Player> channelPlayerMap = new ConcurrentHashMap<>();

    /**
     * Outgoing buffers for each connection in send order; any thread may add to a queue, but only
     * the loop thread drains it in handleWrite.
     */
    private ConcurrentHashMap<SocketChannel, ConcurrentLinkedQueue<ByteBuffer>> pendingData = new ConcurrentHashMap<>();


    /**
     * 10,485,760 bytes in one buffer shared by all connections, which works because only the loop
     * thread reads into it.
     */
    private static final int BUFFER_SIZE = 10 * 1024 * 1024;

    private volatile boolean running = true;

    /**
     * Text after the last newline for each connection, so each client's partial lines stay
     * separate.
     */
    private ConcurrentHashMap<SocketChannel, StringBuilder> messageBuffers = new ConcurrentHashMap<>();

    /**
     * Binds and registers for accepts but handles nothing until start is called; a port already in
     * use makes the constructor throw.
     */
    public NioServer3(int port) throws IOException {
        UnrealCore.sendSystemLogger("UnrealCore uses port " + port + " and is waiting for connection.");
        selector = Selector.open();
        serverSocketChannel = ServerSocketChannel.open();
        serverSocketChannel.configureBlocking(false);
        serverSocketChannel.socket().bind(new InetSocketAddress(port));
        serverSocketChannel.register(selector, SelectionKey.OP_ACCEPT);
        buffer = ByteBuffer.allocate(BUFFER_SIZE);
    }

    /**
     * An IOException from select or accept escapes the loop, ends the thread and closes every
     * connection in cleanup. Read and write failures are caught per client and close only that
     * client.
     */
    public void start() {
        new Thread(() -> {
            try {
                while (running) {
                    selector.select();
                    Set<SelectionKey> selectedKeys = selector.selectedKeys();
                    Iterator<SelectionKey> iterator = selectedKeys.iterator();

                    while (iterator.hasNext()) {
                        SelectionKey key = iterator.next();
                        iterator.remove();

                        if (!key.isValid()) {
                            continue;
                        }

                        if (key.isAcceptable()) {
                            handleAccept(key);
                        } else if (key.isReadable()) {
                            handleRead(key);
                        } else if (key.isWritable()) {
                            handleWrite(key);
                        }
                    }
                }
            } catch (IOException exception) {
                UnrealCore.sendSystemLogger(exception.getMessage());
            } finally {
                cleanup();
            }
        }).start();
    }

    /**
     * The queue and the line buffer are created before any data can be read or sent, because
     * handleRead and the channel overload of sendToClient look them up without a null check.
     */
    private void handleAccept(SelectionKey key) throws IOException {
        ServerSocketChannel serverChannel = (ServerSocketChannel) key.channel();
        SocketChannel socketChannel = serverChannel.accept();
        socketChannel.configureBlocking(false);
        socketChannel.register(selector, SelectionKey.OP_READ);
        pendingData.put(socketChannel, new ConcurrentLinkedQueue<>());
        messageBuffers.put(socketChannel, new StringBuilder()); // 初始化消息缓冲区
    }

    /**
     * Players without a bound channel are skipped silently; this overload adds the newline
     * terminator, while the channel overload sends the text exactly as given.
     */
    public void sendToClient(Player player, String message) {
        SocketChannel socketChannel = connectPlayerMap.get(player);
        if (socketChannel == null) {
            return;
        }
        // 将消息加入到对应客户端的待发送队列
        sendToClient(socketChannel, message+"\n");
    }

    public void sendToClient(SocketChannel channel, String message) {
        // 将消息加入到对应客户端的待发送队列
        ByteBuffer buffer = ByteBuffer.wrap(message.getBytes(StandardCharsets.UTF_8));
        pendingData.get(channel).add(buffer);
        // Adds write interest from the caller's thread and wakes the selector so that a blocked
        // select returns and picks up the new interest set.
        channel.keyFor(selector).interestOps(SelectionKey.OP_WRITE | SelectionKey.OP_READ);
        selector.wakeup(); // 唤醒选择器以处理写事件
    }

    /**
     * Example: a fresh client sending "Communication:Connect : Steve\n" splits into two parts and
     * is bound to Steve; a later "Chat : hi" from it reaches ConnectController whole. Lines that
     * do not split into exactly two parts are ignored.
     */
    private void handleRead(SelectionKey key) {
        SocketChannel channel = (SocketChannel) key.channel();
        buffer.clear();
        int bytesRead;

        try {
            bytesRead = channel.read(buffer);
            if (bytesRead == -1) {
                channel.close();
                UnrealCore.sendSystemLogger("Nio The connection has been interrupted: " + channel.getRemoteAddress());
            } else {
                buffer.flip(); // 准备读取数据
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);

                // 数据先存入该客户端的消息缓冲区（一字节一字符），只解码已收齐的整行，余下的等待下次读取
                StringBuilder messageBuffer = messageBuffers.get(channel);
                messageBuffer.append(new String(bytes, StandardCharsets.ISO_8859_1));
                // No newline yet gives end 0, an empty decoded string and no removal; that empty
                // string splits into a single part and is ignored below.
                int end = messageBuffer.lastIndexOf("\n") + 1;
                String mes = new String(messageBuffer.substring(0, end).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).trim();
                messageBuffer.delete(0, end);
                String[] messages = mes.split("\n"); // 按照换行符分隔消息
                for (String message : messages) {
                    String[] strings = message.split(" : ");
                    if (strings.length == 2){

                        String type = strings[0];
                        if(type.equals("Communication:Connect")){
                            String playerName = strings[1];
                            Player player = Bukkit.getPlayer(playerName);
                            // 只绑定与该玩家游戏连接同一 IP 地址的通道，否则如离线玩家般忽略
                            if(player != null && player.getAddress() != null
                                    && channel.socket().getInetAddress().equals(player.getAddress().getAddress())){
                                connectPlayerMap.put(player, channel);
                                channelPlayerMap.put(channel, player);
                                // Acknowledges the binding with a "Connection" pack to that
                                // player.
                                ConnectController.sendPack(player, "Connection");
                            }
                        }else{
                            // Any other type is passed on only after this channel has been bound,
                            // so lines that arrive before the Connect line are dropped.
                            Player player = channelPlayerMap.get(channel);

                            if(player != null){
                                SchedulerFunction.run(UnrealCore.unrealCore, () -> ConnectController.onReceiveClientPack(player, message));
                            }
                        }

                    }
                }
            }
        } catch (IOException e) {
            // A failed read closes only this client and removes it from every map, and the loop
            // keeps running.
            handleCloseConnection(channel);
        }



    }

    private void processMessage(SocketChannel channel, String message) {
    }

    /**
     * Removes the channel from both player maps, its queue and its line buffer, then closes it;
     * for an unbound channel name stays empty, so the log line starts with a space.
     */
    private void handleCloseConnection(SocketChannel channel) {
        String name = "";

        if(channelPlayerMap.containsKey(channel)){
            Player player = channelPlayerMap.get(channel);
            String playerName = player.getName();
            name = "Player "+playerName;
            channelPlayerMap.remove(channel);
            connectPlayerMap.remove(player);
        }
        pendingData.remove(channel);
        messageBuffers.remove(channel);

        try {
            UnrealCore.sendSystemLogger(name+" Disconnected!");
            channel.close();
        } catch (IOException ex) {
            UnrealCore.sendErrorLogger(name+" Error closing connection: " + ex.getMessage());
        }
    }

    /**
     * Writes queued buffers in order until the queue is empty or the socket accepts only part of
     * one. Example: with three queued buffers and the first written halfway, the loop stops, all
     * three stay queued and write interest remains, so the next writable event resumes at that
     * buffer's position.
     */
    private void handleWrite(SelectionKey key) throws IOException {
        SocketChannel channel = (SocketChannel) key.channel();
        ConcurrentLinkedQueue<ByteBuffer> queue = pendingData.get(channel);

        ByteBuffer buffer ;
        while ((buffer = queue.peek() ) != null) {
            try {
                channel.write(buffer);
            } catch (IOException e) {
                // 写入失败只关闭该客户端，如同读取失败
                handleCloseConnection(channel);
                return;
            }
            if (buffer.hasRemaining()) {
                break; // 如果没有写完，留在队列前端，保持顺序
            }
            queue.poll();
        }
        if (queue.isEmpty()) {
            // Interest drops back to read only once everything is sent, so an idle socket does not
            // keep waking the selector as writable.
            key.interestOps(SelectionKey.OP_READ); // 取消写事件
        }
    }

    /**
     * Null or unbound players are ignored; closing the channel also cancels its selector key, so
     * the loop stops serving it.
     */
    public void playerQuit(Player player){
        if(player == null){
            return;
        }

        SocketChannel socketChannel = connectPlayerMap.get(player);
        if(socketChannel != null){
            String name = player.getName();

            try {
                UnrealCore.sendSystemLogger(name+" Disconnected!");
                socketChannel.close();
            } catch (IOException ex) {
                UnrealCore.sendErrorLogger(name+" Error closing connection: " + ex.getMessage());
            }

            channelPlayerMap.remove(socketChannel);
            connectPlayerMap.remove(player);
            pendingData.remove(socketChannel);
        }
    }

    public void stop() {
        running = false;
        // A blocked select then returns, the loop re-checks running, exits, and runs cleanup on
        // its own thread.
        selector.wakeup(); // 唤醒选择器以便退出
    }

    /**
     * Closes every channel still registered, including the listening socket, and then the
     * selector.
     */
    private void cleanup() {
        try {
            for (SelectionKey key : selector.keys()) {
                key.channel().close();
            }
            selector.close();
            UnrealCore.sendSystemLogger("Nio: Server has stopped");
        } catch (IOException e) {
            UnrealCore.sendErrorLogger("Nio: An error occurred while cleaning up resources: " + e.getMessage());
        }
    }

}
