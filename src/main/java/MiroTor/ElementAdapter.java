package MiroTor;

import java.io.IOException;
import java.lang.reflect.Type;

import JTzKqRr_parking.TypeHolder;
import Zenvelor.Preconditions;
import Zenvelor.Streams;
import vyXUAyF_parking.AdapterFactory;
import vyXUAyF_parking.ConversionException;
import vyXUAyF_parking.Converter;
import vyXUAyF_parking.DeserializationContext;
import vyXUAyF_parking.Deserializer;
import vyXUAyF_parking.Element;
import vyXUAyF_parking.SerializationContext;
import vyXUAyF_parking.Serializer;
import vyXUAyF_parking.ValueAdapter;
import zzXn1Go_parking.TokenReader;
import zzXn1Go_parking.TokenWriter;

public final class ElementAdapter<T> extends ValueAdapter<T> {

    private final class Context implements SerializationContext, DeserializationContext {
        @Override
        public Element serialize(Object src) {
            return converter.toElement(src);
        }

        @Override
        public Element serialize(Object src, Type typeOfSrc) {
            return converter.toElement(src, typeOfSrc);
        }

        @Override
        public <R> R deserialize(Element json, Type typeOfT)
            throws ConversionException {
            return converter.fromElement(json, typeOfT);
        }
    }

    private final Context context = new Context();
    private final Serializer<T> serializer;
    private final Deserializer<T> deserializer;
    final Converter converter;
    private final TypeHolder<T> typeToken;
    private final AdapterFactory skipPast;
    private ValueAdapter<T> delegate;

    public ElementAdapter(Serializer<T> serializer,
            Deserializer<T> deserializer, Converter converter,
            TypeHolder<T> typeToken, AdapterFactory skipPast) {
                this.serializer = serializer;
                this.deserializer = deserializer;
                this.converter = converter;
                this.typeToken = typeToken;
                this.skipPast = skipPast;
    }

    @Override
    public T read(TokenReader in) throws IOException {
        if (deserializer == null) {
            return delegate().read(in);
        }

        Element value = Streams.parse(in);
        if (value.isJsonNull()) {
            return null;
        }

        return deserializer.deserialize(value, typeToken.getType(), context);
    }

    @Override
    public void write(TokenWriter out, T value) throws IOException {
        if (serializer == null) {
            delegate().write(out, value);
            return;
        }

        if (value == null) {
            out.nullValue();
            return;
        }

        Element tree = serializer.serialize(value, typeToken.getType(), context);
        Streams.write(tree, out);
	}

    // Lazily looks up the next adapter for this type, skipping this adapter's factory.
    private ValueAdapter<T> delegate() {
        ValueAdapter<T> d = delegate;
        return (d != null) ? d : (delegate = converter.getAdapter(skipPast, typeToken));
    }

    private static final class SingleTypeFactory implements AdapterFactory {
        private final Serializer<?> serializer;
        private final Deserializer<?> deserializer;
        private final TypeHolder<?> exactType;
        private final boolean matchRawType;
        private final Class<?> hierarchyType;

        SingleTypeFactory(Object serializer, TypeHolder<?> exactType,
                boolean matchRawType, Class<?> hierarchyType) {
            this.serializer = (serializer instanceof Serializer) ? ((Serializer) serializer) : null;
            this.deserializer = (serializer instanceof Deserializer) ? ((Deserializer) serializer) : null;
            Preconditions.checkArgument(this.serializer != null || this.deserializer != null);
            this.exactType = exactType;
            this.matchRawType = matchRawType;
            this.hierarchyType = hierarchyType;
        }

        @Override
        public <T> ValueAdapter<T> create(Converter converter, TypeHolder<T> type) {
            boolean matches = (exactType != null)
                                ? (exactType.equals(type) || matchRawType
                                        && exactType.getType() == type.getRawType())
                                : hierarchyType.isAssignableFrom(type.getRawType());
            return matches ? new ElementAdapter<T>((Serializer<T>) serializer, (Deserializer<T>) deserializer,
                                    converter, type, this) : null;
        }
    }

    public static AdapterFactory newFactory(TypeHolder<?> exactType, Object converter) {
        return new SingleTypeFactory(converter, exactType, false, null);
    }

    public static AdapterFactory newExactFactory(TypeHolder<?> exactType, Object converter) {
        boolean isExact = (exactType.getType() == exactType.getRawType());
        return new SingleTypeFactory(converter, exactType, isExact, null);
    }

    public static AdapterFactory newFactoryForClass(Class<?> hierarchyType, Object converter) {
        return new SingleTypeFactory(converter, null, false, hierarchyType);
    }
}
