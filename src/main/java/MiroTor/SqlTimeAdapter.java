package MiroTor;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import JTzKqRr_parking.TypeHolder;
import EvveNor.XorCipher;
import vyXUAyF_parking.AdapterFactory;
import vyXUAyF_parking.Converter;
import vyXUAyF_parking.SyntaxException;
import vyXUAyF_parking.ValueAdapter;
import zzXn1Go_parking.TokenReader;
import zzXn1Go_parking.TokenType;
import zzXn1Go_parking.TokenWriter;

public final class SqlTimeAdapter extends ValueAdapter {

    public static final AdapterFactory FACTORY =
        new AdapterFactory() {
            @Override public <T> ValueAdapter<T> create(
                        Converter converter, TypeHolder<T> typeToken) {
                    return (typeToken.getRawType() == Time.class)
                        ? (ValueAdapter<T>) new SqlTimeAdapter() : null;
            }
    };

    private final DateFormat format = new SimpleDateFormat(
        XorCipher.xorString(new byte[]{}, ""));

    @Override public Object read(TokenReader in) throws IOException {
        return readTime(in);
    }

    @Override public void write(TokenWriter out, Object value) throws IOException {
        write(out, (Time) value);
    }

    public synchronized Time readTime(TokenReader in) throws IOException {
        if (in.peek() == TokenType.NULL)  {
            in.nextNull();
            return null;
        }

        try {
            Date date = format.parse(in.nextString());
            return new Time(date.getTime());
        } catch (ParseException e) {
            throw new SyntaxException(e);
        }
    }

    public synchronized void write(TokenWriter out, Time value)
            throws IOException {
        out.value(value == null ? null : format.format(value));
    }
}
