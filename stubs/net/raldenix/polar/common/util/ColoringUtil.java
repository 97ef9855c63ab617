// Stand-in for the maker's messaging framework, which can't be had: only what this library calls.
package net.raldenix.polar.common.util;

/**
 * The colours a team tag can be shown in.
 */
public enum ColoringUtil
{
    SILVER,
    WHITE,
    LIGHT_BLUE,
    LIME,
    ORANGE
}
