/*
 * Member verification message of type BUKKIT that adds an array of tab-completion strings to the
 * member fields and verification id from its superclass. send writes the strings in order as a
 * JSON string array under "completions". receive rebuilds a String array from that array, which is
 * zero-length when the JSON array is empty.
 */
package net.raldenix.yeti.common.messages.collection.bukkit;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.raldenix.polar.common.messages.collection.MessageType;
import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;
import net.raldenix.polar.common.util.gson.JsonBuilder;
import net.raldenix.yeti.common.messages.YetiMemberVerificationMessage;

public class YetiMessageMemberTabCompleteResponse extends YetiMemberVerificationMessage
{
    private String[] completions;

    /**
     * Keeps the caller's array itself, so later changes to that array show in the message and in
     * what send writes.
     */
    public YetiMessageMemberTabCompleteResponse(UUID uuid, String name, long verificationId, String[] completions)
    {
        super(uuid, name, verificationId);
        this.completions = completions;
    }

    /**
     * The list is copied into an array, so changes to the list after construction do not reach the
     * message.
     */
    public YetiMessageMemberTabCompleteResponse(UUID uuid, String name, long verificationId, List<String> completions)
    {
        super(uuid, name, verificationId);
        this.completions = completions.toArray(new String[0]);
    }

    @Override
    public void send(MessageOutputStream messageOutputStream)
    {
        super.send(messageOutputStream);
        // Order is kept; for example, {"home","help"} is sent as ["home","help"].
        messageOutputStream.add("completions", JsonBuilder.array().addAll(Arrays.stream(completions).map(JsonPrimitive::new)).build());
    }

    @Override
    public void receive(MessageInputStream messageInputStream)
    {
        super.receive(messageInputStream);
        List<String> completions = new ArrayList<>();
        for(JsonElement jsonElement : messageInputStream.get("completions").getAsJsonArray())
            completions.add(jsonElement.getAsString());
        this.completions = completions.toArray(new String[0]);
    }

    @Override
    public MessageType getMessageType()
    {
        return MessageType.BUKKIT;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public String[] getCompletions()
    {
        return completions;
    }

    public YetiMessageMemberTabCompleteResponse()
    {}
}
