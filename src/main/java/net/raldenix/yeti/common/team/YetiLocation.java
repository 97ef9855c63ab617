/*
 * A world name with position and facing; Lombok's @Data adds accessors, equals and hashCode, and
 * serialize writes each field under its own name.
 */
package net.raldenix.yeti.common.team;

import com.google.gson.JsonElement;

import lombok.Data;

import net.raldenix.polar.common.util.gson.GsonSerializable;
import net.raldenix.polar.common.util.gson.JsonBuilder;

import org.jetbrains.annotations.NotNull;

/**
 * A team's home.
 */
@Data
public class YetiLocation implements GsonSerializable {
    private String world;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;

    @Override
    @NotNull
    public JsonElement serialize() {
        // Unset numbers go out as 0, so a home with only world, x and yaw set still carries y, z
        // and pitch.
        return JsonBuilder.object()
                .add("world", world)
                .add("x", x)
                .add("y", y)
                .add("z", z)
                .add("yaw", yaw)
                .add("pitch", pitch)
                .build();
    }
}
