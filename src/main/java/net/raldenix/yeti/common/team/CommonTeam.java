/*
 * Shared view of a team: id, founding time, tag, description, member UUIDs, home and level.
 * Implementations supply those getters, and the default methods build derived values and the JSON
 * form from them. serialize reads each getter once per key and writes one flat object, with
 * members as an array and home as a nested element.
 */
package net.raldenix.yeti.common.team;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import net.raldenix.polar.common.util.gson.GsonSerializable;
import net.raldenix.polar.common.util.gson.JsonBuilder;

import org.jetbrains.annotations.NotNull;

public interface CommonTeam extends GsonSerializable {

    long getId();

    long getFoundedDate();

    void setFoundedDate(long foundedDate);

    String getTag();

    /**
     * Lowercases, then strips everything outside 0-9 and a-z, so "Ab-1!" becomes "ab1" and tags
     * that differ only in case or symbols compare equal.
     */
    default String getComparisonTag() {
        return getTag().toLowerCase(Locale.ROOT).replaceAll("[^0-9a-z]", "");
    }

    String getDescription();

    Set<UUID> getTeamMembersUUID();

    default int getSize() {
        return getTeamMembersUUID().size();
    }

    YetiLocation getHome();

    int getLevel();

    /**
     * Levels below 3 give 0 rows, 3 to 9 give 1, 10 to 14 give 2, and 15 and above give 3, e.g.
     * level 12 yields 2.
     */
    default int getVaultRows() {
        if (getLevel() < 3)
            return 0;
        if (getLevel() >= 15) {
            return 3;
        } else if (getLevel() >= 10) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    @NotNull
    default JsonElement serialize() {
        JsonObject object = new JsonObject();

        // The "new" key is written as true on every call; the member form writes the same flag.
        object.addProperty("new", true);
        object.addProperty("id", getId());
        object.addProperty("foundedDate", getFoundedDate());
        object.addProperty("tag", getTag());
        object.addProperty("description", getDescription());
        object.add("players", JsonBuilder.array().addUUIDs(getTeamMembersUUID()).build());
        // A null home is written as an explicit JSON null, so the key is always present.
        object.add("home", getHome() != null ? getHome().serialize() : JsonNull.INSTANCE);
        object.addProperty("level", getLevel());

        return object;
    }
}
