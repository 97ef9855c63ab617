/*
 * Base for messages that carry one string identifier. send writes it under the "identifier" key
 * and receive reads the same key back, so subclasses that override either method must call super
 * or the identifier is not carried.
 */
package net.raldenix.yeti.common.messages;

import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;

public abstract class YetiIdentifierMessage extends YetiMessage
{
    private String identifier;

    @Override
    public void send(MessageOutputStream out)
    {
        out.add("identifier", identifier);
    }

    @Override
    public void receive(MessageInputStream in)
    {
        identifier = in.get("identifier").getAsString();
    }

    public String getIdentifier()
    {
        return identifier;
    }

    public void setIdentifier(String identifier)
    {
        this.identifier = identifier;
    }

    public YetiIdentifierMessage()
    {}

    public YetiIdentifierMessage(String identifier)
    {
        this.identifier = identifier;
    }
}
