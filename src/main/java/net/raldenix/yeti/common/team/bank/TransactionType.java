/*
 * Direction of a bank transaction, sent as its ordinal; fromId turns 1 into WITHDRAW and any
 * out-of-range id into DEPOSIT.
 */
package net.raldenix.yeti.common.team.bank;

public enum TransactionType {
    DEPOSIT,
    WITHDRAW;

    public static final TransactionType[] CACHE = values();

    /**
     * Unknown ordinals fall back to DEPOSIT.
     */
    public static TransactionType fromId(int id) {
        return (id >= 0 && id < CACHE.length) ? CACHE[id] : CACHE[0];
    }
}
