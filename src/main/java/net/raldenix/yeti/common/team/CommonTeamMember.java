/*
 * Shared view of one player's place in a team (team id, role, title, chat mode), with a default
 * JSON form built from those getters.
 */
package net.raldenix.yeti.common.team;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import net.raldenix.polar.common.util.gson.GsonSerializable;
import net.raldenix.yeti.common.team.perms.TeamRole;

import org.jetbrains.annotations.NotNull;

public interface CommonTeamMember extends GsonSerializable {

    UUID getUniqueId();

    String getName();

    long getTeamId();

    default boolean hasTeam() {
        // Any team id of zero or below counts as having no team.
        return getTeamId() > 0;
    }

    TeamRole getRole();

    String getTitle();

    ChatMode getChatMode();

    @Override
    @NotNull
    default JsonElement serialize() {
        JsonObject object = new JsonObject();

        object.addProperty("new", true);
        object.addProperty("teamId", getTeamId());
        // Role is written by its enum name and chat mode by its number, which ChatMode.getFromId
        // maps back to a mode.
        object.addProperty("role", getRole().name());
        object.addProperty("title", getTitle());
        object.addProperty("chatMode", getChatMode().value);

        return object;
    }
}
