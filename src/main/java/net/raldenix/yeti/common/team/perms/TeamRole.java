package net.raldenix.yeti.common.team.perms;

/**
 * A member's role in a team, serialized by name.
 */
public enum TeamRole {
    MEMBER,
    MODERATOR,
    LEADER
}
