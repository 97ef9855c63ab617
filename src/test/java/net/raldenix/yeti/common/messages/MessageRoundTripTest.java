/*
 * Checks that every message kind written by send is read back by receive. roundTrip chains wire,
 * which writes a message and reparses its JSON text, with decode, which asks YetiMessagingRegister
 * for a blank instance by id and fills it, and then confirms the class matches. Other tests feed
 * hand-edited JSON into decode to pin down how receive treats malformed entries, out-of-range
 * ordinals and fractional values, and one pins the exact key layout of a transaction.
 */
package net.raldenix.yeti.common.messages;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.raldenix.polar.common.messages.Message;
import net.raldenix.polar.common.messages.collection.MessageType;
import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;
import net.raldenix.yeti.common.command.YetiCommandAction;
import net.raldenix.yeti.common.command.YetiSystemCommand;
import net.raldenix.yeti.common.lang.TeamLang;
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
import net.raldenix.yeti.common.stats.YetiStatChange;
import net.raldenix.yeti.common.stats.YetiStats;
import net.raldenix.yeti.common.team.ChatMode;
import net.raldenix.yeti.common.team.SerializableTeamBooster;
import net.raldenix.yeti.common.team.bank.BankType;
import net.raldenix.yeti.common.team.bank.TransactionType;

import org.junit.jupiter.api.Test;

/**
 * Each message is sent, turned into its JSON text, decoded by a fresh instance from the register
 * and compared field by field.
 */
class MessageRoundTripTest {

    /**
     * Random on each run, but every assertion compares against this same constant, so its value
     * never matters.
     */
    private static final UUID UUID_A = UUID.randomUUID();
    /**
     * Fixed so the exact-wire test can spell it out as 42 in the expected JSON.
     */
    private static final long VERIFICATION = 42L;

