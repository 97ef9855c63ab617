/*
 * Adds a long verification id to the member message, whose UUID and name the superclass handles.
 * send and receive run the superclass first and then the "verification" key, so subclasses that
 * chain to super get all three fields in a fixed order.
 */
package net.raldenix.yeti.common.messages;

import java.util.UUID;

import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;

public abstract class YetiMemberVerificationMessage extends YetiMemberMessage
{
    private long verificationId;

    public YetiMemberVerificationMessage(UUID uuid, String name, long verificationId)
    {
        super(uuid, name);
        this.verificationId = verificationId;
    }

    @Override
    public void send(MessageOutputStream out)
    {
        super.send(out);
        // The key here is "verification", not the "verificationId" that YetiVerificationMessage
        // uses, so the two families do not share a wire field.
        out.add("verification", verificationId);
    }

    @Override
    public void receive(MessageInputStream in)
    {
        super.receive(in);
        verificationId = in.get("verification").getAsLong();
    }

    public long getVerificationId()
    {
        return verificationId;
    }

    public void setVerificationId(long verificationId)
    {
        this.verificationId = verificationId;
    }

    public YetiMemberVerificationMessage()
    {}
}
