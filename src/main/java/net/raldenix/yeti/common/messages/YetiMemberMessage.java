package net.raldenix.yeti.common.messages;

import java.util.UUID;

import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;

/**
 * Base for messages about one member, sent as the UUID string under "uuid" and the name under
 * "name". Subclasses must call super.send and super.receive to keep them.
 */
public abstract class YetiMemberMessage extends YetiMessage
{
    private UUID uuid;
    private String name;

    public YetiMemberMessage(UUID uuid, String name)
    {
        this.uuid = uuid;
        this.name = name;
    }

    @Override
    public void send(MessageOutputStream out)
    {
        out.add("uuid", uuid.toString());
        out.add("name", name);
    }

    @Override
    public void receive(MessageInputStream in)
    {
        uuid = UUID.fromString(in.get("uuid").getAsString());
        name = in.get("name").getAsString();
    }

    public UUID getUniqueId()
    {
        return uuid;
    }

    public String getName()
    {
        return name;
    }

    public YetiMemberMessage()
    {}
}
