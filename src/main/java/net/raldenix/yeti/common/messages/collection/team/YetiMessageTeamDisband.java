/*
 * Carries only a team id, as a CLANS message. It does not override send or receive, so its wire
 * form is whatever YetiTeamMessage writes.
 */
package net.raldenix.yeti.common.messages.collection.team;

import net.raldenix.polar.common.messages.collection.MessageType;
import net.raldenix.yeti.common.messages.YetiTeamMessage;

public class YetiMessageTeamDisband extends YetiTeamMessage {

  public YetiMessageTeamDisband(long teamId) {
    super(teamId);
  }


  @Override
  public MessageType getMessageType() {
    return MessageType.CLANS;
  }


  public YetiMessageTeamDisband() {
  }

}