    private static JsonObject wire(Message message) {
        MessageOutputStream out = new MessageOutputStream();
        message.send(out);
        // Reparsing the printed text, instead of handing out.getJson() on, leaves the decoded copy
        // sharing no objects with the sender and tests the text form.
        return JsonParser.parseString(out.getJson().toString()).getAsJsonObject();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Message> T decode(int id, JsonObject json) {
        // Only the id picks the class; receive then fills the blank instance from the JSON.
        Message copy = YetiMessagingRegister.createInstance(id);
        copy.receive(new MessageInputStream(json));
        // T erases to Message, so nothing is checked here; a wrong id surfaces as a
        // ClassCastException where the caller assigns the result to a concrete type.
        return (T) copy;
    }

    private static <T extends Message> T roundTrip(T message) {
        T copy = decode(message.getId(), wire(message));
        // Guards the id mapping itself: a message whose id pointed at another class fails here
        // before any field check.
        assertSame(message.getClass(), copy.getClass());
        return copy;
    }

    /**
     * Builds a fresh object on each call; JsonObject equality compares content, so two calls
     * compare equal on either side of an assertion.
     */
    private static JsonObject data() {
        JsonObject data = new JsonObject();
        data.addProperty("level", 4);
        return data;
    }

    /**
     * Also built twice and compared, so the booster assertions rely on SerializableTeamBooster
     * comparing by value.
     */
    private static SerializableTeamBooster booster() {
        SerializableTeamBooster booster = new SerializableTeamBooster();
        booster.setBoosterType("exp");
        booster.setDuration(600);
        booster.setMultiplier(1.5);
        return booster;
    }

    @Test
    void systemMessages() {
        // Startup and shutdown carry no fields, so only their message type is checked.
        assertEquals(MessageType.SYSTEM, roundTrip(new YetiMessageSystemStartup()).getMessageType());
        assertEquals(MessageType.SYSTEM, roundTrip(new YetiMessageSystemShutdown()).getMessageType());
        assertEquals("lang", roundTrip(new YetiMessageRequestData("lang")).getIdentifier());

        // Commands travel nested as serialized YetiSystemCommand objects and language as TeamLang
        // entries; the decoded alias list equals List.of because List equality goes by elements.
        YetiMessageRequestDataResponse response = roundTrip(new YetiMessageRequestDataResponse("lang",
                List.of(new YetiSystemCommand("clan", List.of("c", "team"))), Map.of(TeamLang.CHAT_MOD, "Mods")));
        assertEquals("lang", response.getIdentifier());
        assertEquals("clan", response.getCommands().get(0).getName());
        assertEquals(List.of("c", "team"), response.getCommands().get(0).getAliases());
        assertEquals(Map.of(TeamLang.CHAT_MOD, "Mods"), response.getLanguage());

        // The free-form data object must come back with its level entry intact.
        YetiMessageMemberJoin join = roundTrip(new YetiMessageMemberJoin(UUID_A, "Steve", data()));
        assertEquals(UUID_A, join.getUniqueId());
        assertEquals("Steve", join.getName());
        assertEquals(data(), join.getData());

        YetiMessageMemberDisconnect disconnect = roundTrip(new YetiMessageMemberDisconnect(UUID_A, "Steve"));
        assertEquals(UUID_A, disconnect.getUniqueId());
        assertEquals("Steve", disconnect.getName());
    }

    @Test
    void bukkitMessages() {
        // true is chosen so the flag cannot pass by matching a default false.
        YetiMessageMemberInput input = roundTrip(new YetiMessageMemberInput(UUID_A, "Steve", "home", true,
                YetiMessageMemberInput.RequestType.LOCATION));
        assertEquals(UUID_A, input.getUniqueId());
        assertEquals("home", input.getDataName());
        assertEquals(true, input.isRequesting());
        assertEquals(YetiMessageMemberInput.RequestType.LOCATION, input.getType());

        // The input is an arbitrary JsonElement; a JSON number here comes back readable as the
        // double 12.5.
        YetiMessageMemberInputReponse inputResponse = roundTrip(new YetiMessageMemberInputReponse(UUID_A, "Steve",
                "balance", new JsonPrimitive(12.5), YetiMessageMemberInput.RequestType.BALANCE));
        assertEquals("Steve", inputResponse.getName());
        assertEquals("balance", inputResponse.getDataName());
        assertEquals(12.5, inputResponse.getInput().getAsDouble());
        assertEquals(YetiMessageMemberInput.RequestType.BALANCE, inputResponse.getType());

        // TAB_COMPLETE, not EXECUTE, so the action check cannot pass through the fallback to
        // EXECUTE for unknown ordinals.
        YetiMessageMemberPerformCommand command = roundTrip(new YetiMessageMemberPerformCommand(UUID_A, "Steve",
                VERIFICATION, new YetiSystemCommand("clan", List.of("c")), "c", new String[] {"invite", "Alex"},
                YetiCommandAction.TAB_COMPLETE));
        assertEquals(UUID_A, command.getUniqueId());
        assertEquals(VERIFICATION, command.getVerificationId());
        assertEquals("clan", command.getCommand().getName());
        assertEquals(List.of("c"), command.getCommand().getAliases());
        assertEquals("c", command.getSendCommandLabel());
        // Arrays compare by content only through assertArrayEquals; assertEquals would compare
        // references.
        assertArrayEquals(new String[] {"invite", "Alex"}, command.getArgs());
        assertEquals(YetiCommandAction.TAB_COMPLETE, command.getAction());

        UUID other = UUID.randomUUID();
        // The order of the player list must survive as well as its contents.
        assertEquals(List.of(UUID_A, other), roundTrip(new YetiMessageMemberPings(List.of(UUID_A, other))).getPlayers());

        YetiMessageMemberTabCompleteResponse completions = roundTrip(new YetiMessageMemberTabCompleteResponse(UUID_A,
                "Steve", VERIFICATION, List.of("invite", "kick")));
        assertEquals(VERIFICATION, completions.getVerificationId());
        // Completions go in as a List and come back as an array, in the same order.
        assertArrayEquals(new String[] {"invite", "kick"}, completions.getCompletions());

        YetiMessageStatisticChange stat = roundTrip(new YetiMessageStatisticChange(UUID_A, "Steve", YetiStats.DEATHS,
                YetiStatChange.SET, BigDecimal.valueOf(7)));
        assertEquals(UUID_A, stat.getUniqueId());
        // assertSame: the statistic decodes to the DEATHS constant itself, not merely something
        // with the same identifier.
        assertSame(YetiStats.DEATHS, stat.getStat());
        assertEquals(YetiStatChange.SET, stat.getType());
        assertEquals(BigDecimal.valueOf(7), stat.getValue());

        // The id is checked on the sender before the trip: 24 is the top of the 1 to 24 range the
        // register serves.
        YetiMessageMemberUpdateTeam update = new YetiMessageMemberUpdateTeam(UUID_A, "Steve", data());
        assertEquals(24, update.getId());
        update = roundTrip(update);
        assertEquals(UUID_A, update.getUniqueId());
        assertEquals("Steve", update.getName());
        assertEquals(data(), update.getData());
    }

    @Test
    void clanMessages() {
        YetiMessageMemberChat chat = roundTrip(new YetiMessageMemberChat(UUID_A, "Steve", "hi", ChatMode.MOD));
        assertEquals(UUID_A, chat.getUniqueId());
        assertEquals("hi", chat.getMessage());
        assertEquals(ChatMode.MOD, chat.getChatMode());

        // Clan id 9 and the vault name travel beside the member fields.
        YetiMessageMemberOpenVault vault = roundTrip(new YetiMessageMemberOpenVault(UUID_A, "Steve", 9, "main"));
        assertEquals("Steve", vault.getName());
        assertEquals(9, vault.getClanId());
        assertEquals("main", vault.getVaultName());

        // Booster messages carry a team id and an activator UUID instead of a member name,
        // followed by the whole booster.
        YetiMessageTeamBoosterActivate activate = roundTrip(new YetiMessageTeamBoosterActivate(9, UUID_A, booster()));
        assertEquals(9, activate.getTeamId());
        assertEquals(UUID_A, activate.getActivator());
        assertEquals(booster(), activate.getBooster());

        // The response adds a success flag; true is used so a default false cannot pass.
        YetiMessageTeamBoosterActivateResponse activated = roundTrip(
                new YetiMessageTeamBoosterActivateResponse(9, UUID_A, booster(), true));
        assertEquals(9, activated.getTeamId());
        assertEquals(UUID_A, activated.getActivator());
        assertEquals(booster(), activated.getBooster());
        assertEquals(true, activated.isSuccess());

        YetiMessageTeamData teamData = roundTrip(new YetiMessageTeamData(9, "bank"));
        assertEquals(9, teamData.getTeamId());
        assertEquals("bank", teamData.getIdentifier());

        YetiMessageTeamDataResponse teamDataResponse = roundTrip(new YetiMessageTeamDataResponse(9, data()));
        assertEquals(9, teamDataResponse.getTeamId());
        assertEquals(data(), teamDataResponse.getData());

        // Disband carries only the team id.
        assertEquals(9, roundTrip(new YetiMessageTeamDisband(9)).getTeamId());

        YetiMessageTeamMemberData memberData = roundTrip(new YetiMessageTeamMemberData(UUID_A, "Steve", "role"));
        assertEquals(UUID_A, memberData.getUniqueId());
        assertEquals("role", memberData.getIdentifier());

        YetiMessageTeamMemberDataResponse memberDataResponse = roundTrip(
                new YetiMessageTeamMemberDataResponse(UUID_A, "Steve", data()));
        assertEquals("Steve", memberDataResponse.getName());
        assertEquals(data(), memberDataResponse.getData());

        // The fractional 12.5 shows the amount is not narrowed to a whole number, unlike the
        // statistic value further down.
        YetiMessageTransaction transaction = roundTrip(new YetiMessageTransaction(UUID_A, "Steve", VERIFICATION, 12.5,
                BankType.RUBIES, TransactionType.WITHDRAW));
        assertEquals(UUID_A, transaction.getUniqueId());
        assertEquals(VERIFICATION, transaction.getVerificationId());
        assertEquals(12.5, transaction.getAmount());
        assertEquals(BankType.RUBIES, transaction.getBankType());
        assertEquals(TransactionType.WITHDRAW, transaction.getTransactionType());

        // The response repeats the request's fields plus success, under the same verification id.
        YetiMessageTransactionReponse transactionResponse = roundTrip(new YetiMessageTransactionReponse(UUID_A, "Steve",
                VERIFICATION, 3, BankType.EXP, TransactionType.DEPOSIT, true));
        assertEquals(VERIFICATION, transactionResponse.getVerificationId());
        assertEquals(3, transactionResponse.getAmount());
        assertEquals(BankType.EXP, transactionResponse.getBankType());
        assertEquals(TransactionType.DEPOSIT, transactionResponse.getTransactionType());
        assertEquals(true, transactionResponse.isSuccess());
    }

    @Test
    void memberFieldsTravelUnderTheirKeys() {
        // Pins the exact layout: uuid and name from the member base, the verification id, the
        // amount as a double even though the int 1 was passed, and bank and transaction as
        // ordinals, RUBIES and WITHDRAW both being 1.
        assertEquals(JsonParser.parseString("{\"uuid\":\"" + UUID_A + "\",\"name\":\"Steve\",\"verification\":42,"
                        + "\"amount\":1.0,\"bank\":1,\"transaction\":1}"),
                wire(new YetiMessageTransaction(UUID_A, "Steve", VERIFICATION, 1, BankType.RUBIES, TransactionType.WITHDRAW)));
    }

    @Test
    void receiveSkipsWhatItCannotRead() {
        // The second entry is not a UUID; receive drops it and keeps the valid one rather than
        // failing the whole message.
        JsonObject pings = JsonParser.parseString("{\"players\":[\"" + UUID_A + "\",\"no-uuid\"]}").getAsJsonObject();
        // Id 12 must be the pings message, or the assignment throws ClassCastException.
        YetiMessageMemberPings decodedPings = decode(12, pings);
        assertEquals(List.of(UUID_A), decodedPings.getPlayers());

        // Three bad shapes at once: a command that is a number rather than an object, a language
        // entry whose type names no TeamLang constant, and a language entry that is a bare number.
        JsonObject response = JsonParser.parseString("{\"identifier\":\"lang\",\"commands\":[1],\"language\":["
                + "{\"type\":\"GONE\",\"value\":\"x\"},{\"type\":\"CHAT_TEAM\",\"value\":\"Team\"},2]}").getAsJsonObject();
        YetiMessageRequestDataResponse decoded = decode(4, response);
        // Each bad entry is skipped on its own: the commands list ends empty and only the
        // CHAT_TEAM entry survives.
        assertEquals(List.of(), decoded.getCommands());
        assertEquals(Map.of(TeamLang.CHAT_TEAM, "Team"), decoded.getLanguage());
    }

    @Test
    void outOfRangeOrdinalsAndFractionsDecodeAsDocumented() {
        // Starts from a valid wire form, then corrupts one field.
        JsonObject input = wire(new YetiMessageMemberInput(UUID_A, "Steve", "home", false,
                YetiMessageMemberInput.RequestType.EXP));
        // Replaces EXP's ordinal with 7, which this test treats as past the end of RequestType.
        input.addProperty("type", 7);
        YetiMessageMemberInput decodedInput = decode(7, input);
        // An out-of-range ordinal decodes as CHAT instead of throwing.
        assertEquals(YetiMessageMemberInput.RequestType.CHAT, decodedInput.getType());

        YetiMessageStatisticChange stat = roundTrip(new YetiMessageStatisticChange(UUID_A, "Steve", YetiStats.KILLS,
                YetiStatChange.ADD, new BigDecimal("2.75")));
        // The value crosses as a whole number: 2.75 comes back as 2, so the fraction is dropped,
        // not rounded up to 3.
        assertEquals(BigDecimal.valueOf(2), stat.getValue());
    }
}
