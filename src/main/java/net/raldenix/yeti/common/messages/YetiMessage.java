/*
 * Root of all yeti messages: it tags each one with the source "yeti" and gets its numeric id from
 * YetiMessagingRegister by runtime class.
 */
package net.raldenix.yeti.common.messages;

import net.raldenix.polar.common.messages.Message;

public abstract class YetiMessage extends Message
{
    @Override
    public String getFrom()
    {
        return "yeti";
    }

    @Override
    public int getId()
    {
        return YetiMessagingRegister.getId(this);
    }
}
