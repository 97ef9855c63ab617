/*
 * Member message of type BUKKIT that carries a JSON value for a named data item, plus the
 * RequestType that describes it. The input is passed through as a raw JsonElement with no checks,
 * so its shape depends only on what the sender put in for that type.
 */
package net.raldenix.yeti.common.messages.collection.bukkit;

import com.google.gson.JsonElement;

import java.util.UUID;

import net.raldenix.polar.common.messages.collection.MessageType;
import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;
import net.raldenix.yeti.common.messages.YetiMemberMessage;

public class YetiMessageMemberInputReponse extends YetiMemberMessage
{
    private String dataName;
    private JsonElement input;
    private YetiMessageMemberInput.RequestType type;

    public YetiMessageMemberInputReponse(UUID uuid, String name, String dataName, JsonElement input, YetiMessageMemberInput.RequestType type)
    {
        super(uuid, name);
        this.dataName = dataName;
        this.input = input;
        this.type = type;
    }

    @Override
    public void send(MessageOutputStream messageOutputStream)
    {
        super.send(messageOutputStream);
        messageOutputStream.add("dataName", dataName);
        // The element is written as it is, and receive stores whatever element comes back under
        // "input", without conversion.
        messageOutputStream.add("input", input);
        messageOutputStream.add("type", type.ordinal());
    }

    @Override
    public void receive(MessageInputStream messageInputStream)
    {
        super.receive(messageInputStream);
        dataName = messageInputStream.get("dataName").getAsString();
        input = messageInputStream.get("input");
        // Uses the same ordinal encoding and fallback as YetiMessageMemberInput, so an unknown
        // type number arrives as CHAT rather than as an error.
        type = YetiMessageMemberInput.RequestType.fromId(messageInputStream.get("type").getAsInt());
    }

    @Override
    public MessageType getMessageType()
    {
        return MessageType.BUKKIT;
    }

    public String getDataName()
    {
        return dataName;
    }

    public JsonElement getInput()
    {
        return input;
    }

    public YetiMessageMemberInput.RequestType getType()
    {
        return type;
    }

    public YetiMessageMemberInputReponse()
    {}
}
