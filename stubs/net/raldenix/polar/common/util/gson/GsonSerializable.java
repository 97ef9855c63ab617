// Stand-in for the maker's messaging framework, which can't be had: only what this library calls.
package net.raldenix.polar.common.util.gson;

import com.google.gson.JsonElement;

import org.jetbrains.annotations.NotNull;

public interface GsonSerializable
{
    @NotNull
    JsonElement serialize();
}
