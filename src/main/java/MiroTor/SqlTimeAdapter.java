/*
 * Converts java.sql.Time to and from JSON strings for Gson. The factory supplies a fresh adapter
 * only for the exact Time class, and the raw read and write overrides forward to the typed
 * methods. Those methods share one SimpleDateFormat whose pattern is produced by
 * XorCipher.xorString.
 */
package MiroTor;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.reflect.TypeToken;
import EvveNor.XorCipher;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class SqlTimeAdapter extends TypeAdapter {

    public static final TypeAdapterFactory FACTORY =
        new TypeAdapterFactory() {
            @Override public <T> TypeAdapter<T> create(
                        Gson converter, TypeToken<T> typeToken) {
                    return (typeToken.getRawType() == Time.class)
                        ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
            }
    };

    private final DateFormat format = new SimpleDateFormat(
        XorCipher.xorString(new byte[]{}, ""));

    @Override public Object read(JsonReader in) throws IOException {
        return readTime(in);
    }

    @Override public void write(JsonWriter out, Object value) throws IOException {
        write(out, (Time) value);
    }

    /**
     * Both typed methods lock the instance because they share the one SimpleDateFormat, which
     * keeps mutable state.
     */
    public synchronized Time readTime(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL)  {
            in.nextNull();
            return null;
        }

        try {
            Date date = format.parse(in.nextString());
            // Only the parsed millisecond value is carried into the new Time.
            return new Time(date.getTime());
        } catch (ParseException e) {
            // Parse failures surface as JsonSyntaxException.
            throw new JsonSyntaxException(e);
        }
    }

    public synchronized void write(JsonWriter out, Time value)
            throws IOException {
        // A null Time is written as JSON null.
        out.value(value == null ? null : format.format(value));
    }
}
