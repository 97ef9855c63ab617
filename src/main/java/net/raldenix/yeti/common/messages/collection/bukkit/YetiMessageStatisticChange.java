/*
 * Member message of type BUKKIT reporting a change to one statistic: which YetiStat, which
 * YetiStatChange kind, and an amount. The stat travels as its identifier string and is looked up
 * with YetiStats.fromId. The change kind goes as its ordinal, and the amount goes as a long.
 */
package net.raldenix.yeti.common.messages.collection.bukkit;

import java.math.BigDecimal;
import java.util.UUID;

import net.raldenix.polar.common.messages.collection.MessageType;
import net.raldenix.polar.common.messages.networking.MessageInputStream;
import net.raldenix.polar.common.messages.networking.MessageOutputStream;
import net.raldenix.yeti.common.messages.YetiMemberMessage;
import net.raldenix.yeti.common.stats.YetiStat;
import net.raldenix.yeti.common.stats.YetiStatChange;
import net.raldenix.yeti.common.stats.YetiStats;

public class YetiMessageStatisticChange extends YetiMemberMessage
{
    private YetiStat stat;
    private YetiStatChange type;
    private BigDecimal value;

    public YetiMessageStatisticChange(UUID uuid, String name, YetiStat stat, YetiStatChange type, BigDecimal value)
    {
        super(uuid, name);
        this.stat = stat;
        this.type = type;
        this.value = value;
    }

    @Override
    public void send(MessageOutputStream messageOutputStream)
    {
        super.send(messageOutputStream);
        messageOutputStream.add("stat", stat.getIdentifier());
        // The change kind is sent as its ordinal, so reordering YetiStatChange constants alters
        // what the receiver decodes.
        messageOutputStream.add("type", type.ordinal());
        // longValue drops any fractional part and keeps only the low 64 bits of larger values; for
        // example, 12.75 is sent as 12.
        messageOutputStream.add("amount", value.longValue());
    }

    @Override
    public void receive(MessageInputStream messageInputStream)
    {
        super.receive(messageInputStream);
        stat = YetiStats.fromId(messageInputStream.get("stat").getAsString());
        type = YetiStatChange.fromId(messageInputStream.get("type").getAsInt());
        // BigDecimal.valueOf(long) gives scale 0, so the received value is always a whole number.
        value = BigDecimal.valueOf(messageInputStream.get("amount").getAsLong());
    }

    @Override
    public MessageType getMessageType()
    {
        return MessageType.BUKKIT;
    }

    public YetiStat getStat()
    {
        return stat;
    }

    public YetiStatChange getType()
    {
        return type;
    }

    public BigDecimal getValue()
    {
        return value;
    }

    public YetiMessageStatisticChange()
    {}
}
