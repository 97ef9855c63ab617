/*
 * Base for messages tied to one team, carrying a long team id under "teamId" in send and receive.
 * A no-arg instance holds 0 until receive or setTeamId sets it.
 */
package net.raldenix.yeti.common.messages;

import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;

public abstract class YetiTeamMessage extends YetiMessage
{
    private long teamId;

    @Override
    public void send(MessageOutputStream messageOutputStream)
    {
        messageOutputStream.add("teamId", teamId);
    }

    @Override
    public void receive(MessageInputStream messageInputStream)
    {
        teamId = messageInputStream.get("teamId").getAsLong();
    }

    public long getTeamId()
    {
        return teamId;
    }

    public void setTeamId(long teamId)
    {
        this.teamId = teamId;
    }

    public YetiTeamMessage()
    {}

    public YetiTeamMessage(long teamId)
    {
        this.teamId = teamId;
    }
}
