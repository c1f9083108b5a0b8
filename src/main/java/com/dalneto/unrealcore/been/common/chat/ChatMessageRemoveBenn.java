/*
 * Describes removing a chat message from a channel, either by index or by message text, with
 * exactMatch left false by both constructors.
 */
package com.dalneto.unrealcore.been.common.chat;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter@Setter@ToString
@NoArgsConstructor
public class ChatMessageRemoveBenn {

    /**
     * 频道
     */
    private String channel = "default";

    /**
     * 索引
     */
    private int index = -1;

    /**
     * 移除消息
     */
    private String message;

    /**
     * 完全匹配
     */
    private boolean exactMatch = false;

    public ChatMessageRemoveBenn(String channel, int index) {
        this.channel = channel;
        this.index = index;
    }

    /**
     * Unlike the other constructor, the message comes first and the channel second; both are
     * Strings, so swapped arguments still compile.
     */
    public ChatMessageRemoveBenn(String message, String channel) {
        this.message = message;
        this.channel = channel;
    }

}
