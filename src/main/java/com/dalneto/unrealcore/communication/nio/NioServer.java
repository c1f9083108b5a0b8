/*
 * Runs a non-blocking TCP server on one selector thread that accepts clients, reads
 * newline-terminated UTF-8 lines and writes queued replies. A client is bound to an online player
 * by sending "Communication:Connect : name" from the same IP as that player's game connection.
 * After binding, its other two-field lines are passed to ConnectController for that player.
 * sendToClient can be called from other threads because it only queues bytes and asks the selector
 * thread to write them. processMessage, handleCloseConnection and playerQuit keep the two
 * player/channel maps, the write queues and the line buffers in step.
 */
package com.dalneto.unrealcore.communication.nio;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.method.SchedulerFunction;
import com.dalneto.unrealcore.communication.ConnectController;
import com.dalneto.unrealcore.communication.event.PlayerConnectionDisconnectionEvent;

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

public class NioServer {
    private final Selector selector;
    /**
     * A single buffer shared by all clients; only handleRead, which runs on the selector thread,
     * uses it.
     */
    private final ByteBuffer buffer;
    /**
     * Maps each player to its channel, filled together with channelPlayerMap once a client is
     * bound.
     */
    private final ConcurrentHashMap<Player, SocketChannel> connectPlayerMap = new ConcurrentHashMap<>(); //連接的客戶端
    private final ConcurrentHashMap<SocketChannel, Player> channelPlayerMap = new ConcurrentHashMap<>();

    private final ConcurrentHashMap<SocketChannel, ConcurrentLinkedQueue<ByteBuffer>> pendingData = new ConcurrentHashMap<>();
    /**
     * One MiB times ConnectController.bufferSize, fixed when the class loads. A single read takes
     * at most this many bytes, and longer lines are assembled across several reads.
     */
    private static final int BUFFER_SIZE = 1024 * 1024 * ConnectController.bufferSize;
    private volatile boolean running = true;

    // 每个客户端一个消息缓冲区
    private final ConcurrentHashMap<SocketChannel, StringBuilder> messageBuffers = new ConcurrentHashMap<>();

    public NioServer(int port) throws IOException {

        UnrealCore.sendSystemLogger(ConnectController.connectMessage.getServerConnect()
                .replace("{port}", String.valueOf(port)));
        selector = Selector.open();
        ServerSocketChannel serverSocketChannel = ServerSocketChannel.open();
        serverSocketChannel.configureBlocking(false);
        // The port is bound in the constructor, so a port already in use fails here with an
        // IOException before any thread starts.
        serverSocketChannel.socket().bind(new InetSocketAddress(port));
        serverSocketChannel.register(selector, SelectionKey.OP_ACCEPT);
        buffer = ByteBuffer.allocate(BUFFER_SIZE);
    }

