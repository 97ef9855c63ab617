/*
 * Member message carrying an arbitrary JSON payload under "data", passed through unchanged by send
 * and receive with no checks on its shape.
 */
package net.raldenix.yeti.common.messages.collection.bukkit;

import com.google.gson.JsonElement;

import java.util.UUID;

import net.raldenix.polar.common.messages.collection.MessageType;
import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;
import net.raldenix.yeti.common.messages.YetiMemberMessage;

public class YetiMessageMemberUpdateTeam extends YetiMemberMessage
{
    private JsonElement data;

    public YetiMessageMemberUpdateTeam(UUID uuid, String name, JsonElement data)
    {
        super(uuid, name);
        this.data = data;
    }

    @Override
    public void send(MessageOutputStream out)
    {
        super.send(out);
        out.add("data", data);
    }

    @Override
    public void receive(MessageInputStream in)
    {
        super.receive(in);
        data = in.get("data");
    }

    @Override
    public MessageType getMessageType()
    {
        // Returns SYSTEM, while the other classes in this package return BUKKIT.
        return MessageType.SYSTEM;
    }

    public JsonElement getData()
    {
        return data;
    }

    public YetiMessageMemberUpdateTeam()
    {}
}
