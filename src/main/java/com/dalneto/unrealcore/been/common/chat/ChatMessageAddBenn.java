/*
 * Describes a message to add to a chat channel, with Lombok accessors; channel defaults to
 * "default" and index to -1 unless given.
 */
package com.dalneto.unrealcore.been.common.chat;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter@Setter@ToString
@NoArgsConstructor
public class ChatMessageAddBenn {

    /**
     * 频道
     */
    private String channel = "default";

    /**
     * 索引
     */
    private int index = -1;

    /**
     * 添加消息
     */
    private String message;

    /**
     * Leaves index at its default of -1.
     */
    public ChatMessageAddBenn(String channel, String message) {
        this.channel = channel;
        this.message = message;
    }

    public ChatMessageAddBenn(String channel, int index, String message) {
        this.channel = channel;
        this.index = index;
        this.message = message;
    }

}
