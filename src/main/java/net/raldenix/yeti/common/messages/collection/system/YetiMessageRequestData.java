/*
 * Carries a single string identifier as a SYSTEM message. YetiIdentifierMessage writes and reads
 * the identifier, and these overrides add nothing to it.
 */
package net.raldenix.yeti.common.messages.collection.system;

import net.raldenix.polar.common.messages.collection.MessageType;
import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;
import net.raldenix.yeti.common.messages.YetiIdentifierMessage;

public class YetiMessageRequestData extends YetiIdentifierMessage {

  public YetiMessageRequestData(String identifier) {
    super(identifier);
  }


  @Override
  public void send(MessageOutputStream messageOutputStream) {
    super.send(messageOutputStream);
  }


  @Override
  public void receive(MessageInputStream messageInputStream) {
    super.receive(messageInputStream);
  }


  @Override
  public MessageType getMessageType() {
    return MessageType.SYSTEM;
  }


  /**
   * The identifier stays unset until receive fills it from a stream.
   */
  public YetiMessageRequestData() {
  }

}
