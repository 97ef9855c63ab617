/*
 * Pairs a team id, handled by YetiTeamMessage, with a string identifier under the key
 * "identifier", as a CLANS message. Receive reads the same key back.
 */
package net.raldenix.yeti.common.messages.collection.team;

import net.raldenix.polar.common.messages.collection.MessageType;
import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;
import net.raldenix.yeti.common.messages.YetiTeamMessage;

public class YetiMessageTeamData extends YetiTeamMessage {

  private String identifier;

  public YetiMessageTeamData(long teamId, String identifier) {
    super(teamId);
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
    // The identifier is read with getAsString, so a JSON primitive comes back in its string form.
    identifier = messageInputStream.get("identifier").getAsString();
  }


  @Override
  public MessageType getMessageType() {
    return MessageType.CLANS;
  }


  public String getIdentifier() {
    return identifier;
  }


  public YetiMessageTeamData() {
  }

}
