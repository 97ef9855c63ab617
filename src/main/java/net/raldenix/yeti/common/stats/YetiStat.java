package net.raldenix.yeti.common.stats;

/**
 * A statistic, sent by its identifier.
 */
public interface YetiStat {

    String getIdentifier();
}
