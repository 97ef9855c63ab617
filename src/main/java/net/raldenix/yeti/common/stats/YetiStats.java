/*
 * The built-in statistics, each holding the identifier it travels under; fromId scans the
 * constants for a matching identifier.
 */
package net.raldenix.yeti.common.stats;

public enum YetiStats implements YetiStat {
    KILLS("kills"),
    DEATHS("deaths");

    private final String identifier;

    YetiStats(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Null for an identifier no statistic has.
     */
    public static YetiStat fromId(String identifier) {
        for (YetiStats stat : values()) {
            // Case-sensitive: "kills" finds KILLS, but "Kills" or null yields null.
            if (stat.identifier.equals(identifier))
                return stat;
        }
        return null;
    }
}
