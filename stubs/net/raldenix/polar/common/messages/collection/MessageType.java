// Stand-in for the maker's messaging framework, which can't be had: only what this library calls.
package net.raldenix.polar.common.messages.collection;

/**
 * The side a message is meant for.
 */
public enum MessageType
{
    SYSTEM,
    BUKKIT,
    CLANS
}
