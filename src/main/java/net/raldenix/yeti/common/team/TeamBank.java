/*
 * Team bank balances for money, rubies and exp, with Lombok-generated accessors and a JSON round
 * trip through the same three keys.
 */
package net.raldenix.yeti.common.team;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import lombok.Data;

import net.raldenix.polar.common.util.gson.GsonSerializable;
import net.raldenix.polar.common.util.gson.JsonBuilder;

import org.jetbrains.annotations.NotNull;

@Data
public class TeamBank implements GsonSerializable {
    /**
     * Money can hold fractions, while rubies and exp are whole counts.
     */
    private double money;
    private long rubies;
    private long exp;

    @Override
    @NotNull
    public JsonElement serialize() {
        return JsonBuilder.object()
                .add("money", money)
                .add("rubies", rubies)
                .add("exp", exp)
                .build();
    }

    /**
     * Starts from a new bank and sets each balance from its key. Every key must be present, or the
     * getAs call on the null result throws.
     */
    public static TeamBank deserialize(JsonElement element) {
        JsonObject asJsonObject = element.getAsJsonObject();
        TeamBank teamBank = new TeamBank();
        teamBank.setMoney(asJsonObject.get("money").getAsDouble());
        teamBank.setRubies(asJsonObject.get("rubies").getAsLong());
        teamBank.setExp(asJsonObject.get("exp").getAsLong());

        return teamBank;
    }
}
