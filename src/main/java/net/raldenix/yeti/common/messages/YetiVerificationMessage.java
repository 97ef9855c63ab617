/*
 * Base for messages that carry a long verification id under the "verificationId" key.
 * generateVerificationId gives a sender a random non-zero value to pass in. receive overwrites the
 * field with the peer's value.
 */
package net.raldenix.yeti.common.messages;

import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;

import org.apache.commons.lang3.RandomUtils;

public abstract class YetiVerificationMessage extends YetiMessage
{
    private long verificationId;

    @Override
    public void send(MessageOutputStream out)
    {
        out.add("verificationId", verificationId);
    }

    @Override
    public void receive(MessageInputStream in)
    {
        verificationId = in.get("verificationId").getAsLong();
    }

    public static long generateVerificationId()
    {
        long id;
        // The loop repeats until the value is non-zero, so a generated id never equals the 0 that
        // a no-arg instance starts with. RandomUtils.nextLong returns non-negative values, so the
        // result is positive.
        do
        {
            id = RandomUtils.nextLong();
        }
        while(id == 0);
        return id;
    }

    public long getVerificationId()
    {
        return verificationId;
    }

    public void setVerificationId(long verificationId)
    {
        this.verificationId = verificationId;
    }

    public YetiVerificationMessage()
    {}

    public YetiVerificationMessage(long verificationId)
    {
        this.verificationId = verificationId;
    }
}