    public void start() {
        new Thread(() -> {
            try {
                // An IOException anywhere in the loop ends the thread, and the finally block then
                // runs cleanup.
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

                        // Only one branch runs per key on each pass. A key that is both readable
                        // and writable is read now and written after a later select, because
                        // OP_WRITE stays set.
                        if (key.isAcceptable()) {
                            handleAccept(key);
                        } else if (key.isReadable()) {
                            handleRead(key);
                        } else if (key.isWritable()) {
                            handleWrite(key);
                        }
                    }
                }
            } catch (IOException exception){
                UnrealCore.sendSystemLogger(exception.getMessage());
            } finally {
                cleanup();
            }
        }).start();
    }

    private void handleAccept(SelectionKey key) throws IOException {
        ServerSocketChannel serverChannel = (ServerSocketChannel) key.channel();
        SocketChannel socketChannel = serverChannel.accept();
        socketChannel.configureBlocking(false);
        // A new channel starts unbound, and nothing from it is dispatched until it sends the
        // connect line.
        socketChannel.register(selector, SelectionKey.OP_READ);

        // 初始化待发送数据队列和消息缓冲区
        pendingData.put(socketChannel, new ConcurrentLinkedQueue<>());
        messageBuffers.put(socketChannel, new StringBuilder());
    }

    public void sendToClient(Player player, String message) {

        SocketChannel socketChannel = connectPlayerMap.get(player);
        if (socketChannel == null) return;
        // The newline ends the line for the receiver's line reader. Messages for players without a
        // bound channel are dropped.
        sendToClient(socketChannel, message+"\n");
    }

    /**
     * The string is sent as given, so the caller must append the newline terminator; the channel
     * must already have a queue created in handleAccept.
     */
    public void sendToClient(SocketChannel channel, String message) {
        ByteBuffer buffer = ByteBuffer.wrap(message.getBytes(StandardCharsets.UTF_8));
        pendingData.get(channel).add(buffer);
        // 激活OP_WRITE兴趣，通知Selector我们想要写数据
        channel.keyFor(selector).interestOps(SelectionKey.OP_READ | SelectionKey.OP_WRITE);
        selector.wakeup(); // 唤醒Selector，防止它在没有事件时阻塞
    }


    private void handleRead(SelectionKey key) {
        SocketChannel channel = (SocketChannel) key.channel();
        buffer.clear();

        try {
            int bytesRead = channel.read(buffer);
            if (bytesRead == -1) {
                handleCloseConnection(channel);
            } else {
                buffer.flip(); // 準備讀取
                byte[] data = new byte[buffer.remaining()];
                buffer.get(data); // 將數據從 buffer 讀取到字節數組中

                StringBuilder messageBuffer = messageBuffers.get(channel);
                // 將數據添加到該客戶端的消息緩衝區 (一字節一字符, 整行收齊後才以 UTF-8 解碼, 多字節字符被拆在兩次讀取時不致損壞)
                messageBuffer.append(new String(data, StandardCharsets.ISO_8859_1));

                // 處理所有完整的消息
                String completeMessages = messageBuffer.toString();
                int index;
                while ((index = completeMessages.indexOf('\n')) != -1) {
                    // This uses the same byte-per-char buffering as the client: UTF-8 decoding
                    // waits for a whole line, and the incomplete remainder is stored back for the
                    // next read.
                    String message = new String(completeMessages.substring(0, index).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).trim(); // 獲取一行完整的消息，並去除空格
                    processMessage(channel, message); // 處理消息
                    completeMessages = completeMessages.substring(index + 1); // 移除已處理的消息部分
                }
                messageBuffers.put(channel, new StringBuilder(completeMessages)); // 更新該客戶端的消息緩衝區

            }
        } catch (IOException e) {
            handleCloseConnection(channel);
        }
    }

    /**
     * Only lines with exactly two " : " fields are handled. "Communication:Connect : Steve" binds
     * the channel when Steve is online and his game address matches the socket's peer address;
     * otherwise the line is ignored and the channel stays unbound. Any other type is forwarded as
     * the full line, but only from a bound channel.
     */
    private void processMessage(SocketChannel channel, String message) {
        String[] strings = message.split(" : ");
        if(strings.length == 2){
            String type = strings[0];
            if (type.equals("Communication:Connect")){
                String playerName = strings[1];
                Player player = Bukkit.getPlayer(playerName);
                // 只绑定与该玩家游戏连接同一 IP 地址的通道，否则如离线玩家般忽略
                if (player != null && player.getAddress() != null
                        && channel.socket().getInetAddress().equals(player.getAddress().getAddress())){
                    connectPlayerMap.put(player, channel);
                    channelPlayerMap.put(channel, player);
                    ConnectController.sendPack( player, "Connection");
                }
            } else {

                Player player = channelPlayerMap.get(channel);
                if(player != null){
                    SchedulerFunction.run(UnrealCore.unrealCore, ()->{
                        ConnectController.onReceiveClientPack(player, message);
                    });
                }
            }

        }
    }

    /**
     * Runs on end of stream or on a read or write failure. The disconnect event fires only for
     * bound channels, inside SchedulerFunction.run, and every per-channel entry is removed before
     * the channel is closed.
     */
    private void handleCloseConnection(SocketChannel channel) {
        String name = "";
        if(channelPlayerMap.containsKey(channel)){

            Player player = channelPlayerMap.get(channel);
            SchedulerFunction.run(UnrealCore.unrealCore, ()->{
                PlayerConnectionDisconnectionEvent playerConnectionDisconnectionEvent = new PlayerConnectionDisconnectionEvent(player);
                Bukkit.getPluginManager().callEvent(playerConnectionDisconnectionEvent);
            });
            String playerName = player.getName();
            name = "Player "+playerName;

            channelPlayerMap.remove(channel);
            connectPlayerMap.remove(player);
        }
        pendingData.remove(channel);
        messageBuffers.remove(channel);

        try {
            channel.close();
        } catch (IOException ex) {
            UnrealCore.sendErrorLogger(name+" Error closing connection: " + ex.getMessage());
        }

    }

    private void handleWrite(SelectionKey key) throws IOException {
        SocketChannel channel = (SocketChannel) key.channel();
        ConcurrentLinkedQueue<ByteBuffer> queue = pendingData.get(channel);

        ByteBuffer buffer;
        // peek instead of poll keeps a partly written buffer at the head of the queue, so the next
        // OP_WRITE finishes it before anything queued behind it.
        while ((buffer = queue.peek()) != null) {
            try {
                channel.write(buffer);
            } catch (IOException e) {
                // 写入失败只关闭该客户端，如同读取失败
                handleCloseConnection(channel);
                return;
            }
            if (buffer.hasRemaining()) {
                break; // 未写完的留在队列前端以便下一次写入，保持顺序
            }
            queue.poll();
        }

        // Clearing OP_WRITE once the queue is drained stops the selector from reporting the
        // channel as writable on every select.
        if (queue.isEmpty()) {
            // 当队列中没有更多数据时，停止监听OP_WRITE事件
            key.interestOps(SelectionKey.OP_READ);
        }
    }

    /**
     * Closes the bound channel and drops its mappings and write queue without firing the
     * disconnect event that handleCloseConnection fires. Players with no bound channel are left
     * untouched.
     */
    public void playerQuit(Player player) {
        if (player == null) return;
        SocketChannel socketChannel = connectPlayerMap.get(player);
        if (socketChannel != null) {
            String name = player.getName();
            try {
                UnrealCore.sendSystemLogger(name + " Disconnected!");
                socketChannel.close();
            } catch (IOException ex) {
                UnrealCore.sendErrorLogger(name + " Error closing connection: " + ex.getMessage());
            }
            channelPlayerMap.remove(socketChannel);
            connectPlayerMap.remove(player);
            pendingData.remove(socketChannel);
        }

    }

    /**
     * Clearing running alone would leave the thread blocked in select; wakeup makes select return
     * so the loop sees the flag and runs cleanup.
     */
    public void stop() {
        running = false;
        selector.wakeup();
    }

    private void cleanup() {
        try {
            // selector.keys() also contains the listening channel, so closing every key's channel
            // releases the port too.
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
