/*
 * Fixed table of fifteen team levels. Each level has a base cost, an exp cost, a ruby cost, a
 * member cap, vault rows and a tag colour. Callers look a level up by its number through getLevel,
 * which scans a cached array of all constants.
 */
package net.raldenix.yeti.common.team;

import net.raldenix.polar.common.util.ColoringUtil;

public enum TeamLevel {
    /**
     * Level 1 costs nothing and allows 7 members. Each later row raises all three costs, and the
     * tag colour changes every three levels.
     */
    LEVEL_1(1, 0, 0, 0, 7, 0, ColoringUtil.SILVER),
    LEVEL_2(2, 1_000, 1_035, 20, 7, 0, ColoringUtil.SILVER),
    LEVEL_3(3, 1_500, 1_223, 30, 8, 0, ColoringUtil.SILVER),

    LEVEL_4(4, 2_500, 1_475, 50, 8, 0, ColoringUtil.WHITE),
    LEVEL_5(5, 4_000, 1_793, 60, 9, 1, ColoringUtil.WHITE),
    LEVEL_6(6, 5_000, 2_084, 80, 9, 1, ColoringUtil.WHITE),

    LEVEL_7(7, 6_500, 2_473, 100, 10, 1, ColoringUtil.LIGHT_BLUE),
    LEVEL_8(8, 7_000, 2_913, 125, 10, 1, ColoringUtil.LIGHT_BLUE),
    LEVEL_9(9, 8_000, 3_506, 150, 10, 1, ColoringUtil.LIGHT_BLUE),

    LEVEL_10(10, 9_000, 4_284, 175, 11, 2, ColoringUtil.LIME),
    LEVEL_11(11, 12_500, 4_840, 200, 11, 2, ColoringUtil.LIME),
    LEVEL_12(12, 14_000, 5_042, 250, 11, 2, ColoringUtil.LIME),

    LEVEL_13(13, 16_500, 6_026, 300, 12, 2, ColoringUtil.ORANGE),
    LEVEL_14(14, 18_500, 7_293, 350, 12, 2, ColoringUtil.ORANGE),
    LEVEL_15(15, 20_000, 8_605, 500, 12, 3, ColoringUtil.ORANGE),
    ;
    //      LEVEL | COSTS | COSTS_EXP | COSTS_RUBIES | MEMBERS | VAULT_ROWS | TAG_COLOR

    public static final TeamLevel[] CACHE = TeamLevel.values();

    /**
     * Linear search by level number. Numbers outside 1-15, such as 0 or 16, return LEVEL_1 rather
     * than null, e.g. getLevel(16) gives LEVEL_1 and getLevel(10) gives LEVEL_10.
     */
    public static TeamLevel getLevel(int level) {
        for (TeamLevel lvl : CACHE) {
            if (lvl.getLevel() == level)
                return lvl;
        }

        return TeamLevel.LEVEL_1;
    }

    private final int level;
    private final int costs;
    private final int costsExp;
    private final int costsRubies;
    /**
     * Member cap, from 7 at level 1 up to 12 at levels 13 to 15.
     */
    private final int members;
    /**
     * Rows per level in the table: 0 for levels 1-4, 1 for 5-9, 2 for 10-14 and 3 at 15.
     */
    private final int vaultRows;
    private final ColoringUtil clanTagColor;

    TeamLevel(int level, int costs, int costsExp, int costsRubies, int members, int vaultRows, ColoringUtil clanTagColor) {
        this.level = level;
        this.costs = costs;
        this.costsExp = costsExp;
        this.costsRubies = costsRubies;
        this.members = members;
        this.vaultRows = vaultRows;
        this.clanTagColor = clanTagColor;
    }

    public int getLevel() {
        return level;
    }

    public int getCosts() {
        return costs;
    }

    public int getCostsExp() {
        return costsExp;
    }

    public int getCostsRubies() {
        return costsRubies;
    }

    public int getMembers() {
        return members;
    }

    public int getVaultRows() {
        return vaultRows;
    }

    public ColoringUtil getClanTagColor() {
        return clanTagColor;
    }
}
