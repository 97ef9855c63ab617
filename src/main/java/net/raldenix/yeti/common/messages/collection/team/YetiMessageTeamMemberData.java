/*
 * Pairs a member's UUID and name, handled by YetiMemberMessage, with a string identifier under
 * "identifier", as a CLANS message. It mirrors YetiMessageTeamData, but keys the identifier by
 * member instead of by team id.
 */
package net.raldenix.yeti.common.messages.collection.team;

import java.util.UUID;

import net.raldenix.polar.common.messages.collection.MessageType;
import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;
import net.raldenix.yeti.common.messages.YetiMemberMessage;

public class YetiMessageTeamMemberData extends YetiMemberMessage {

  private String identifier;

  public YetiMessageTeamMemberData(UUID uuid, String name, String identifier) {
    super(uuid, name);
    this.identifier = identifier;
  }


  @Override
  public void send(MessageOutputStream messageOutputStream) {
    super.send(messageOutputStream);
    messageOutputStream.add("identifier", identifier);
  }


  @Override
  public void receive(MessageInputStream messageInputStream) {
    super.receive(messageInputStream);
    // The identifier is read from the same key that send wrote, so renaming the key on only one
    // side breaks the pairing.
    identifier = messageInputStream.get("identifier").getAsString();
  }


  @Override
  public MessageType getMessageType() {
    return MessageType.CLANS;
  }


  public String getIdentifier() {
    return identifier;
  }


  public YetiMessageTeamMemberData() {
  }

}
