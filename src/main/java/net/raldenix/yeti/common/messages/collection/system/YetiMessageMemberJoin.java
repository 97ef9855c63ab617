/*
 * Sends a member's UUID and name, handled by YetiMemberMessage, plus an arbitrary JSON payload
 * under the key "data", as a SYSTEM message. Receive reads that same key back, so sender and
 * receiver must agree on it.
 */
package net.raldenix.yeti.common.messages.collection.system;

import com.google.gson.JsonElement;

import java.util.UUID;

import net.raldenix.polar.common.messages.collection.MessageType;
import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;
import net.raldenix.yeti.common.messages.YetiMemberMessage;

public class YetiMessageMemberJoin extends YetiMemberMessage {

  private JsonElement data;

  public YetiMessageMemberJoin(UUID uuid, String name, JsonElement data) {
    super(uuid, name);
    this.data = data;
  }


  @Override
  public void send(MessageOutputStream out) {
    super.send(out);
    out.add("data", data);
  }


  @Override
  public void receive(MessageInputStream in) {
    super.receive(in);
    data = in.get("data");
  }


  @Override
  public MessageType getMessageType() {
    return MessageType.SYSTEM;
  }


  public JsonElement getData() {
    return data;
  }


  /**
   * The data field stays null until receive assigns it.
   */
  public YetiMessageMemberJoin() {
  }

}
