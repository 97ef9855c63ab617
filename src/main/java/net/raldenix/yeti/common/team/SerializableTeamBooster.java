/*
 * Data holder for a team booster (duration, multiplier, type name and expiry) that converts to and
 * from a JSON object under matching keys. Lombok @Data generates the accessors, and deserialize
 * fills a fresh instance through the setters.
 */
package net.raldenix.yeti.common.team;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import lombok.Data;

import net.raldenix.polar.common.util.gson.GsonSerializable;
import net.raldenix.polar.common.util.gson.JsonBuilder;

import org.jetbrains.annotations.NotNull;

@Data
public class SerializableTeamBooster implements GsonSerializable {
    private long duration;
    private double multiplier;
    private String boosterType;
    /**
     * Starts at -1 until set; deserialize always overwrites it with the stored value.
     */
    private long expires = -1;

    @Override
    @NotNull
    public JsonElement serialize() {
        // The boosterType field is written under the key "type", which is the key deserialize
        // reads back.
        return JsonBuilder.object()
                .add("duration", duration)
                .add("multiplier", multiplier)
                .add("type", boosterType)
                .add("expires", expires)
                .build();
    }

    /**
     * Expects an object holding all four keys. A missing key makes get return null, so the
     * following getAs call throws, and a non-object element throws from getAsJsonObject.
     */
    public static SerializableTeamBooster deserialize(JsonElement element) {
        JsonObject asJsonObject = element.getAsJsonObject();
        SerializableTeamBooster booster = new SerializableTeamBooster();
        booster.setBoosterType(asJsonObject.get("type").getAsString());
        booster.setDuration(asJsonObject.get("duration").getAsLong());
        booster.setMultiplier(asJsonObject.get("multiplier").getAsDouble());
        booster.setExpires(asJsonObject.get("expires").getAsLong());

        return booster;
    }
}
