// Stand-in for the maker's messaging framework, which can't be had: only what this library calls.
package net.raldenix.polar.common.util.gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collection;
import java.util.UUID;
import java.util.stream.Stream;

/**
 * Chained builders for JSON objects and arrays.
 */
public final class JsonBuilder
{
    private JsonBuilder()
    {}

    public static ObjectBuilder object()
    {
        return new ObjectBuilder();
    }

    public static ArrayBuilder array()
    {
        return new ArrayBuilder();
    }

    public static final class ObjectBuilder
    {
        private final JsonObject object = new JsonObject();

        public ObjectBuilder add(String key, String value)
        {
            object.addProperty(key, value);
            return this;
        }

        public ObjectBuilder add(String key, Number value)
        {
            object.addProperty(key, value);
            return this;
        }

        public ObjectBuilder add(String key, JsonElement value)
        {
            object.add(key, value);
            return this;
        }

        public JsonObject build()
        {
            return object;
        }
    }

    public static final class ArrayBuilder
    {
        private final JsonArray array = new JsonArray();

        /**
         * Each UUID as its string form.
         */
        public ArrayBuilder addUUIDs(Collection<UUID> uuids)
        {
            uuids.forEach(uuid -> array.add(uuid.toString()));
            return this;
        }

        public ArrayBuilder addAll(Stream<? extends JsonElement> elements)
        {
            elements.forEach(array::add);
            return this;
        }

        public ArrayBuilder addSerializables(Collection<? extends GsonSerializable> serializables)
        {
            return addAll(serializables.stream().map(GsonSerializable::serialize));
        }

        public JsonArray build()
        {
            return array;
        }
    }
}
