/*
 * Member verification message of type BUKKIT that carries a command to run: a YetiSystemCommand,
 * the label that was typed, the argument strings and a YetiCommandAction. send chains to the
 * superclass for UUID, name and verification id. It then writes the serialized command, the label,
 * the args as a JSON string array and the action's ordinal. receive reads the same keys in the
 * same roles and rebuilds each value.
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
import net.raldenix.yeti.common.command.YetiCommandAction;
import net.raldenix.yeti.common.command.YetiSystemCommand;
import net.raldenix.yeti.common.messages.YetiMemberVerificationMessage;

public class YetiMessageMemberPerformCommand extends YetiMemberVerificationMessage
{
    private YetiSystemCommand command;
    private String sendCommandLabel;
    private String[] args;
    private YetiCommandAction action;

    public YetiMessageMemberPerformCommand(UUID uuid, String name, long verificationId, YetiSystemCommand command, String sendCommandLabel, String[] args, YetiCommandAction action)
    {
        super(uuid, name, verificationId);
        this.command = command;
        this.sendCommandLabel = sendCommandLabel;
        this.args = args;
        this.action = action;
    }

    @Override
    public void send(MessageOutputStream messageOutputStream)
    {
        super.send(messageOutputStream);
        // The command travels as the output of serialize(), and receive rebuilds it with the
        // JsonObject constructor of YetiSystemCommand, so those two must stay in agreement.
        messageOutputStream.add("command", command.serialize());
        messageOutputStream.add("label", sendCommandLabel);
        // Each argument becomes one JSON string in order; for example, {"give","5"} is sent as
        // ["give","5"].
        messageOutputStream.add("args", JsonBuilder.array().addAll(Arrays.stream(args).map(JsonPrimitive::new)).build());
        // The action goes as its ordinal, so reordering YetiCommandAction constants shifts what
        // the receiver decodes.
        messageOutputStream.add("action", action.ordinal());
    }

    @Override
    public void receive(MessageInputStream messageInputStream)
    {
        super.receive(messageInputStream);
        command = new YetiSystemCommand(messageInputStream.get("command").getAsJsonObject());
        sendCommandLabel = messageInputStream.get("label").getAsString();
        // This local list shadows the field; the field is replaced only after every element has
        // been read.
        List<String> args = new ArrayList<>();
        // An empty JSON array yields a zero-length args array, not null.
        for(JsonElement jsonElement : messageInputStream.get("args").getAsJsonArray())
            args.add(jsonElement.getAsString());
        this.args = args.toArray(new String[0]);
        action = YetiCommandAction.fromId(messageInputStream.get("action").getAsInt());
    }

    @Override
    public MessageType getMessageType()
    {
        return MessageType.BUKKIT;
    }

    public YetiSystemCommand getCommand()
    {
        return command;
    }

    public String getSendCommandLabel()
    {
        return sendCommandLabel;
    }

    public String[] getArgs()
    {
        return args;
    }

    public YetiCommandAction getAction()
    {
        return action;
    }

    public YetiMessageMemberPerformCommand()
    {}
}
