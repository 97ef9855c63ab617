/*
 * Walks the encode-decode path by hand: each message writes itself into a MessageOutputStream, the
 * resulting JSON is flattened to text, and only that text plus the numeric id reach the receiving
 * side. The id alone tells YetiMessagingRegister which class to build, and receive then fills the
 * blank instance from the reparsed JSON. The printed description therefore shows only what
 * actually crossed as text.
 */
package net.raldenix.yeti.common.example;

import com.google.gson.JsonParser;

import java.util.List;
import java.util.UUID;

import net.raldenix.polar.common.messages.Message;
import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;
import net.raldenix.yeti.common.command.YetiCommandAction;
import net.raldenix.yeti.common.command.YetiSystemCommand;
import net.raldenix.yeti.common.messages.YetiMessagingRegister;
import net.raldenix.yeti.common.messages.YetiVerificationMessage;
import net.raldenix.yeti.common.messages.collection.bukkit.YetiMessageMemberPerformCommand;
import net.raldenix.yeti.common.messages.collection.team.YetiMessageMemberChat;
import net.raldenix.yeti.common.messages.collection.team.YetiMessageTransaction;
import net.raldenix.yeti.common.team.ChatMode;
import net.raldenix.yeti.common.team.bank.BankType;
import net.raldenix.yeti.common.team.bank.TransactionType;

/**
 * Does the host's part: sends a few messages, prints their wire id and JSON, and decodes each
 * into a fresh instance from the register.
 */
public class MessagingExample
{
    public static void main(String[] args)
    {
        UUID uuid = UUID.randomUUID();
        // The transaction and the command carry this same id; describe prints it back only for the
        // transaction.
        long verification = YetiVerificationMessage.generateVerificationId();
        List<Message> messages = List.of(
                new YetiMessageMemberChat(uuid, "Steve", "Hello team", ChatMode.TEAM),
                new YetiMessageTransaction(uuid, "Steve", verification, 250.5, BankType.MONEY, TransactionType.DEPOSIT),
                new YetiMessageMemberPerformCommand(uuid, "Steve", verification,
                        new YetiSystemCommand("clan", List.of("c", "team")), "c", new String[] {"invite", "Alex"},
                        YetiCommandAction.EXECUTE));
        for (Message message : messages)
        {
            MessageOutputStream out = new MessageOutputStream();
            message.send(out);
            // Passing text rather than the JsonObject keeps sender and receiver from sharing any
            // objects.
            String wire = out.getJson().toString();
            System.out.println("sent     id " + message.getId() + " " + message.getMessageType() + ": " + wire);

            // The register builds a blank instance of the class registered for this id; it holds
            // nothing until receive runs.
            Message received = YetiMessagingRegister.createInstance(message.getId());
            received.receive(new MessageInputStream(JsonParser.parseString(wire).getAsJsonObject()));
            System.out.println("received " + describe(received));
        }
    }

    private static String describe(Message message)
    {
        if (message instanceof YetiMessageMemberChat chat)
            return "chat from " + chat.getName() + " in " + chat.getChatMode() + ": " + chat.getMessage();
        if (message instanceof YetiMessageTransaction transaction)
            return transaction.getTransactionType() + " of " + transaction.getAmount() + " " + transaction.getBankType()
                    + " by " + transaction.getName() + " (verification " + transaction.getVerificationId() + ")";
        // Whatever is neither chat nor transaction is cast to the command message, so a new kind
        // added to the list needs its own branch above, or this cast throws ClassCastException.
        YetiMessageMemberPerformCommand command = (YetiMessageMemberPerformCommand) message;
        return command.getAction() + " /" + command.getSendCommandLabel() + " " + String.join(" ", command.getArgs())
                + " (command " + command.getCommand().getName() + ", aliases " + command.getCommand().getAliases() + ")";
    }
}
