/*
 * Three chat modes ranked by a number (PUBLIC 0, TEAM 1, MOD 2). The number is used to compare
 * modes, step through them, and rebuild a mode from a stored id. It is also the value
 * CommonTeamMember writes as chatMode.
 */
package net.raldenix.yeti.common.team;

import net.raldenix.yeti.common.lang.TeamLang;

public enum ChatMode {
    MOD(2, TeamLang.CHAT_MOD),
    TEAM(1, TeamLang.CHAT_TEAM),
    PUBLIC(0, TeamLang.CHAT_PUBLIC);
    public final int value;
    public final TeamLang nicename;

    ChatMode(int value, TeamLang nicename) {
        this.value = value;
        this.nicename = nicename;
    }

    /**
     * True when this mode ranks the same or higher, e.g. MOD.isAtLeast(TEAM) checks 2 >= 1 and
     * returns true.
     */
    public boolean isAtLeast(ChatMode mode) {
        return this.value >= mode.value;
    }

    public boolean isAtMost(ChatMode mode) {
        return this.value <= mode.value;
    }

    @Override
    public String toString() {
        return this.nicename.getMessage();
    }

    /**
     * Steps PUBLIC to TEAM to MOD, then back to PUBLIC, so repeated calls loop through all three.
     */
    public ChatMode getNext() {
        return switch (this) {
            case PUBLIC -> TEAM;
            case TEAM -> MOD;
            default -> PUBLIC;
        };
    }

    /**
     * Any id with no match, such as 5 or -1, falls back to PUBLIC instead of failing.
     */
    public static ChatMode getFromId(int id) {
        for (ChatMode mode : values()) {
            if (mode.value == id) {
                return mode;
            }
        }
        return PUBLIC;
    }
}
