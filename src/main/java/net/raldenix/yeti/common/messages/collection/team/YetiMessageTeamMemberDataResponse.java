/*
 * Carries a JSON object of data for a member, identified by the UUID and name from
 * YetiMemberMessage, as a CLANS message. The object goes under "data", and receive applies
 * getAsJsonObject, so the sender must supply an object rather than another JSON kind.
 */
package net.raldenix.yeti.common.messages.collection.team;

import com.google.gson.JsonObject;

import java.util.UUID;

import net.raldenix.polar.common.messages.collection.MessageType;
import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;
import net.raldenix.yeti.common.messages.YetiMemberMessage;

public class YetiMessageTeamMemberDataResponse extends YetiMemberMessage {

  private JsonObject data;

  public YetiMessageTeamMemberDataResponse(UUID uuid, String name, JsonObject data) {
    super(uuid, name);
    this.data = data;
  }


  @Override
  public void send(MessageOutputStream messageOutputStream) {
    super.send(messageOutputStream);
    messageOutputStream.add("data", data);
  }


  @Override
  public void receive(MessageInputStream messageInputStream) {
    super.receive(messageInputStream);
    data = messageInputStream.get("data").getAsJsonObject();
  }


  @Override
  public MessageType getMessageType() {
    return MessageType.CLANS;
  }


  public JsonObject getData() {
    return data;
  }


  /**
   * The data field stays null until receive assigns it.
   */
  public YetiMessageTeamMemberDataResponse() {
  }

}
