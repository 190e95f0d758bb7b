// Stand-in for the Easemob SDK's ChatManager: the conversations of the signed-in user. With no
// chat server there are none; an asked-for conversation is an empty one.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class ChatManager {
    private final Map<String, Conversation> conversations = new HashMap<>();

    public Map<String, Conversation> getAllConversations() {
        return conversations;
    }

    public Conversation getConversation(String id) {
        Conversation conversation = conversations.get(id);
        return conversation != null ? conversation : new Conversation(id);
    }
}
