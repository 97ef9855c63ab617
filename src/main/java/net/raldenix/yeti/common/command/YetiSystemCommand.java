/*
 * Carries a command's name and aliases as JSON: serialize writes them under "name" and "aliases",
 * and the JsonObject constructor reads that same shape back, so a command can travel inside other
 * messages.
 */
package net.raldenix.yeti.common.command;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import net.raldenix.polar.common.util.gson.GsonSerializable;
import net.raldenix.polar.common.util.gson.JsonBuilder;

import org.jetbrains.annotations.NotNull;

/**
 * A command of the clan system that the server plug-in registers under its name and aliases.
 */
public class YetiSystemCommand implements GsonSerializable {
    private final String name;
    private final List<String> aliases;

    /**
     * Keeps the given list itself, so a List.of argument stays unmodifiable while a decoded
     * command holds a fresh ArrayList.
     */
    public YetiSystemCommand(String name, List<String> aliases) {
        this.name = name;
        this.aliases = aliases;
    }

    /**
     * Reads back what serialize wrote.
     */
    public YetiSystemCommand(JsonObject object) {
        // A missing "name" or "aliases" key makes Gson return null here, and the read fails with a
        // NullPointerException.
        this.name = object.get("name").getAsString();
        this.aliases = new ArrayList<>();
        for (JsonElement alias : object.getAsJsonArray("aliases"))
            this.aliases.add(alias.getAsString());
    }

    public String getName() {
        return name;
    }

    public List<String> getAliases() {
        return aliases;
    }

    @Override
    @NotNull
    public JsonElement serialize() {
        return JsonBuilder.object()
                .add("name", name)
                .add("aliases", JsonBuilder.array().addAll(aliases.stream().map(JsonPrimitive::new)).build())
                .build();
    }
}
