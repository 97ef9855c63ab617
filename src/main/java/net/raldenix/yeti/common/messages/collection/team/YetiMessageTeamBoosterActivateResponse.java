/*
 * Carries the same team id, activator and booster fields as YetiMessageTeamBoosterActivate, as a
 * CLANS message, and adds a success flag. The wire form is that message's form plus a boolean
 * under "success".
 */
package net.raldenix.yeti.common.messages.collection.team;

import java.util.UUID;

import net.raldenix.polar.common.messages.collection.MessageType;
import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;
import net.raldenix.yeti.common.messages.YetiTeamMessage;
import net.raldenix.yeti.common.team.SerializableTeamBooster;

public class YetiMessageTeamBoosterActivateResponse extends YetiTeamMessage {

  private UUID activator;
  private SerializableTeamBooster booster;
  private boolean success;

  public YetiMessageTeamBoosterActivateResponse(long teamId, UUID activator, SerializableTeamBooster booster, boolean success) {
    super(teamId);
    this.activator = activator;
    this.booster = booster;
    this.success = success;
  }


  @Override
  public void send(MessageOutputStream messageOutputStream) {
    super.send(messageOutputStream);
    messageOutputStream.add("activator", activator.toString());
    messageOutputStream.add("booster", booster.serialize());
    // Written as a plain JSON boolean and read back with getAsBoolean.
    messageOutputStream.add("success", success);
  }


  @Override
  public void receive(MessageInputStream messageInputStream) {
    super.receive(messageInputStream);
    // The activator is parsed from the string form that send produced with UUID.toString.
    activator = UUID.fromString(messageInputStream.get("activator").getAsString());
    booster = SerializableTeamBooster.deserialize(messageInputStream.get("booster").getAsJsonObject());
    success = messageInputStream.get("success").getAsBoolean();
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


  public boolean isSuccess() {
    return success;
  }


  /**
   * Until receive runs, the activator and booster are null and success is false.
   */
  public YetiMessageTeamBoosterActivateResponse() {
  }

}
