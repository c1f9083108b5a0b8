/*
 * A non-blocking TCP server on one selector thread that accepts client sockets, splits incoming
 * bytes into newline-terminated text lines, and binds a socket to an online player once it sends
 * "Communication:Connect : name" from the same IP address as that player's game connection. Other
 * lines from bound sockets go to ConnectController through the scheduler. Outgoing text is queued
 * per channel by sendToClient from any thread and flushed by the selector thread when the channel
 * is writable. Two concurrent maps keep player→channel and channel→player in step, next to
 * per-channel send queues and partial-line buffers. Call start once after construction; stop ends
 * the loop, and cleanup then closes the channels and the selector.
 */
package com.dalneto.unrealcore.communication.nio;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.method.SchedulerFunction;
import com.dalneto.unrealcore.communication.ConnectController;
import com.dalneto.unrealcore.communication.event.PlayerConnectionDisconnectionEvent;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class NioServer2 {

    /**
     * One selector serves accept, read and write; sendToClient and stop call wakeup on it from
     * other threads.
     */
    private final Selector selector;
    /**
     * One receive buffer shared by all channels, touched only by handleRead on the selector
     * thread, which clears it before every read.
     */
    private final ByteBuffer buffer;
    /**
     * Filled together with channelPlayerMap in processMessage; both are cleared together in
     * handleCloseConnection and playerQuit.
     */
    private final ConcurrentHashMap<Player, SocketChannel> connectPlayerMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<SocketChannel, Player> channelPlayerMap = new ConcurrentHashMap<>();
    /**
     * Per-channel FIFO of encoded messages; the head buffer may be partly written, its position
     * marking how far.
     */
    private final ConcurrentHashMap<SocketChannel, ConcurrentLinkedQueue<ByteBuffer>> pendingData = new ConcurrentHashMap<>();
    //緩衝區大小
    private static final int BUFFER_SIZE = 1232896 * ConnectController.bufferSize;
    /**
     * Volatile so stop on another thread is seen by the loop, which checks it only after select
     * returns.
     */
    private volatile boolean running = true;
    // 保存每個 SocketChannel 的消息緩衝區
    private final ConcurrentHashMap<SocketChannel, StringBuilder> messageBuffers = new ConcurrentHashMap<>();
    public static final ExecutorService NETWORK_EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Binds a non-blocking listening socket and registers it for accept; a bind failure surfaces
     * as an IOException from the constructor, and nothing is served until start.
     */
    public NioServer2(int port) throws IOException {
        UnrealCore.sendSystemLogger( ConnectController.connectMessage.getServerConnect().replace("{port}", String.valueOf(port)));

        this.selector = Selector.open();
        ServerSocketChannel serverSocketChannel = ServerSocketChannel.open();
        serverSocketChannel.configureBlocking(false);
        serverSocketChannel.socket().bind(new InetSocketAddress(port));
        serverSocketChannel.register(selector, SelectionKey.OP_ACCEPT);
        // 初始化接收緩衝區
        this.buffer = ByteBuffer.allocate(BUFFER_SIZE);
    }

    public void start() {
        new Thread(() -> {
            try {
                while (running) {
                    // Also returns, possibly with no keys, after wakeup from sendToClient or stop.
                    selector.select(); // 阻塞直到有 IO 事件發生

                    Set<SelectionKey> selectedKeys = selector.selectedKeys();
                    Iterator<SelectionKey> iterator = selectedKeys.iterator();

                    while (iterator.hasNext()) {
                        SelectionKey key = iterator.next();
                        // The selector never clears its selected set itself, so without this
                        // remove the same key would be handled again next round.
                        iterator.remove();

                        // A key whose channel was closed, for example by playerQuit on another
                        // thread, is cancelled and skipped.
                        if (!key.isValid()) {
                            continue;
                        }

                        // Only one operation per key per round: a key ready for both read and
                        // write is read now and written on the next round.
                        if (key.isAcceptable()) {
                            handleAccept(key);
                        } else if (key.isReadable()) {
                            handleRead(key);
                        } else if (key.isWritable()) {
                            handleWrite(key);
                        }
                    }
                }
            } catch (IOException e) {
                // An IOException from select or handleAccept leaves the loop and stops the whole
                // server, not just one client.
                UnrealCore.sendSystemLogger(e.getMessage());
            } finally {
                cleanup(); // 確保資源釋放
            }
        }).start();
    }

    /**
     * Registers the client for reads only; write interest is added later by sendToClient. The
     * queue and line buffer are created here so later lookups by channel find them.
     */
    private void handleAccept(SelectionKey key) throws IOException {
        ServerSocketChannel serverChannel = (ServerSocketChannel) key.channel();
        SocketChannel socketChannel = serverChannel.accept(); // 接受連接
        // 設置 SocketChannel 為非阻塞模式
        socketChannel.configureBlocking(false);
        // 註冊 SocketChannel 到 Selector 中，準備接收消息
        socketChannel.register(selector, SelectionKey.OP_READ);
        // 初始化待發送數據隊列
        pendingData.put(socketChannel, new ConcurrentLinkedQueue<>());
        // 初始化消息緩衝區
        messageBuffers.put(socketChannel, new StringBuilder());
    }

    // 發送消息到客戶端
    public void sendToClient(Player player, String message) {
        // Players not bound through Communication:Connect have no channel and are skipped; the
        // appended newline is the terminator handleRead splits on.
        SocketChannel socketChannel = connectPlayerMap.get(player);
        if (socketChannel == null) return;
        sendToClient(socketChannel, message + "\n"); // 添加換行符
    }

    // 發送消息到客戶端
    public void sendToClient(SocketChannel socketChannel, String message) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(message.getBytes(StandardCharsets.UTF_8));
        // The queue must already exist from handleAccept.
        pendingData.get(socketChannel).add(byteBuffer);
        // 註冊寫事件
        socketChannel.keyFor(selector).interestOps(SelectionKey.OP_READ | SelectionKey.OP_WRITE);
        // Wakes a select that is already blocked so the new interest set applies now rather than
        // after the next read event.
        selector.wakeup(); // 喚醒 select 調用
    }

    /**
     * Reads at most BUFFER_SIZE bytes per readiness event; anything left on the socket triggers
     * another event.
     */
    private void handleRead(SelectionKey key) {
        SocketChannel socketChannel = (SocketChannel) key.channel();

        // 讀取可用數據
        buffer.clear();
        try {
            //獲取讀取到的資料 -1 代表客戶端關閉
            int bytesRead = socketChannel.read(buffer);
            // -1 is end of stream: the client closed its side.
            if (bytesRead == -1) {
                // 客戶端關閉了輸出端
                handleCloseConnection(socketChannel);
            } else {

                // 準備讀取數據
                buffer.flip();
                // 創建一個字節數組
                byte[] bytes = new byte[buffer.remaining()];
                // 將緩衝區中的數據讀取到字節數組中
                buffer.get(bytes);
                // 獲取當前 SocketChannel 對應的消息緩衝區
                StringBuilder messageBuffer = messageBuffers.get(socketChannel);
                // 將字節數組中的數據添加到消息緩衝區 (一字節一字符, 整行收齊後才以 UTF-8 解碼, 多字節字符被拆在兩次讀取時不致損壞)
                messageBuffer.append(new String(bytes, StandardCharsets.ISO_8859_1));
                // 將消息緩衝區中的數據轉換為字符串
                String allMessage = messageBuffer.toString();
                int index;
                // ISO-8859-1 maps each byte to one char, so indexes are byte offsets, and byte
                // 0x0A never occurs inside a UTF-8 multi-byte sequence. Example: reading
                // "Ping\nPo" processes "Ping" and keeps "Po"; a later "ng\n" completes "Pong".
                while ((index = allMessage.indexOf('\n')) != -1) { // 持續處理直到找不到新的消息終止符
                    // 從消息緩衝區中提取一條完整的消息，並從消息緩衝區中刪除已處理的消息
                    String message = new String(allMessage.substring(0, index).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).trim();
                    processMessage(socketChannel,message);
                    allMessage = allMessage.substring(index + 1);
                }

                // 將剩餘的未處理數據重新放回緩衝區
                messageBuffers.put(socketChannel, new StringBuilder(allMessage));

            }
        } catch (IOException e) {
            // A read failure closes only this client.
            handleCloseConnection(socketChannel);

        }
    }

    /**
     * Lines must be "type : payload"; anything splitting into other than two parts is ignored,
     * e.g. "Type : " gives one part because split drops trailing empty strings.
     */
    private void processMessage(SocketChannel socketChannel,String message){
        String[] messageArray = message.split(" : ");
        if(messageArray.length == 2){
            //獲取發送的封包類型
            String packType = messageArray[0];
            if(packType.equals("Communication:Connect")){
                String playerName = messageArray[1];
                Player player = Bukkit.getPlayer(playerName);
                //只綁定與該玩家遊戲連線同一 IP 位址的通道, 否則如離線玩家般忽略
                if(player != null && player.getAddress() != null
                        && socketChannel.socket().getInetAddress().equals(player.getAddress().getAddress())){
                    //存入玩家連接通道
                    connectPlayerMap.put(player, socketChannel);
                    //存入連接通道玩家
                    channelPlayerMap.put(socketChannel, player);
                    //發送簡單封包告知客戶端
                    ConnectController.sendPack(player, "Connection");
                }
            }else {
                // Any other type is accepted only from a bound channel; the whole line, type
                // included, is handed to SchedulerFunction.run instead of being handled on the
                // selector thread.
                Player player = channelPlayerMap.get(socketChannel);
                if(player != null){
                    SchedulerFunction.run(UnrealCore.unrealCore, () -> ConnectController.onReceiveClientPack(player, message));
                }
            }
        }
    }

    /**
     * playerName stays empty for an unbound channel, so its close error is logged with no name.
     */
    private void handleCloseConnection(SocketChannel socketChannel) {
        String playerName = "";
        //判斷連接的通道與該玩家是否存在
        if(channelPlayerMap.containsKey(socketChannel)){
            //獲取玩家
            Player player = channelPlayerMap.get(socketChannel);
            //發送事件
            SchedulerFunction.run(UnrealCore.unrealCore, () -> {
                // The event is created inside the scheduled task, after the maps below have
                // already been cleared.
                PlayerConnectionDisconnectionEvent event = new PlayerConnectionDisconnectionEvent(player);
                Bukkit.getPluginManager().callEvent(event);
            });
            //獲取玩家名稱
            String name = player.getName();
            playerName = "Player " + name;
            //移除連接通道的玩家
            channelPlayerMap.remove(socketChannel);
            //移除玩家
            connectPlayerMap.remove(player);
        }
        //移除該通道的待發送隊列與消息緩衝區
        pendingData.remove(socketChannel);
        messageBuffers.remove(socketChannel);
        try {

            // Closing the channel cancels its key, so later rounds skip it as invalid.
            socketChannel.close();
        } catch (IOException e) {
            UnrealCore.sendErrorLogger(playerName + " Error closing connection: " + e.getMessage());
        }
    }

    /**
     * Writes queued buffers in order, peeking the head and polling it only once fully sent.
     * Example: a 10-byte message with 6 bytes written keeps 4 remaining, stays at the head, and
     * resumes on the next writable event.
     */
    private void handleWrite(SelectionKey key) throws IOException {
        SocketChannel socketChannel = (SocketChannel) key.channel();
        ConcurrentLinkedQueue<ByteBuffer> queue = pendingData.get(socketChannel);
        ByteBuffer byteBuffer;

        while ((byteBuffer = queue.peek()) != null) {
            try {
                socketChannel.write(byteBuffer);
            } catch (IOException e) {
                // 寫入失敗只關閉該客戶端, 如同讀取失敗
                handleCloseConnection(socketChannel);
                // Returning here avoids interestOps on the now-cancelled key, which would throw
                // CancelledKeyException.
                return;
            }
            if (byteBuffer.hasRemaining()) {
                // 消息未完全發送，保留在隊列前端等待下次寫入
                break;
            }
            queue.poll();
        }



        // Dropping OP_WRITE once drained stops select from returning at once for a socket that is
        // always writable.
        if (queue.isEmpty()) {
            // 取消註冊寫事件
            key.interestOps(SelectionKey.OP_READ);
        }
    }

    //玩家加入: 連線在客戶端發送 Communication:Connect 時才綁定玩家, 這裡不需處理
    public void playerJoin(){
    }

    //玩家退出
    public void playerQuit(Player player){
        // Unlike handleCloseConnection, this fires no PlayerConnectionDisconnectionEvent.
        if(player == null) return;
        SocketChannel socketChannel = connectPlayerMap.get(player);
        if(socketChannel != null){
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

    //關閉服務
    public void stop() {
        // The thread exits only after select returns, hence the wakeup; cleanup then runs in its
        // finally block.
        running = false;
        selector.wakeup(); // 喚醒 selector，以便主循環退出
    }

    /**
     * Closes every registered channel, the listener included, before the selector itself.
     */
    private void cleanup() {
        try {
            // 關閉所有通道
            for (SelectionKey key : selector.keys()) {
                Channel channel = key.channel();
                channel.close();
            }
            selector.close();
            UnrealCore.sendSystemLogger("Nio: Server has stopped");
        } catch (IOException e) {
            UnrealCore.sendErrorLogger("Nio: An error occurred while cleaning up resources: " + e.getMessage());
        }
    }
}
