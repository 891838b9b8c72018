// Stand-in for Google datatransport's runtime (replaced whole: the served build names its store members otherwise): events are encoded and kept, since the logging service cannot be reached here.
package com.google.android.datatransport.runtime;

import android.content.Context;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.TransportScheduleCallback;
import java.util.ArrayList;
import java.util.List;

/** Hands out transports; every event sent through them is encoded and kept in {@link #sent}. */
public class TransportRuntime {
    private static TransportRuntime instance;

    public final List<byte[]> sent = new ArrayList<>();

    public static void initialize(Context context) {
        if (instance == null) {
            instance = new TransportRuntime();
        }
    }

    public static TransportRuntime getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public TransportFactory newFactory(Destination destination) {
        return new TransportFactory() {
            @Override
            public <T> Transport<T> getTransport(String name, Class<T> payloadType, Transformer<T, byte[]> transformer) {
                return getTransport(name, payloadType, Encoding.of("proto"), transformer);
            }

            @Override
            public <T> Transport<T> getTransport(String name, Class<T> payloadType, Encoding encoding,
                                                 Transformer<T, byte[]> transformer) {
                return new Transport<T>() {
                    @Override
                    public void send(Event<T> event) {
                        schedule(event, error -> { });
                    }

                    @Override
                    public void schedule(Event<T> event, TransportScheduleCallback callback) {
                        // The bytes are kept at once and reported scheduled; the real runtime
                        // stores the event and uploads it later.
                        sent.add(transformer.apply(event.getPayload()));
                        callback.onSchedule(null);
                    }
                };
            }
        };
    }
}
