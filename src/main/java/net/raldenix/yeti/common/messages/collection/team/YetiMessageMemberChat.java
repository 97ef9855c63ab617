/*
 * Relays a chat text and a ChatMode as a CLANS message, on top of the UUID and name handled by
 * YetiMemberMessage. The text travels as a string under "message" and the mode as its numeric
 * value under "chatMode".
 */
package net.raldenix.yeti.common.messages.collection.team;

import java.util.UUID;

import net.raldenix.polar.common.messages.collection.MessageType;
import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;
import net.raldenix.yeti.common.messages.YetiMemberMessage;
import net.raldenix.yeti.common.team.ChatMode;

public class YetiMessageMemberChat extends YetiMemberMessage {

  private String message;
  private ChatMode chatMode;

  public YetiMessageMemberChat(UUID uuid, String name, String message, ChatMode chatMode) {
    super(uuid, name);
    this.message = message;
    this.chatMode = chatMode;
  }


  @Override
  public void send(MessageOutputStream messageOutputStream) {
    super.send(messageOutputStream);
    messageOutputStream.add("message", message);
    // The mode goes out as its value field rather than its name, so receive has to map the number
    // back through ChatMode.getFromId.
    messageOutputStream.add("chatMode", chatMode.value);
  }


  @Override
  public void receive(MessageInputStream messageInputStream) {
    super.receive(messageInputStream);
    message = messageInputStream.get("message").getAsString();
    chatMode = ChatMode.getFromId(messageInputStream.get("chatMode").getAsInt());
  }


  @Override
  public MessageType getMessageType() {
    return MessageType.CLANS;
  }


  public String getMessage() {
    return message;
  }


  public ChatMode getChatMode() {
    return chatMode;
  }


  /**
   * The message and chat mode stay null until receive assigns them.
   */
  public YetiMessageMemberChat() {
  }

}
