/*
 * Runs a blocking TCP listener on its own thread. run accepts each incoming socket, wraps it in a
 * ConnectPlayer thread and starts it, then sleeps for the delay configured in ConnectController
 * before accepting the next. Clients are looked up in connectPlayerMap by the player's UUID
 * string: send pushes Base64-encoded "type : message" text through it, and playerQuit stops a
 * single client. Incoming text goes to messageReceived, which decodes it and hands it to
 * ConnectController. stopThread stops every client and closes the server socket, which also ends
 * the accept loop.
 */
package com.dalneto.unrealcore.communication.content;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.base.Base64Util;
import com.dalneto.unrealcore.application.method.SchedulerFunction;
import com.dalneto.unrealcore.communication.ConnectController;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;

public class ConnectServer extends Thread {

    /**
     * Keyed by the player's UUID in string form, matching the lookups in send and playerQuit.
     */
    private Map<String, ConnectPlayer> connectPlayerMap = new ConcurrentHashMap<>();

    private ServerSocket serverSocket;

    public int connection_delay = 10;

    private boolean run = true;

    /**
     * If the port cannot be bound, the error is logged and serverSocket stays null.
     */
    public ConnectServer(int port){
        try {
            serverSocket = new ServerSocket(port);
            UnrealCore.sendSystemLogger("伺服器連線正常!!");
        } catch (IOException exception){
            UnrealCore.sendErrorLogger("伺服器連線錯誤!!");
            UnrealCore.sendErrorLogger(exception.getMessage());
        } finally {
            if(serverSocket != null && serverSocket.isClosed()){
                System.out.println("連線已開閉!!!");
            }

        }
    }

    @Override
    public void run() {
        while (run) { //如果持續不斷的連接
            try {
                // accept blocks until a client connects. Closing serverSocket in stopThread makes
                // it throw an IOException, which clears run and ends the loop.
                Socket clientSocket = serverSocket.accept();
                ConnectPlayer connectPlayer = new ConnectPlayer(clientSocket);
                connectPlayer.start();
                // The pause is read from the controller's settings on every pass, so a changed
                // setting applies before the next accept; the connection_delay field is not
                // consulted here.
                Thread.sleep(ConnectController.connectSettingBeen.getServerConnectionDelay()); //依設定的連線延遲休眠
            } catch (IOException | InterruptedException exception){
                run = false;
                UnrealCore.sendErrorLogger(exception.getMessage());
            }
        }


    }

    public void playerQuit(Player player){
        String uuidString = player.getUniqueId().toString();
        if (connectPlayerMap.containsKey(uuidString)){
            ConnectPlayer connectPlayer = connectPlayerMap.get(uuidString);
            connectPlayer.stopThread();//停止連線線程
            connectPlayerMap.remove(uuidString);
        }
    }

    public void send(Player player, String type, String message){

        String uuidString = player.getUniqueId().toString();


        String sendMessage = type + " : " + message;

        // A player without an entry receives nothing, and the message is dropped without any log.
        if (connectPlayerMap.containsKey(uuidString)){
            ConnectPlayer connectPlayer = connectPlayerMap.get(uuidString);
            String base64Message = Base64Util.encode(sendMessage);
            connectPlayer.send(base64Message);
        }

    }


    public void messageReceived(Player player, String message){
        // Both the Base64 decode and the dispatch to ConnectController happen inside the task
        // passed to SchedulerFunction.run.
        SchedulerFunction.run(UnrealCore.unrealCore, ()->{
            String baseMessage = Base64Util.decode(message);
            ConnectController.onReceiveClientPack(player, baseMessage);
        });

    }

    public void stopThread() {
        // 關閉所有客戶端線程
        connectPlayerMap.values().forEach(ConnectPlayer::stopThread);
        // Once every client has been stopped the map is emptied, so later send or playerQuit calls
        // for those players do nothing.
        connectPlayerMap.clear();

        // 關閉伺服器 Socket，這會立即中斷等待新連接的 accept() 方法
        try {
            if (serverSocket != null && !serverSocket.isClosed()) {
                serverSocket.close();
            }
        } catch (IOException e) {
            UnrealCore.sendErrorLogger(e.getMessage());
        }
    }

    public ConnectServer() {
    }

    public Map<String, ConnectPlayer> getConnectPlayerMap() {
        return connectPlayerMap;
    }

    public ServerSocket getServerSocket() {
        return serverSocket;
    }

    public int getConnection_delay() {
        return connection_delay;
    }

    public boolean isRun() {
        return run;
    }

    public void setConnectPlayerMap(Map<String, ConnectPlayer> connectPlayerMap) {
        this.connectPlayerMap = connectPlayerMap;
    }

    public void setServerSocket(ServerSocket serverSocket) {
        this.serverSocket = serverSocket;
    }

    public void setConnection_delay(int connection_delay) {
        this.connection_delay = connection_delay;
    }

    public void setRun(boolean run) {
        this.run = run;
    }
}
