package net.raldenix.yeti.common.team.bank;

/**
 * The three accounts of a TeamBank.
 */
public enum BankType {
    MONEY,
    RUBIES,
    EXP;

    public static final BankType[] CACHE = values();

    /**
     * Unknown ordinals fall back to MONEY.
     */
    public static BankType fromId(int id) {
        return (id >= 0 && id < CACHE.length) ? CACHE[id] : CACHE[0];
    }
}
