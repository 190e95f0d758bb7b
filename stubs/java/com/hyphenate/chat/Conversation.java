// Stand-in for the Easemob SDK's Conversation: one chat thread; with no chat server it has no unread messages.
package com.hyphenate.chat;

public class Conversation {
    private final String id;

    Conversation(String id) {
        this.id = id;
    }

    public String conversationId() {
        return id;
    }

    public int unreadMessagesCount() {
        return 0;
    }
}
