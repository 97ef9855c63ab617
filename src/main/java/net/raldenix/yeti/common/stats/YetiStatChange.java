/*
 * How a statistic change applies its value; fromId maps ordinals back, so 2 gives SET and 3 gives
 * ADD.
 */
package net.raldenix.yeti.common.stats;

public enum YetiStatChange {
    ADD,
    REMOVE,
    SET;

    public static final YetiStatChange[] CACHE = values();

    /**
     * Unknown ordinals fall back to ADD.
     */
    public static YetiStatChange fromId(int id) {
        return (id >= 0 && id < CACHE.length) ? CACHE[id] : CACHE[0];
    }
}
