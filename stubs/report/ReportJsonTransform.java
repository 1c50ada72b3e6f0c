// Stand-in for the Crashlytics report JSON transform (write a report, read it and entries back).
package report;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.AbstractMap;
import java.util.Map;

import model.CrashReport;

public final class ReportJsonTransform {
    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }

    public static final DataEncoder encoder = new DataEncoder() {
        @Override
        public void encode(Object value, Writer writer) throws IOException {
            CrashReport report = (CrashReport) value;
            JsonWriter json = new JsonWriter(writer);
            json.beginObject().name("message").value(report.message).name("timestamp").value(report.timestamp)
                    .name("thread").value(report.thread).endObject();
            json.flush();
        }

        @Override
        public String encode(Object value) {
            StringWriter writer = new StringWriter();
            try {
                encode(value, writer);
            } catch (IOException e) {
                // a StringWriter does not fail
            }
            return writer.toString();
        }
    };

    public static CrashReport parseRecord(JsonReader reader) throws IOException {
        CrashReport report = new CrashReport(null, 0L, null);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else if (name.equals("message")) {
                report.message = reader.nextString();
            } else if (name.equals("timestamp")) {
                report.timestamp = reader.nextLong();
            } else if (name.equals("thread")) {
                report.thread = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return report;
    }

    // {"key": ..., "value": ...}
    public static Map.Entry<String, String> parseEntry(JsonReader reader) throws IOException {
        String key = null, value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                key = reader.nextString();
            } else if (name.equals("value")) {
                value = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new AbstractMap.SimpleEntry<>(key, value);
    }
}
