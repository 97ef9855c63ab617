/*
 * Carries no payload, as a SYSTEM-category message: send writes nothing and receive reads nothing,
 * so only the class itself tells it apart from other messages.
 */
package net.raldenix.yeti.common.messages.collection.system;

import net.raldenix.polar.common.messages.collection.MessageType;
import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;
import net.raldenix.yeti.common.messages.YetiMessage;

public class YetiMessageSystemStartup extends YetiMessage {

  @Override
  public void send(MessageOutputStream messageOutputStream) {

  }


  @Override
  public void receive(MessageInputStream messageInputStream) {

  }


  @Override
  public MessageType getMessageType() {
    return MessageType.SYSTEM;
  }
}
