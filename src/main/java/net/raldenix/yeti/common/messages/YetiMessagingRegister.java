/*
 * Two-way table between numeric message ids and message classes, filled once in the static
 * initializer. YetiMessage.getId asks getId for a message's number when sending. createInstance
 * turns a received number back into an empty instance through its no-arg constructor. register is
 * private and is called only from the static block, so both maps are fixed after the class loads.
 * getMessageClasses hands out a copy of the registered classes.
 */
package net.raldenix.yeti.common.messages;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import net.raldenix.polar.common.messages.Message;
import net.raldenix.polar.common.util.exception.MessageNotFoundException;
import net.raldenix.yeti.common.messages.collection.bukkit.YetiMessageMemberInput;
import net.raldenix.yeti.common.messages.collection.bukkit.YetiMessageMemberInputReponse;
import net.raldenix.yeti.common.messages.collection.bukkit.YetiMessageMemberPerformCommand;
import net.raldenix.yeti.common.messages.collection.bukkit.YetiMessageMemberPings;
import net.raldenix.yeti.common.messages.collection.bukkit.YetiMessageMemberTabCompleteResponse;
import net.raldenix.yeti.common.messages.collection.bukkit.YetiMessageMemberUpdateTeam;
import net.raldenix.yeti.common.messages.collection.bukkit.YetiMessageStatisticChange;
import net.raldenix.yeti.common.messages.collection.system.YetiMessageMemberDisconnect;
import net.raldenix.yeti.common.messages.collection.system.YetiMessageMemberJoin;
import net.raldenix.yeti.common.messages.collection.system.YetiMessageRequestData;
import net.raldenix.yeti.common.messages.collection.system.YetiMessageRequestDataResponse;
import net.raldenix.yeti.common.messages.collection.system.YetiMessageSystemShutdown;
import net.raldenix.yeti.common.messages.collection.system.YetiMessageSystemStartup;
import net.raldenix.yeti.common.messages.collection.team.YetiMessageMemberChat;
import net.raldenix.yeti.common.messages.collection.team.YetiMessageMemberOpenVault;
import net.raldenix.yeti.common.messages.collection.team.YetiMessageTeamBoosterActivate;
import net.raldenix.yeti.common.messages.collection.team.YetiMessageTeamBoosterActivateResponse;
import net.raldenix.yeti.common.messages.collection.team.YetiMessageTeamData;
import net.raldenix.yeti.common.messages.collection.team.YetiMessageTeamDataResponse;
import net.raldenix.yeti.common.messages.collection.team.YetiMessageTeamDisband;
import net.raldenix.yeti.common.messages.collection.team.YetiMessageTeamMemberData;
import net.raldenix.yeti.common.messages.collection.team.YetiMessageTeamMemberDataResponse;
import net.raldenix.yeti.common.messages.collection.team.YetiMessageTransaction;
import net.raldenix.yeti.common.messages.collection.team.YetiMessageTransactionReponse;

public class YetiMessagingRegister
{
    /**
     * Maps id to class, for createInstance.
     */
    private static final Map<Integer, Class<? extends Message>> PACKETS;
    /**
     * Reverse map from class to id, for getId; register writes each pair into both maps, which
     * keeps them in step.
     */
    private static final Map<Class<? extends Message>, Integer> IDS;

    /**
     * Any register failure (duplicate id, duplicate class or a class that is not a YetiMessage) is
     * rethrown as UnsupportedOperationException carrying only the message text. An exception
     * thrown from a static initializer surfaces as ExceptionInInitializerError on first use, so
     * one bad entry makes the whole register unusable.
     */
    static
    {
        PACKETS = new HashMap<>();
        IDS = new HashMap<>();
        try
        {
            // These numbers are the wire values, and each of 1 to 24 is used once. Changing or
            // reusing one breaks exchange with a peer built with a different table, and a new id
            // above 127 would be refused by createInstance.
            register(1, YetiMessageSystemStartup.class);
            register(2, YetiMessageSystemShutdown.class);
            register(3, YetiMessageRequestData.class);
            register(4, YetiMessageRequestDataResponse.class);
            register(5, YetiMessageMemberPerformCommand.class);
            register(6, YetiMessageMemberTabCompleteResponse.class);
            register(7, YetiMessageMemberInput.class);
            register(8, YetiMessageMemberInputReponse.class);
            register(9, YetiMessageMemberChat.class);
            register(10, YetiMessageMemberJoin.class);
            register(11, YetiMessageMemberDisconnect.class);
            register(12, YetiMessageMemberPings.class);
            register(13, YetiMessageTransaction.class);
            register(14, YetiMessageTransactionReponse.class);
            register(15, YetiMessageTeamData.class);
            register(16, YetiMessageTeamDataResponse.class);
            register(17, YetiMessageTeamMemberData.class);
            register(18, YetiMessageTeamMemberDataResponse.class);
            register(19, YetiMessageMemberOpenVault.class);
            register(20, YetiMessageTeamDisband.class);
            register(21, YetiMessageStatisticChange.class);
            register(22, YetiMessageTeamBoosterActivate.class);
            register(23, YetiMessageTeamBoosterActivateResponse.class);
            register(24, YetiMessageMemberUpdateTeam.class);
        }
        catch(Exception e)
        {
            throw new UnsupportedOperationException(e.getMessage());
        }
    }

    /**
     * All three checks run before either map is written, so a rejected entry leaves both maps
     * unchanged.
     */
    private static void register(int id, Class<? extends Message> message)
    {
        if (!YetiMessage.class.isAssignableFrom(message))
            throw new IllegalArgumentException("Message " + message + " must be a YetiMessage");
        if (PACKETS.containsKey(id))
            throw new IllegalArgumentException("Message with ID " + id + " already registered");
        if (IDS.containsKey(message))
            throw new IllegalArgumentException("Message " + message + " already registered");
        PACKETS.put(id, message);
        IDS.put(message, id);
    }

    public static Message createInstance(int id)
    {
        // Ids outside 0 to 127 (Byte.MAX_VALUE) are refused before lookup; for example, 200 throws
        // IllegalArgumentException. Ids 0 and 25 to 127 pass this check but have no class, so they
        // throw MessageNotFoundException below.
        if (id < 0 || id > Byte.MAX_VALUE)
            throw new IllegalArgumentException("Illegal id range " + id);
        try
        {
            Class<? extends Message> messageClass = PACKETS.get(id);
            if (messageClass == null) throw new MessageNotFoundException("Unknown message ID " + id);
            // Every registered class needs a no-arg constructor. setAccessible lets it be used
            // even when it is not public, and reflection failures such as a missing constructor
            // come out wrapped in RuntimeException.
            Constructor<? extends Message> constructor = messageClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        }
        catch (NoSuchMethodException | SecurityException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e)
        {
            throw new RuntimeException(e);
        }

    }

    /**
     * The lookup uses the exact runtime class, so a subclass of a registered message that is not
     * registered itself gets MessageNotFoundException.
     */
    public static int getId(Message packet)
    {
        if (packet == null)
            throw new IllegalArgumentException("Packet may not be null");
        Integer id = IDS.get(packet.getClass());
        if (id == null)
            throw new MessageNotFoundException("Unknown message ID " + packet.getClass().getName());
        // The table holds only 1 to 24, so this cannot trigger with the current entries.
        if (id < 0)
            throw new AssertionError("Byte had impossible value " + id);
        return id;
    }

    /**
     * Returns a new HashSet, so callers can change it without touching the table; its iteration
     * order is unspecified.
     */
    public static Collection<Class<? extends Message>> getMessageClasses()
    {
        return new HashSet<>(PACKETS.values());
    }
}
