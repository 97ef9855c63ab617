// Stand-in for the maker's messaging framework, which can't be had: only what this library calls.
package net.raldenix.polar.common.messages;

import net.raldenix.polar.common.messages.collection.MessageType;
import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;

/**
 * A message that writes its fields into a MessageOutputStream and reads them back from a
 * MessageInputStream.
 */
public abstract class Message
{
    public abstract String getFrom();

    public abstract int getId();

    public abstract void send(MessageOutputStream out);

    public abstract void receive(MessageInputStream in);

    public abstract MessageType getMessageType();
}
