/*
 * Drives the default behaviour of CommonTeam and CommonTeamMember through minimal implementations,
 * and checks serialization and lookups of the team value types: bank, booster, ban info, chat
 * modes and levels. Team's fields are mutable, so a test can change level or home and call the
 * same methods again.
 */
package net.raldenix.yeti.common.team;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Set;
import java.util.UUID;

import net.raldenix.yeti.common.lang.TeamLang;
import net.raldenix.yeti.common.team.perms.TeamRole;

import org.junit.jupiter.api.Test;

class TeamModelTest {

    /**
     * Fixed rather than random, so the expected JSON can contain it as literal text.
     */
    private static final UUID UUID_A = UUID.fromString("00000000-0000-0000-0000-00000000000a");

    /**
     * A team as a caller implements it.
     */
    private static class Team implements CommonTeam {
        private long foundedDate = 1000;
        private YetiLocation home;
        private int level = 1;

        public long getId() {
            return 7;
        }

        public long getFoundedDate() {
            return foundedDate;
        }

        public void setFoundedDate(long foundedDate) {
            this.foundedDate = foundedDate;
        }

        public String getTag() {
            return "Ice-Team!";
        }

        public String getDescription() {
            return "cold";
        }

        public Set<UUID> getTeamMembersUUID() {
            return Set.of(UUID_A);
        }

        public YetiLocation getHome() {
            return home;
        }

        public int getLevel() {
            return level;
        }
    }

    /**
     * Naming the record component getTeamId makes the generated accessor getTeamId(), which
     * supplies the team id in these tests.
     */
    private record Member(long getTeamId) implements CommonTeamMember {
        public UUID getUniqueId() {
            return UUID_A;
        }

        public String getName() {
            return "Steve";
        }

        public TeamRole getRole() {
            return TeamRole.MODERATOR;
        }

        public String getTitle() {
            return "Elder";
        }

        public ChatMode getChatMode() {
            return ChatMode.MOD;
        }
    }

    @Test
    void teamSerializesWithHomeNullWhenAbsent() {
        Team team = new Team();
        // With no home, the key is written as JSON null rather than left out, and "new" is true.
        assertEquals(JsonParser.parseString("{\"new\":true,\"id\":7,\"foundedDate\":1000,\"tag\":\"Ice-Team!\","
                + "\"description\":\"cold\",\"players\":[\"" + UUID_A + "\"],\"home\":null,\"level\":1}"), team.serialize());

        team.home = new YetiLocation();
        team.home.setWorld("world");
        team.home.setX(1.5);
        team.home.setYaw(90);
        // The home nests as a location object, with unset y, z and pitch appearing as 0.
        assertEquals(JsonParser.parseString("{\"world\":\"world\",\"x\":1.5,\"y\":0,\"z\":0,\"yaw\":90,\"pitch\":0}"),
                team.serialize().getAsJsonObject().get("home"));
    }

    @Test
    void teamTagSizeAndVaultRows() {
        Team team = new Team();
        // The comparison tag lower-cases and drops the hyphen and exclamation mark: "Ice-Team!"
        // becomes "iceteam".
        assertEquals("iceteam", team.getComparisonTag());
        assertEquals(1, team.getSize());
        // Level to vault-row pairs at each boundary: 2 gives 0, 3 to 9 give 1, 10 to 14 give 2,
        // and 15 gives 3.
        int[][] levelRows = {{2, 0}, {3, 1}, {9, 1}, {10, 2}, {14, 2}, {15, 3}};
        for (int[] levelRow : levelRows) {
            team.level = levelRow[0];
            assertEquals(levelRow[1], team.getVaultRows(), "level " + levelRow[0]);
        }
    }

    @Test
    void memberSerializesRoleByNameAndChatModeByValue() {
        // The role is written by its name and the chat mode by its number, MOD being 2.
        assertEquals(JsonParser.parseString("{\"new\":true,\"teamId\":5,\"role\":\"MODERATOR\",\"title\":\"Elder\","
                + "\"chatMode\":2}"), new Member(5).serialize());
        // hasTeam holds for team id 5 but not for 0 or the negative -1.
        assertTrue(new Member(5).hasTeam());
        assertFalse(new Member(0).hasTeam());
        assertFalse(new Member(-1).hasTeam());
    }

    @Test
    void bankBoosterAndBanInfoSerializeAndComeBack() {
        TeamBank bank = new TeamBank();
        bank.setMoney(12.5);
        bank.setRubies(3);
        bank.setExp(400);
        // Equality after the trip shows all three balances survive.
        assertEquals(bank, TeamBank.deserialize(bank.serialize()));

        SerializableTeamBooster booster = new SerializableTeamBooster();
        booster.setBoosterType("money");
        booster.setDuration(60);
        booster.setMultiplier(2);
        // A booster given only type, duration and multiplier writes expires as -1.
        assertEquals(-1, booster.serialize().getAsJsonObject().get("expires").getAsLong());
        assertEquals(booster, SerializableTeamBooster.deserialize(booster.serialize()));

        UUID banned = UUID.randomUUID();
        TeamBanInfo info = TeamBanInfo.deserialize(new TeamBanInfo(UUID_A, banned, 99).serialize());
        assertEquals(UUID_A, info.getBanner());
        assertEquals(banned, info.getBanned());
        assertEquals(99, info.getTime());
        // deserialize answers null, not an exception, for JSON null and for a value that is not an
        // object.
        assertNull(TeamBanInfo.deserialize(JsonNull.INSTANCE));
        assertNull(TeamBanInfo.deserialize(new JsonPrimitive("ban")));
    }

    @Test
    void chatModeOrderCycleLookupAndName() {
        // The modes rank PUBLIC below TEAM below MOD.
        assertTrue(ChatMode.MOD.isAtLeast(ChatMode.TEAM));
        assertFalse(ChatMode.PUBLIC.isAtLeast(ChatMode.TEAM));
        assertTrue(ChatMode.PUBLIC.isAtMost(ChatMode.TEAM));
        assertFalse(ChatMode.MOD.isAtMost(ChatMode.TEAM));
        // getNext cycles through the three and wraps from MOD back to PUBLIC.
        assertEquals(ChatMode.TEAM, ChatMode.PUBLIC.getNext());
        assertEquals(ChatMode.MOD, ChatMode.TEAM.getNext());
        assertEquals(ChatMode.PUBLIC, ChatMode.MOD.getNext());
        // Id 2 is MOD; the out-of-range 5 falls back to PUBLIC.
        assertEquals(ChatMode.MOD, ChatMode.getFromId(2));
        assertEquals(ChatMode.PUBLIC, ChatMode.getFromId(5));
        // toString shows the TeamLang default text rather than the constant name.
        assertEquals(TeamLang.CHAT_TEAM.getMessage(), ChatMode.TEAM.toString());
    }

    @Test
    void teamLevelLookupFallsBackToFirstLevel() {
        // Exact levels map to their constant, which also reports vault rows: 3 for level 15, as in
        // the team test.
        assertEquals(TeamLevel.LEVEL_10, TeamLevel.getLevel(10));
        assertEquals(3, TeamLevel.getLevel(15).getVaultRows());
        // Both 0 and 16 lie outside the defined levels and fall back to LEVEL_1.
        assertEquals(TeamLevel.LEVEL_1, TeamLevel.getLevel(0));
        assertEquals(TeamLevel.LEVEL_1, TeamLevel.getLevel(16));
    }
}
