/*
 * Carries a list of player UUIDs, type BUKKIT, each sent as its string form in a JSON array under
 * "players". It extends YetiMessage directly, so no member or verification fields travel with it.
 * Entries that fail to parse on receive are dropped, so the received list can be shorter than the
 * sent one.
 */
package net.raldenix.yeti.common.messages.collection.bukkit;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.raldenix.polar.common.messages.collection.MessageType;
import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;
import net.raldenix.yeti.common.messages.YetiMessage;

public class YetiMessageMemberPings extends YetiMessage
{
    /**
     * Starts as an empty list so that receive on a no-arg instance has a list to add to. The list
     * constructor replaces it with the caller's own list, which send then reads.
     */
    private List<UUID> players = new ArrayList<>();

    public YetiMessageMemberPings(List<UUID> players)
    {
        this.players = players;
    }

    @Override
    public void send(MessageOutputStream out)
    {
        JsonArray array = new JsonArray();
        for(UUID uuid : players)
            array.add(uuid.toString());
        out.add("players", array);
    }

    @Override
    public void receive(MessageInputStream in)
    {
        JsonArray array = in.get("players").getAsJsonArray();
        for(JsonElement element : array)
        {
            try
            {
                // An element that is not a string primitive, such as a nested object, also throws
                // here and is skipped by the same catch.
                UUID uuid = UUID.fromString(element.getAsString());
                players.add(uuid);
            }
            catch(Exception e)
            {
                // some uuid was probably invalid
                continue;
            }
        }
    }

    @Override
    public MessageType getMessageType()
    {
        return MessageType.BUKKIT;
    }

    /**
     * Returns the live list, so changes made by the caller show in the message.
     */
    public List<UUID> getPlayers()
    {
        return players;
    }

    public YetiMessageMemberPings()
    {}
}
