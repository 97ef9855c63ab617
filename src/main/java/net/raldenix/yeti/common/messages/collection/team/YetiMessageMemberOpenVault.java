/*
 * Names a vault and a clan id for a member, as a CLANS message, after the UUID and name that
 * YetiMemberMessage handles. Receive reads back the same two keys that send writes.
 */
package net.raldenix.yeti.common.messages.collection.team;

import java.util.UUID;

import net.raldenix.polar.common.messages.collection.MessageType;
import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;
import net.raldenix.yeti.common.messages.YetiMemberMessage;

public class YetiMessageMemberOpenVault extends YetiMemberMessage {

  private long clanId;
  private String vaultName;

  public YetiMessageMemberOpenVault(UUID uuid, String name, long clanId, String vaultName) {
    super(uuid, name);
    this.clanId = clanId;
    this.vaultName = vaultName;
  }


  @Override
  public void send(MessageOutputStream messageOutputStream) {
    super.send(messageOutputStream);
    // The clanId field travels under the key "teamId", and receive reads that same key, so a
    // reader looking for "clanId" would find nothing.
    messageOutputStream.add("teamId", clanId);
    messageOutputStream.add("vaultName", vaultName);
  }


  @Override
  public void receive(MessageInputStream messageInputStream) {
    super.receive(messageInputStream);
    // getAsLong turns the JSON number back into the long that send wrote.
    clanId = messageInputStream.get("teamId").getAsLong();
    vaultName = messageInputStream.get("vaultName").getAsString();
  }


  @Override
  public MessageType getMessageType() {
    return MessageType.CLANS;
  }


  public long getClanId() {
    return clanId;
  }


  public String getVaultName() {
    return vaultName;
  }


  public YetiMessageMemberOpenVault() {
  }

}
