/*
 * Merges several single-method interfaces into one class, and the type passed to the constructor
 * picks the branch taken in parse, apply and create. then, process and extract behave the same for
 * every type. The same number means different things in different methods. For example, type 0
 * throws in apply but builds a component in create, so an instance's type has to suit every role
 * it is used in.
 */
package app.perf;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.JsonReader;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;
import components.ComponentRegistrarProcessor;


import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import platform.LibraryVersionComponent;

import report.ReportJsonTransform;

import store.EventStore;

import sync.SyncException;

import c3.i_2;
import c3.l_2;

import tasks.SuccessContinuation;

import transport.Transformer;

public final class FirebaseDispatcher implements ComponentRegistrarProcessor, EventStore.Function, TextInputLayout.f_2, LibraryVersionComponent.VersionExtractor, ComponentFactory, ReportJsonTransform.ObjectParser, Transformer, SuccessContinuation {

    // Selects which of the merged behaviours each method performs.
    public final int type;

    @Override
    public i_2 then(Object o) {
        return l_2.e(null);
    }

    @Override
    public List process(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public String extract(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        // The checks run in a fixed order, so a device reporting several features gets the first
        // match. The order is television, then watch, then automotive from API 23, then embedded
        // from API 26. Anything else yields an empty string.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (sdkInt >= Build.VERSION_CODES.M && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (sdkInt < Build.VERSION_CODES.O || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "";
        }
        return "embedded";
    }

    public FirebaseDispatcher(int type) {
        this.type = type;
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        switch (type) {
            default:
                return ReportJsonTransform.parseEntry(reader);
            // Type 5 reads a record; every other type reads an entry.
            case 5:
                return ReportJsonTransform.parseRecord(reader);
        }
    }

    @Override
    public Object apply(Object value) {
        switch (type) {
            default: {
                StringWriter writer = new StringWriter();
                try {
                    ReportJsonTransform.encoder.encode(value, writer);
                } catch (IOException e) {
                    // ignored, the output written so far is returned
                }
                // Whatever text reached the StringWriter is turned into UTF-8 bytes.
                return writer.toString().getBytes(Charset.forName("UTF-8"));
            }
            case 1: {
                Cursor cursor = (Cursor) value;
                // Works in two passes. The first collects the column 0 blob of every remaining row
                // and sums their lengths. The second copies the blobs end to end into one array of
                // exactly that size. Example: blobs of 3 and 5 bytes give an 8-byte array with the
                // second blob at offset 3. A cursor with no further rows gives an empty array.
                ArrayList<byte[]> chunks = new ArrayList<>();
                int i = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    i += blob.length;
                }
                byte[] result = new byte[i];
                int offset = 0;
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = chunks.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            }
            case 0: {
                // value becomes the cause, so in this branch it must be a Throwable or the cast
                // fails with a ClassCastException.
                throw new SyncException("Timed out while trying to open db.", (Throwable) value);
            }
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        // Type 0 uses the performance registrar's factory; every other type uses the remote config
        // one.
        switch (type) {
            default:
                return RemoteConfigRegistrar.a(container);
            case 0:
                return FirebasePerfRegistrar.a(container);
        }
    }
}
