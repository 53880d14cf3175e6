/*
 * Adapts tree-based JsonSerializer and JsonDeserializer objects to Gson's streaming TypeAdapter. A
 * SingleTypeFactory, made by one of the static factory methods, decides for each requested type
 * whether to build an ElementAdapter. That adapter turns the stream into a JsonElement tree and
 * back, and passes a Context that routes nested conversions through the same Gson. When the
 * serializer or deserializer is absent, that direction goes to the next adapter Gson finds after
 * this factory, which is looked up once and then cached.
 */
package MiroTor;

import java.io.IOException;
import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;
import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.Streams;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonParseException;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class ElementAdapter<T> extends TypeAdapter<T> {

    /**
     * Nested serialize and deserialize calls from user code go back through converter, so every
     * registered adapter also applies to child values.
     */
    private final class Context implements JsonSerializationContext, JsonDeserializationContext {
        @Override
        public JsonElement serialize(Object src) {
            return converter.toJsonTree(src);
        }

        @Override
        public JsonElement serialize(Object src, Type typeOfSrc) {
            return converter.toJsonTree(src, typeOfSrc);
        }

        @Override
        public <R> R deserialize(JsonElement json, Type typeOfT)
            throws JsonParseException {
            return converter.fromJson(json, typeOfT);
        }
    }

    private final Context context = new Context();
    private final JsonSerializer<T> serializer;
    private final JsonDeserializer<T> deserializer;
    final Gson converter;
    private final TypeToken<T> typeToken;
    private final TypeAdapterFactory skipPast;
    /**
     * Stays null until a read or write finds its own handler missing.
     */
    private TypeAdapter<T> delegate;

    public ElementAdapter(JsonSerializer<T> serializer,
            JsonDeserializer<T> deserializer, Gson converter,
            TypeToken<T> typeToken, TypeAdapterFactory skipPast) {
                this.serializer = serializer;
                this.deserializer = deserializer;
                this.converter = converter;
                this.typeToken = typeToken;
                this.skipPast = skipPast;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (deserializer == null) {
            return delegate().read(in);
        }

        // The whole value is buffered as a tree, and a JSON null returns null, so the deserializer
        // is only handed non-null elements.
        JsonElement value = Streams.parse(in);
        if (value.isJsonNull()) {
            return null;
        }

        return deserializer.deserialize(value, typeToken.getType(), context);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (serializer == null) {
            delegate().write(out, value);
            return;
        }

        if (value == null) {
            out.nullValue();
            return;
        }

        JsonElement tree = serializer.serialize(value, typeToken.getType(), context);
        Streams.write(tree, out);
	}

    // Lazily looks up the next adapter for this type, skipping this adapter's factory.
    private TypeAdapter<T> delegate() {
        TypeAdapter<T> d = delegate;
        // Without skipPast, Gson could return this same adapter and the call would recurse.
        return (d != null) ? d : (delegate = converter.getDelegateAdapter(skipPast, typeToken));
    }

    private static final class SingleTypeFactory implements TypeAdapterFactory {
        private final JsonSerializer<?> serializer;
        private final JsonDeserializer<?> deserializer;
        private final TypeToken<?> exactType;
        private final boolean matchRawType;
        private final Class<?> hierarchyType;

        SingleTypeFactory(Object serializer, TypeToken<?> exactType,
                boolean matchRawType, Class<?> hierarchyType) {
            // One object may implement both interfaces; each cast keeps it only in the roles it
            // fits, and the check below rejects an object that fits neither.
            this.serializer = (serializer instanceof JsonSerializer) ? ((JsonSerializer) serializer) : null;
            this.deserializer = (serializer instanceof JsonDeserializer) ? ((JsonDeserializer) serializer) : null;
            $Gson$Preconditions.checkArgument(this.serializer != null || this.deserializer != null);
            this.exactType = exactType;
            this.matchRawType = matchRawType;
            this.hierarchyType = hierarchyType;
        }

        @Override
        public <T> TypeAdapter<T> create(Gson converter, TypeToken<T> type) {
            // Example: an exactType for the raw class List with matchRawType set matches a request
            // for List<String>, because the stored type is that request's raw class; with no
            // exactType, any subtype of hierarchyType matches.
            boolean matches = (exactType != null)
                                ? (exactType.equals(type) || matchRawType
                                        && exactType.getType() == type.getRawType())
                                : hierarchyType.isAssignableFrom(type.getRawType());
            // Returning null tells Gson that this factory declines the type.
            return matches ? new ElementAdapter<T>((JsonSerializer<T>) serializer, (JsonDeserializer<T>) deserializer,
                                    converter, type, this) : null;
        }
    }

    public static TypeAdapterFactory newFactory(TypeToken<?> exactType, Object converter) {
        return new SingleTypeFactory(converter, exactType, false, null);
    }

    public static TypeAdapterFactory newExactFactory(TypeToken<?> exactType, Object converter) {
        // True only for a token that is a plain class, which enables the raw-type match for
        // parameterised requests.
        boolean isExact = (exactType.getType() == exactType.getRawType());
        return new SingleTypeFactory(converter, exactType, isExact, null);
    }

    public static TypeAdapterFactory newFactoryForClass(Class<?> hierarchyType, Object converter) {
        return new SingleTypeFactory(converter, null, false, hierarchyType);
    }
}
