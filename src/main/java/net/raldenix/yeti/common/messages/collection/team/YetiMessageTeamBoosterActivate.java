/*
 * Describes a booster activation for a team as a CLANS message. YetiTeamMessage handles the team
 * id, and this class adds the activator's UUID and the booster. The UUID travels as its string
 * form and the booster as the object from serialize, and receive reverses each.
 */
package net.raldenix.yeti.common.messages.collection.team;

import java.util.UUID;

import net.raldenix.polar.common.messages.collection.MessageType;
import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;
import net.raldenix.yeti.common.messages.YetiTeamMessage;
import net.raldenix.yeti.common.team.SerializableTeamBooster;

public class YetiMessageTeamBoosterActivate extends YetiTeamMessage {

  private UUID activator;
  private SerializableTeamBooster booster;

  public YetiMessageTeamBoosterActivate(long teamId, UUID activator, SerializableTeamBooster booster) {
    super(teamId);
    this.activator = activator;
    this.booster = booster;
  }


  @Override
  public void send(MessageOutputStream messageOutputStream) {
    super.send(messageOutputStream);
    // UUID.toString gives the hyphenated form that UUID.fromString in receive parses back to an
    // equal UUID.
    messageOutputStream.add("activator", activator.toString());
    messageOutputStream.add("booster", booster.serialize());
  }


  @Override
  public void receive(MessageInputStream messageInputStream) {
    super.receive(messageInputStream);
    activator = UUID.fromString(messageInputStream.get("activator").getAsString());
    // The booster element has to be a JSON object, because getAsJsonObject runs before
    // deserialize.
    booster = SerializableTeamBooster.deserialize(messageInputStream.get("booster").getAsJsonObject());
  }


  @Override
  public MessageType getMessageType() {
    return MessageType.CLANS;
  }


  public UUID getActivator() {
    return activator;
  }


  public SerializableTeamBooster getBooster() {
    return booster;
  }


  public YetiMessageTeamBoosterActivate() {
  }

}
