/*
 * Member message of type BUKKIT that names a data item, says whether it is being requested, and
 * picks a RequestType. send writes the superclass fields, then dataName, requesting and the type's
 * ordinal. receive reads the same keys and maps the ordinal back through RequestType.fromId.
 * YetiMessageMemberInputReponse reuses this enum with the same ordinal encoding.
 */
package net.raldenix.yeti.common.messages.collection.bukkit;

import java.util.UUID;

import net.raldenix.polar.common.messages.collection.MessageType;
import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;
import net.raldenix.yeti.common.messages.YetiMemberMessage;

public class YetiMessageMemberInput extends YetiMemberMessage
{
    private String dataName;
    private boolean requesting;
    private RequestType type;

    public YetiMessageMemberInput(UUID uuid, String name, String dataName, boolean requesting, RequestType type)
    {
        super(uuid, name);
        this.dataName = dataName;
        this.requesting = requesting;
        this.type = type;
    }

    @Override
    public void send(MessageOutputStream messageOutputStream)
    {
        super.send(messageOutputStream);
        messageOutputStream.add("dataName", dataName);
        messageOutputStream.add("requesting", requesting);
        // The type travels as its ordinal, so reordering or inserting RequestType constants
        // changes what a peer with the old order decodes. A null type throws NullPointerException
        // here.
        messageOutputStream.add("type", type.ordinal());
    }

    @Override
    public void receive(MessageInputStream messageInputStream)
    {
        super.receive(messageInputStream);
        dataName = messageInputStream.get("dataName").getAsString();
        requesting = messageInputStream.get("requesting").getAsBoolean();
        type = RequestType.fromId(messageInputStream.get("type").getAsInt());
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

    public boolean isRequesting()
    {
        return requesting;
    }

    public RequestType getType()
    {
        return type;
    }

    public YetiMessageMemberInput()
    {}

    public enum RequestType
    {
        CHAT,
        LOCATION,
        BALANCE,
        EXP,
        ALL_CURRENCIES;

        /**
         * Holds values() once so that fromId does not clone the array on every call.
         */
        public static final RequestType[] CACHE = values();

        public static RequestType fromId(int id)
        {
            // Out-of-range ids fall back to the first constant instead of failing. For example,
            // fromId(4) gives ALL_CURRENCIES, while fromId(5) and fromId(-1) both give CHAT.
            return (id >= 0 && id < CACHE.length) ? CACHE[id] : CACHE[0];
        }
    }
}
