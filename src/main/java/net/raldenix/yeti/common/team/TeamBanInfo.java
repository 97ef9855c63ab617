/*
 * Immutable record of one team ban: the UUID of the member who issued it, the banned member's
 * UUID, and a time value. serialize and deserialize use the same three keys, so output from one
 * can be read by the other.
 */
package net.raldenix.yeti.common.team;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import net.raldenix.polar.common.util.gson.GsonSerializable;

import org.jetbrains.annotations.NotNull;

public class TeamBanInfo implements GsonSerializable {

    private final UUID banner, banned;
    private final long time;

    public TeamBanInfo(UUID banner, UUID banned, long time) {
        this.banner = banner;
        this.banned = banned;
        this.time = time;
    }

    public UUID getBanner() {
        return this.banner;
    }

    public UUID getBanned() {
        return this.banned;
    }

    public long getTime() {
        return this.time;
    }

    @Override
    @NotNull
    public JsonElement serialize() {
        JsonObject object = new JsonObject();
        // UUIDs are written in their standard string form, which UUID.fromString parses back in
        // deserialize; a null banner or banned throws here.
        object.addProperty("banner", this.banner.toString());
        object.addProperty("banned", this.banned.toString());
        object.addProperty("time", this.time);
        return object;
    }

    /**
     * Input that is not a JSON object, such as an array or JSON null, returns null, so callers
     * must check. An object with a missing key or a malformed UUID throws instead.
     */
    public static TeamBanInfo deserialize(JsonElement element) {
        if (element instanceof JsonObject object) {
            return new TeamBanInfo(UUID.fromString(object.get("banner").getAsString()),
                    UUID.fromString(object.get("banned").getAsString()),
                    object.get("time").getAsLong());
        }
        return null;

    }
}
