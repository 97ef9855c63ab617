// Stand-in for the maker's messaging framework, which can't be had: only what this library calls.
package net.raldenix.polar.common.messages.networking;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Collects the keyed values a message sends into one JSON object, its wire form.
 */
public class MessageOutputStream
{
    private final JsonObject json = new JsonObject();

    public void add(String key, String value)
    {
        json.addProperty(key, value);
    }

    public void add(String key, Number value)
    {
        json.addProperty(key, value);
    }

    public void add(String key, boolean value)
    {
        json.addProperty(key, value);
    }

    public void add(String key, JsonElement value)
    {
        json.add(key, value);
    }

    public JsonObject getJson()
    {
        return json;
    }
}
