/*
 * Carries a JSON object of data for a team id as a CLANS message, added after the id that
 * YetiTeamMessage writes. Send stores the object under "data" and receive takes it back with
 * getAsJsonObject.
 */
package net.raldenix.yeti.common.messages.collection.team;

import com.google.gson.JsonObject;

import net.raldenix.polar.common.messages.collection.MessageType;
import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;
import net.raldenix.yeti.common.messages.YetiTeamMessage;

public class YetiMessageTeamDataResponse extends YetiTeamMessage {

  private JsonObject data;

  public YetiMessageTeamDataResponse(long teamId, JsonObject data) {
    super(teamId);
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
    // The payload has to arrive as a JSON object, not an array or a primitive, for getAsJsonObject
    // to accept it.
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
  public YetiMessageTeamDataResponse() {
  }

}
