/*
 * Carries a member's UUID and name as a SYSTEM-category message with no payload of its own. Its
 * send and receive only defer to YetiMemberMessage, so the wire form is exactly the superclass's
 * fields.
 */
package net.raldenix.yeti.common.messages.collection.system;

import java.util.UUID;

import net.raldenix.polar.common.messages.collection.MessageType;
import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;
import net.raldenix.yeti.common.messages.YetiMemberMessage;

public class YetiMessageMemberDisconnect extends YetiMemberMessage {

  public YetiMessageMemberDisconnect(UUID uuid, String name) {
    super(uuid, name);
  }


  @Override
  public void send(MessageOutputStream out) {
    super.send(out);
  }


  @Override
  public void receive(MessageInputStream in) {
    super.receive(in);
  }


  @Override
  public MessageType getMessageType() {
    return MessageType.SYSTEM;
  }


  /**
   * Leaves the UUID and name unset until receive fills them from a stream.
   */
  public YetiMessageMemberDisconnect() {
  }

}
