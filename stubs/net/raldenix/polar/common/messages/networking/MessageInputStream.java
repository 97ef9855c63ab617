// Stand-in for the maker's messaging framework, which can't be had: only what this library calls.
package net.raldenix.polar.common.messages.networking;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Gives a received message the values of its wire form by key.
 */
public class MessageInputStream
{
    private final JsonObject json;

    public MessageInputStream(JsonObject json)
    {
        this.json = json;
    }

    /**
     * Null where the key is absent.
     */
    public JsonElement get(String key)
    {
        return json.get(key);
    }

    public JsonArray getAsJsonArray(String key)
    {
        return json.getAsJsonArray(key);
    }
}
